/*
 * Drives the post detail screen end to end. Each test opens a post from the home page of a real
 * MainActivity and follows the Intent that the tap starts into a DetailActivity. It then checks
 * the post's texts and body, the comment list with its expandable replies, and the comment form
 * with its success and failure toasts. Every step that waits on data goes through waitFor, because
 * the portal answers asynchronously.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvivo.android.comments_screen.add_comment_fragment.AddCommentFragment;
import com.norvivo.android.comments_screen.comments_fragment.CommentsFragment;
import com.norvivo.android.detail_screen.DetailActivity;
import com.norvivo.android.detail_screen.DetailFragment;
import com.norvivo.android.main_screen.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class DetailTest extends PortalTest {

    /** Opens the detail of the home page's first featured post, or of its first latest one. */
    private ActivityController<DetailActivity> openFromHome(boolean featured) {
        // setup brings the activity to its resumed state, but the posts still load after that,
        // hence the wait.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.recyclerViewLinear);
            // More than one child means that the featured row at position 0 and at least one
            // latest post at position 1 are laid out; the inner row must also hold a child before
            // it can be clicked.
            return list != null && list.getChildCount() > 1 && ((RecyclerView) list.findViewById(R.id.recyclerViewHorizontal)).getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.recyclerViewLinear);
        if (featured) {
            ((RecyclerView) list.findViewById(R.id.recyclerViewHorizontal)).getChildAt(0).performClick();
        } else {
            // Child 1 is the first latest post, because child 0 is the featured row.
            list.getChildAt(1).performClick();
        }
        // Under Robolectric the click only records the Intent, so the detail activity is built by
        // hand from it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Returns the controller rather than the activity, so a test can recreate the activity.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    private static ExpandableListView openComments(DetailActivity detail, int groups) {
        // Tapping frameComment puts the comments fragment into fragmentContainer.
        detail.findViewById(R.id.frameComment).performClick();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CommentsFragment);
        ExpandableListView comments = detail.findViewById(R.id.expandableCommentList);
        // Both counts must match, because the adapter knows the groups before the list has laid
        // out a child for each; the post header counts as one group.
        waitFor(() -> comments.getExpandableListAdapter().getGroupCount() == groups && comments.getChildCount() == groups);
        return comments;
    }

    private static void send(DetailActivity detail, String text) {
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddCommentFragment);
        View send = detail.findViewById(R.id.send);
        // Send starts out disabled on an empty form; waiting for that first ensures the enabled
        // state seen next comes from the typed text.
        waitFor(() -> !send.isEnabled());
        ((EditText) detail.findViewById(R.id.edit)).setText(text);
        waitFor(send::isEnabled);
        send.performClick();
        // The outcome is reported by a toast, so a send only counts as finished once one appears.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void detailShowsThePostAndItsBodyAndTheBackFrameClosesIt() {
        DetailActivity detail = openFromHome(true).get();
        List<String> texts = texts(detail.findViewById(R.id.fragmentContainer));
        assertTrue(texts.contains("Novi most otvoren u gradu"));
        assertTrue(texts.contains("Vesti"));
        // The body reaches the WebView through loadDataWithBaseURL, and the shadow keeps the data
        // of the last such call.
        String html = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>Most je otvoren za saobracaj, 100% #novo.</p>"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.frameComment).getVisibility());
        // frameAdd stays hidden until the comments are open.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.frameAdd).getVisibility());

        detail.findViewById(R.id.imageBackFrame).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void commentsShowTopLevelCommentsWhoseRepliesExpandAndCollapse() {
        DetailActivity detail = openFromHome(true).get();
        ExpandableListView comments = openComments(detail, 3);
        // When comments exist, the button for leaving one is hidden.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.buttonLeaveComment).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.frameAdd).getVisibility());
        List<String> texts = texts(comments);
        assertTrue(texts.containsAll(List.of("Novi most otvoren u gradu", "Marko", "Konacno!", "Jelena", "Gde je tacno?")));
        // The second group's replies start out collapsed, so their authors are not laid out yet.
        assertFalse(texts.contains("Ana"));
        // Jelena's comment has no replies, so it offers none to expand
        assertEquals(View.INVISIBLE, comments.getChildAt(2).findViewById(R.id.viewReplies).getVisibility());

        // Child 1 is the first comment, since child 0 is the post header; expanding it adds its
        // two replies as children, 5 in all.
        comments.getChildAt(1).findViewById(R.id.viewReplies).performClick();
        waitFor(() -> comments.getChildCount() == 5);
        assertTrue(texts(comments).containsAll(List.of("Ana", "Slazem se.", "Ivan", "I ja.")));
        // The arrow is the first child of the viewReplies group.
        ImageView arrow = (ImageView) ((android.view.ViewGroup) comments.getChildAt(1).findViewById(R.id.viewReplies)).getChildAt(0);
        assertEquals(R.drawable.ic_keyboard_up, shadowOf(arrow.getDrawable()).getCreatedFromResId());

        comments.getChildAt(1).findViewById(R.id.viewReplies).performClick();
        // A second tap collapses the group, back to 3 children.
        waitFor(() -> comments.getChildCount() == 3);
        assertFalse(comments.isGroupExpanded(1));
    }

    @Test
    public void postWithoutCommentsOffersToLeaveOne() {
        DetailActivity detail = openFromHome(false).get();
        // A single group means only the header: this post has no comments.
        openComments(detail, 1);
        // the header alone is one group before the (empty) comments come, so wait for them
        waitFor(() -> detail.findViewById(R.id.buttonLeaveComment).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sentCommentAndReplyAreStoredUnderTheirParentsThoughTheFormIsRecreated() {
        ActivityController<DetailActivity> controller = openFromHome(true);
        DetailActivity first = controller.get();
        openComments(first, 3);
        // frameAdd opens the form for a top-level comment.
        first.findViewById(R.id.frameAdd).performClick();
        send(first, "Odlican most");
        assertEquals("Komentar uspesno poslat", ShadowToast.getTextOfLatestToast());
        // After a send the container goes back to the comment list.
        waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CommentsFragment);

        // the reply form outlives a recreation (a rotation) and still replies to Jelena
        ShadowToast.reset();
        ((ExpandableListView) first.findViewById(R.id.expandableCommentList)).getChildAt(2).findViewById(R.id.textReply).performClick();
        waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof AddCommentFragment);
        // recreate destroys and rebuilds the activity as a rotation would, so from here on the
        // test uses the new instance, whose views replace the old ones.
        DetailActivity detail = controller.recreate().get();
        send(detail, "Kod reke");
        assertEquals("Komentar uspesno poslat", ShadowToast.getTextOfLatestToast());
        waitFor(() -> detail.findViewById(R.id.frameAdd).getVisibility() == View.VISIBLE);

        // the list fetched again: the comment is a fourth group, the reply under Jelena
        detail.findViewById(R.id.imageBackFrame).performClick();
        // Going back brings up the detail fragment again, so opening the comments afterwards
        // fetches them anew.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof DetailFragment);
        // Four groups: the header, the two earlier comments, and at the end the one just sent.
        ExpandableListView fetched = openComments(detail, 4);
        assertTrue(texts(fetched.getChildAt(3)).contains("Odlican most"));
        // Child 2 is the comment that got the reply; expanding it puts the reply at child 3 and
        // pushes the new comment to child 4, 5 children in all.
        fetched.getChildAt(2).findViewById(R.id.viewReplies).performClick();
        waitFor(() -> fetched.getChildCount() == 5);
        assertTrue(texts(fetched.getChildAt(3)).contains("Kod reke"));
    }

    @Test
    public void refusedCommentShowsTheFailureToast() {
        DetailActivity detail = openFromHome(true).get();
        openComments(detail, 3);
        detail.findViewById(R.id.frameAdd).performClick();
        // Spaces alone enable the send button, but the comment is refused and the failure toast
        // shows.
        send(detail, "   ");
        assertEquals("Neuspesno slanje", ShadowToast.getTextOfLatestToast());
    }
}
