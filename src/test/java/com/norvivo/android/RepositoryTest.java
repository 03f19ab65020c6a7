/*
 * Exercises the data layer and the home view model against the portal the base test class runs:
 * cached home posts read back through getLocalPosts, error callbacks for a refused comment and for
 * an unreachable server, and relative date text. Repository calls report through callbacks, so the
 * tests collect outcomes in holders and wait on them before asserting.
 */
package com.norvivo.android;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norvivo.android.data.DataSource;
import com.norvivo.android.data.Injection;
import com.norvivo.android.data.Repository;
import com.norvivo.android.data.local_source.LocalSource;
import com.norvivo.android.data.model.Category;
import com.norvivo.android.data.model.Post;
import com.norvivo.android.main_screen.pager_fragments.home.HomeViewModel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class RepositoryTest extends PortalTest {

    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Reads the cached posts and turns each into "id title", so id 4 titled "Fudbalski klub slavi
     * pobedu" becomes "4 Fudbalski klub slavi pobedu". An error yields an empty list rather than
     * leaving null, so the wait below still ends.
     */
    private List<String> cachedTitles(Repository repository) {
        AtomicReference<List<String>> titles = new AtomicReference<>();
        repository.getLocalPosts(new DataSource.GetLocalPostsCallback() {
            @Override
            public void onSuccess(List<Post> posts) {
                List<String> result = new ArrayList<>();
                for (Post post : posts) {
                    result.add(post.id + " " + post.property_title);
                }
                titles.set(result);
            }

            @Override
            public void onError() {
                titles.set(Collections.emptyList());
            }
        });
        // The callback may run after getLocalPosts returns, so the holder is read only once it is
        // non-null.
        waitFor(() -> titles.get() != null);
        return titles.get();
    }

    @Test
    public void fetchedHomePostsAreCachedHighestIdFirstOneRowPerTitle() {
        Repository repository = Injection.provideDataSource(application);
        AtomicReference<List<Post>> fetched = new AtomicReference<>();
        repository.getRemotePosts(new DataSource.GetRemotePostsCallback() {
            @Override
            public void onSuccess(List<Post> posts) {
                fetched.set(posts);
            }

            @Override
            public void onError() {
            }
        });
        // Waits for both the fetch callback and a cache of four rows; only what the cache holds is
        // asserted, not the fetched list itself.
        waitFor(() -> fetched.get() != null && cachedTitles(repository).size() == 4);
        // Expects one row per post, ordered by id descending from 4 down to 1.
        assertEquals(Arrays.asList("4 Fudbalski klub slavi pobedu", "3 Gradski budzet usvojen",
                "2 Zima stize ranije", "1 Novi most otvoren u gradu"), cachedTitles(repository));

        // Id 9 carries a title already cached under id 2, so that row must be replaced. The list
        // stays at four entries, "2 Zima stize ranije" disappears and "9 Zima stize ranije" leads
        // because 9 is now the highest id.
        Post again = new Post();
        again.id = 9;
        again.property_title = "Zima stize ranije";
        LocalSource.getInstance(application).insertAll(Collections.singletonList(again));
        // Waits on the first row rather than the size, because the size is four both before and
        // after the insert.
        waitFor(() -> cachedTitles(repository).get(0).startsWith("9 "));
        assertEquals(Arrays.asList("9 Zima stize ranije", "4 Fudbalski klub slavi pobedu",
                "3 Gradski budzet usvojen", "1 Novi most otvoren u gradu"), cachedTitles(repository));
    }

    @Test
    public void refusedOrUnansweredCallsReportAnError() {
        Repository repository = Injection.provideDataSource(application);
        List<String> errors = new ArrayList<>();
        // An add request whose content is empty must be refused and end in onError, not onSuccess.
        Map<String, String> empty = new HashMap<>();
        empty.put("id", "1");
        empty.put("type", "add");
        empty.put("content", "");
        repository.addComment(empty, new DataSource.AddCommentCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                errors.add("refused");
            }
        });
        // The first error has to arrive while the portal still runs, so the later error can only
        // come from the unanswered call.
        waitFor(() -> errors.size() == 1);

        // With the inherited portal stopped, getRemoteCategories has no server to reach and must
        // still end in onError rather than never calling back.
        portal.stop();
        repository.getRemoteCategories(new DataSource.GetRemoteCategoriesCallback() {
            @Override
            public void onSuccess(List<Category> categoryList) {
            }

            @Override
            public void onError() {
                errors.add("unanswered");
            }
        });
        waitFor(() -> errors.size() == 2);
        // The order of the list shows the refusal was reported before the unanswered call.
        assertEquals(Arrays.asList("refused", "unanswered"), errors);
    }

    @Test
    public void onlyDatesOfTheLastWeekTurnIntoDaysAgo() {
        // compareAndSetDates rewrites property_date in place, turning a recent dd.MM.yyyy date
        // into a "Pre N dan/dana" phrase.
        HomeViewModel viewModel = new HomeViewModel(application);
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        Post threeDays = new Post();
        // 86400000L ms is one day. The long literal matters most for the 366-day case below:
        // 31,622,400,000 ms would overflow int.
        threeDays.property_date = format.format(new Date(System.currentTimeMillis() - 3 * 86400000L));
        viewModel.compareAndSetDates(threeDays);
        assertEquals("Pre 3 dana", threeDays.property_date);
        Post oneDay = new Post();
        oneDay.property_date = format.format(new Date(System.currentTimeMillis() - 86400000L));
        viewModel.compareAndSetDates(oneDay);
        // One day takes the singular "dan", while three days take "dana".
        assertEquals("Pre 1 dan", oneDay.property_date);

        // older dates, and dates that are missing or not day.month.year, stay as they are
        for (String date : Arrays.asList(format.format(new Date(System.currentTimeMillis() - 10 * 86400000L)),
                format.format(new Date(System.currentTimeMillis() - 366 * 86400000L)), "2026-12-14", null)) {
            Post post = new Post();
            post.property_date = date;
            viewModel.compareAndSetDates(post);
            // When the date is null, assertEquals passes with null on both sides, so that case
            // checks only that no text was written in.
            assertEquals(date, post.property_date);
        }
    }
}
