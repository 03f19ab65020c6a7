/*
 * Drives the search screen from MainActivity. The popup behind frameSearch opens SearchFragment in
 * theFragment, and text typed into editSearch lists the matching posts. A tapped row starts an
 * activity carrying its Post, and close or back brings MainFragment back. openSearch gives both
 * tests the same starting state with search open. Results come from the portal the base class
 * runs, and stopping that portal checks the error path.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.data.model.Post;
import com.norvivo.android.main_screen.main.MainActivity;
import com.norvivo.android.main_screen.main.main_fragments.MainFragment;
import com.norvivo.android.main_screen.main.main_fragments.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends PortalTest {

    /**
     * Taps frameSearch to raise the popup, then calls the popup's listener directly with the
     * search item, as a user's pick would.
     */
    private static MainActivity openSearch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.frameSearch).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.search));
        // The fragment swap can finish later, so this waits until theFragment holds a
        // SearchFragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.theFragment) instanceof SearchFragment);
        return activity;
    }

    @Test
    public void searchListsThePostsWhoseTitlesHoldTheTextAndOpensTheTappedOne() {
        MainActivity activity = openSearch();
        EditText editSearch = activity.findViewById(R.id.editSearch);
        assertEquals(View.VISIBLE, editSearch.getVisibility());
        // While searching, editSearch takes the place of frameSearch in the app bar.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.frameSearch).getVisibility());
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.theFragment);
        RecyclerView results = search.getView().findViewById(R.id.recyclerView);

        // "k" is expected to match no title. The list still turns visible, so visibility alone
        // marks that the search answered, and it then holds zero items.
        editSearch.setText("k");
        waitFor(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(0, results.getAdapter().getItemCount());

        // Matching ignores case: "GRAD" finds "Novi most otvoren u gradu" and "Gradski budzet
        // usvojen", in that order.
        editSearch.setText("GRAD");
        // Waits for laid-out children, not just adapter items, because the rows are read with
        // getChildAt below.
        waitFor(() -> results.getChildCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount());
        assertTrue(texts(results.getChildAt(0)).contains("Novi most otvoren u gradu"));
        assertTrue(texts(results.getChildAt(1)).contains("Gradski budzet usvojen"));

        // Tapping the second row must start an activity whose "post" extra is that row's Post.
        results.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Gradski budzet usvojen", ((Post) intent.getParcelableExtra("post")).property_title);

        // a search that fails shows the error and ends its loading
        portal.stop();
        editSearch.setText("most");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Doslo je do greske. Proverite internet konekciju.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> search.getView().findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void closeAndBackRestoreTheAppBarAndThePager() {
        MainActivity activity = openSearch();
        // Close must bring MainFragment back and restore the app bar: the search field is hidden,
        // and frameSearch and imageNorvivo are shown.
        activity.findViewById(R.id.close).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.theFragment) instanceof MainFragment);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.editSearch).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frameSearch).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imageNorvivo).getVisibility());

        // The latest popup is still the one raised in openSearch, so search reopens without
        // tapping frameSearch again.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.search));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.theFragment) instanceof SearchFragment);
        // Back from search must also return to MainFragment, with menuFrame visible again.
        activity.onBackPressed();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.theFragment) instanceof MainFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menuFrame).getVisibility());
    }
}
