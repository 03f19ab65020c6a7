/*
 * Follows a drawer subcategory into SubcategoryContentActivity. It checks the tabs, the selected
 * page and each page's posts, then opening DetailActivity and leaving by the back frame. It also
 * checks the error shown when the portal is down. pageView finds a page's SubcategoryFragment by
 * its "id" argument, and page waits for that fragment's list to fill, so pages the ViewPager
 * builds later can still be read.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvivo.android.data.model.Post;
import com.norvivo.android.detail_screen.DetailActivity;
import com.norvivo.android.main_screen.main.MainActivity;
import com.norvivo.android.subcategory_content_screen.SubcategoryContentActivity;
import com.norvivo.android.subcategory_content_screen.SubcategoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SubcategoryTest extends PortalTest {

    /**
     * Waits until a SubcategoryFragment with the given "id" argument exists, since the pager can
     * add fragments after setup returns, then returns its view.
     */
    private static View pageView(SubcategoryContentActivity activity, int id) {
        waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubcategoryFragment && f.getArguments().getInt("id") == id));
        Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SubcategoryFragment && f.getArguments().getInt("id") == id).findFirst().get();
        return page.getView();
    }

    private static RecyclerView page(SubcategoryContentActivity activity, int id) {
        RecyclerView list = pageView(activity, id).findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so this returns only once at least one post is
        // shown.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void drawerSubcategoryOpensItsTabWithItsPostsAndTheOthersShowTheirs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView drawer = main.findViewById(R.id.expandableList);
        // Three rows are expected, one per collapsed group; clicking group 1 should expand it to
        // five.
        waitFor(() -> drawer.getChildCount() == 3);
        drawer.performItemClick(drawer.getChildAt(1), 1, 1);
        waitFor(() -> drawer.getChildCount() == 5);
        // Position 3 is the second child of group 1, counting the rows as group 0, group 1, its
        // two children, then group 2. The tabs below name it Kosarka.
        drawer.performItemClick(drawer.getChildAt(3), 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        SubcategoryContentActivity activity = Robolectric.buildActivity(SubcategoryContentActivity.class, intent).setup().get();

        assertEquals(Arrays.asList("Fudbal", "Kosarka"), texts(activity.findViewById(R.id.tabLayout)));
        // The clicked subcategory must be the selected tab: index 1, Kosarka.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        // 122 is the "id" argument expected on the Kosarka page and 121 on the Fudbal page.
        RecyclerView kosarka = page(activity, 122);
        assertEquals(1, kosarka.getAdapter().getItemCount());
        assertTrue(texts(kosarka.getChildAt(0)).contains("Kosarkasi u finalu"));
        // The neighbouring page 121 is read too, showing that each page loads its own posts.
        assertTrue(texts(page(activity, 121).getChildAt(0)).contains("Fudbalski klub slavi pobedu"));

        kosarka.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Kosarkasi u finalu", ((Post) detail.getParcelableExtra("post")).property_title);

        activity.findViewById(R.id.imageBackFrame).performClick();
        // The back frame only has to finish the activity; no intent is checked.
        assertTrue(activity.isFinishing());

        // with the portal unreachable, a page shows the error and ends its loading
        portal.stop();
        // A fresh activity is built from the same intent after the stop, so its page's request
        // cannot be answered.
        View offline = pageView(Robolectric.buildActivity(SubcategoryContentActivity.class, intent).setup().get(), 122);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Doslo je do greske. Proverite internet konekciju.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> offline.findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
    }
}
