/*
 * Checks the main screen against the portal's data: the category drawer and the bottom tabs, the
 * home page's featured row and latest list, a category page's list, a web page's body, the
 * drawer's expanding groups, and the order in which back acts. Two tests stop the portal, one
 * before the start and one partway through, to check the error toast and that the loading
 * indicators end. The helpers find the pager's pages among MainFragment's child fragments and wait
 * through the shared waitFor until lists are laid out.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.data.model.Subcategory;
import com.norvivo.android.detail_screen.DetailActivity;
import com.norvivo.android.main_screen.main.MainActivity;
import com.norvivo.android.main_screen.main.main_fragments.MainFragment;
import com.norvivo.android.main_screen.pager_fragments.category.CategoryFragment;
import com.norvivo.android.main_screen.pager_fragments.category.CategoryWebView;
import com.norvivo.android.main_screen.pager_fragments.home.HomeFragment;
import com.norvivo.android.main_screen.pager_fragments.home.HomeViewModel;
import com.norvivo.android.subcategory_content_screen.SubcategoryContentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class MainActivityTest extends PortalTest {

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The four tabs, home plus one per category, appear only once the menu has loaded, so
        // their count marks the start as complete.
        waitFor(() -> ((TabLayout) activity.findViewById(R.id.tabLayoutBottom)).getTabCount() == 4);
        return activity;
    }

    private static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        // The pager's pages are child fragments of MainFragment, not of the activity.
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.theFragment);
        // The pager creates its pages over time, so the wait covers a page not made yet.
        waitFor(() -> main.getChildFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        for (Fragment fragment : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Reached only if the page vanished after the wait; the method must end in a return or a
        // throw.
        throw new AssertionError();
    }

    private static RecyclerView loaded(View page, int id) {
        RecyclerView list = page.findViewById(id);
        // An item count alone is not enough, because the rows must also be laid out before a child
        // can be read or clicked.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void startShowsTheCategoriesInTheDrawerAndTheTabs() {
        MainActivity activity = start();
        ExpandableListView drawer = activity.findViewById(R.id.expandableList);
        waitFor(() -> drawer.getChildCount() == 3);
        // Drawer titles carry a leading space, unlike the tab titles below.
        assertEquals(Arrays.asList(" Vesti", " Sport", " O nama"), texts(drawer));
        assertEquals(Arrays.asList("Naslovna", "Vesti", "Sport", "O nama"), texts(activity.findViewById(R.id.tabLayoutBottom)));
    }

    @Test
    public void homePageShowsFeaturedRowThenLatestPostsAndOpensTheTappedOne() {
        MainActivity activity = start();
        HomeFragment home = page(activity, HomeFragment.class);
        RecyclerView list = loaded(home.getView(), R.id.recyclerViewLinear);
        // The progress bar is hidden once the posts have arrived.
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.progressBar).getVisibility());
        // one featured row, then the two latest posts
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView featured = loaded(list.getChildAt(0), R.id.recyclerViewHorizontal);
        assertEquals(2, featured.getAdapter().getItemCount());
        // Index 2 of the row's non-empty texts, counted in layout order, is the title.
        assertEquals("Novi most otvoren u gradu", texts(featured.getChildAt(0)).get(2));
        List<String> latest = texts(list.getChildAt(1));
        assertEquals("Gradski budzet usvojen", latest.get(2));

        Post raw = new Post();
        raw.property_date = "14.12.2026";
        // ViewModelProviders.of(home) returns the same HomeViewModel that the fragment holds,
        // since both are scoped to the fragment; the call rewrites raw.property_date in place.
        ViewModelProviders.of(home).get(HomeViewModel.class).compareAndSetDates(raw);
        // Passes only if the row shows the date exactly as compareAndSetDates rewrites it and
        // Utils.addSpace then spaces it.
        assertEquals(Utils.addSpace(raw.property_date), latest.get(3));

        list.getChildAt(1).performClick();
        // Robolectric records the Intent instead of starting the activity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Gradski budzet usvojen", ((Post) intent.getParcelableExtra("post")).property_title);
    }

    @Test
    public void categoryPageListsThePostsOfItsCategoryAndOpensTheTappedOne() {
        MainActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(2);
        // Found by its id argument rather than by class, because several pages are
        // CategoryFragment instances.
        CategoryFragment page = pageWithId(activity, 12);
        RecyclerView list = loaded(page.getView(), R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sportski pregled nedelje", texts(list.getChildAt(0)).get(1));
        // The progress view is hidden once the category's posts have loaded.
        assertEquals(View.INVISIBLE, page.getView().findViewById(R.id.progress).getVisibility());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Sportski pregled nedelje", ((Post) intent.getParcelableExtra("post")).property_title);
    }

    private static CategoryFragment pageWithId(MainActivity activity, int id) {
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.theFragment);
        // Relies on every CategoryFragment carrying arguments with an id; one without arguments
        // would throw here.
        waitFor(() -> main.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CategoryFragment && f.getArguments().getInt("id") == id));
        return (CategoryFragment) main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CategoryFragment && f.getArguments().getInt("id") == id).findFirst().get();
    }

    @Test
    public void webPageShowsTheBodyOfTheFirstPostOfItsCategory() {
        MainActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.homeViewPager)).setCurrentItem(3);
        // Pager item 3 is a CategoryWebView page, so the class alone finds it.
        CategoryWebView page = page(activity, CategoryWebView.class);
        WebView webView = page.getView().findViewById(R.id.webView);
        // The page loads its body asynchronously, so the test waits for the first
        // loadDataWithBaseURL call.
        waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertEquals("<h1>Portal vesti #1</h1><p>Pisemo o gradu, 100% lokalno.</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void drawerMovesThePagerExpandsSubcategoriesAndOpensOne() {
        MainActivity activity = start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.rootDrawer);
        ExpandableListView drawer = activity.findViewById(R.id.expandableList);
        waitFor(() -> drawer.getChildCount() == 3);

        // Sport has subcategories: a tap expands it and turns its arrow up, a second collapses it
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        // Five children: the three groups plus the two subcategories under the second group.
        waitFor(() -> drawer.getChildCount() == 5);
        assertTrue(drawer.isGroupExpanded(1));
        assertEquals(Arrays.asList(" Vesti", " Sport", "Fudbal", "Kosarka", " O nama"), texts(drawer));
        // assertArrow waits for the drawable, since the header's image changes only after the
        // group has expanded.
        assertArrow(activity, drawer.getChildAt(1), R.drawable.ic_arrow_drop_up);
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        waitFor(() -> drawer.getChildCount() == 3);
        assertFalse(drawer.isGroupExpanded(1));
        assertArrow(activity, drawer.getChildAt(1), R.drawable.ic_arrow_drop_down);

        // Vesti has none: a tap moves the pager to its page
        drawerLayout.openDrawer(GravityCompat.START, false);
        // A group without subcategories moves the pager and closes the drawer; pager item 1 is the
        // first category after home.
        drawer.performItemClick(drawer.getChildAt(0), 0, 0);
        waitForClosed(drawerLayout);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.homeViewPager)).getCurrentItem());

        // a subcategory opens the subcategory screen on it
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        waitFor(() -> drawer.getChildCount() == 5);
        // Child 3 is the second subcategory: the groups sit at 0 and 1, and the first subcategory
        // at 2.
        drawer.performItemClick(drawer.getChildAt(3), 3, 3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubcategoryContentActivity.class.getName(), intent.getComponent().getClassName());
        // The new screen receives the group's whole subcategory list, together with the index of
        // the tapped one in that list.
        List<Subcategory> subs = intent.getParcelableArrayListExtra("subs");
        assertEquals("Kosarka", subs.get(1).property_title);
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    /** Robolectric draws nothing, so the drawer's slide is moved on by hand. */
    private static void waitForClosed(DrawerLayout drawerLayout) {
        waitFor(() -> {
            // Each call advances the drawer's closing slide by one step, and waitFor repeats the
            // call until the drawer is shut.
            drawerLayout.computeScroll();
            return !drawerLayout.isDrawerOpen(GravityCompat.START);
        });
    }

    private static void assertArrow(MainActivity activity, View header, int drawable) {
        // The arrow is the header's second child, so the lookup depends on the header row's
        // layout.
        ImageView arrow = (ImageView) ((android.view.ViewGroup) header).getChildAt(1);
        // getCreatedFromResId tells which drawable resource the image was built from.
        waitFor(() -> arrow.getDrawable() != null
                && shadowOf(arrow.getDrawable()).getCreatedFromResId() == drawable);
    }

    @Test
    public void backClosesTheDrawerThenReturnsHomeThenLeaves() {
        MainActivity activity = start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.rootDrawer);
        ViewPager pager = activity.findViewById(R.id.homeViewPager);
        pager.setCurrentItem(2);
        drawerLayout.openDrawer(GravityCompat.START, false);
        // Back with the drawer open closes the drawer and leaves the pager where it was.
        activity.onBackPressed();
        waitForClosed(drawerLayout);
        assertEquals(2, pager.getCurrentItem());
        activity.onBackPressed();
        // With the drawer closed, back from a page other than the first goes to home instead of
        // leaving.
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // From home, back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unreachablePortalShowsTheErrorToast() {
        // Stopped before the start, so the very first request fails.
        portal.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Doslo je do greske. Proverite internet konekciju.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pagesThatFailToLoadShowTheErrorToastAndEndTheirLoading() throws InterruptedException {
        // the portal answers one request at a time: held, it answers the menu only after the
        // start, and it stops before the pages that the menu's answer makes ask for their posts
        MainActivity activity;
        synchronized (portal) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        // Sleeps while the main looper stays idle, at most 500 rounds of 10 ms, about 5 seconds,
        // so that the menu's answer has been posted to the looper before the portal stops.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        // Stopping here makes the page requests that follow the menu's answer fail.
        portal.stop();
        HomeFragment home = page(activity, HomeFragment.class);
        // 11 is matched against the page's id argument; both the home page and this category page
        // must end their loading.
        CategoryFragment category = pageWithId(activity, 11);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Doslo je do greske. Proverite internet konekciju.", ShadowToast.getTextOfLatestToast());
        // Both progress views must end up invisible even though their loads failed.
        waitFor(() -> home.getView().findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE
                && category.getView().findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
    }
}
