/*
 * Runs each portal request as an asynchronous Retrofit call and turns its answer into one
 * DataSource callback. Each public method builds a call from the API interface and passes it to
 * enqueue with two handlers: one picks the data out of the response body, and the other reports
 * the error. One shared instance is used.
 */
package com.norvivo.android.data.remote_source;

import com.norvivo.android.data.DataSource;
import com.norvivo.android.main_screen.main.NetListener;
import com.norvivo.android.network.RetrofitHttpClient;
import com.norvivo.android.network.RetrofitInterface;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the portal through Retrofit. Callbacks run on the main thread.
 */
public class RemoteSource {

    private static RemoteSource INSTANCE;

    public static RemoteSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RemoteSource();
        }
        return INSTANCE;
    }

    /**
     * Fetched again for each request instead of being kept in a field.
     */
    private RetrofitInterface api() {
        return RetrofitHttpClient.getApiClient();
    }

    public void getRemoteCategories(DataSource.GetRemoteCategoriesCallback callback) {
        enqueue(api().getCategories(), body -> callback.onSuccess(body.categories), callback::onError);
    }

    public void getRemotePosts(DataSource.GetRemotePostsCallback callback) {
        enqueue(api().getPosts(), body -> callback.onSuccess(body.posts), callback::onError);
    }

    /**
     * Repository passes its category and its page number here as label and id.
     */
    public void getCategoryContent(String label, int id, DataSource.GetCategoryContent callback) {
        enqueue(api().getCategoryContent(label, id), body -> callback.onSuccess(body.posts), callback::onError);
    }

    public void addComment(Map<String, String> query, DataSource.AddCommentCallback callback) {
        // The body is not read; a successful response with a body counts as the comment being
        // added.
        enqueue(api().addComment(query), body -> callback.onSuccess(), callback::onError);
    }

    public void getComments(Map<String, String> query, DataSource.GetCommentsCallback callback) {
        enqueue(api().getComments(query), body -> callback.onSuccess(body.comments), callback::onError);
    }

    public void getSearchedPosts(String postTitle, DataSource.SearchPostsCallback callback) {
        enqueue(api().getSearchedPosts(postTitle), body -> callback.onSuccess(body.posts), callback::onError);
    }

    /**
     * A successful answer with a body goes to onBody; an error status or a failure to onError.
     */
    private static <T> void enqueue(Call<T> call, NetListener<T> onBody, Runnable onError) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A success status with no body, such as a 204 answer, goes to onError because
                // there is nothing to pass on.
                if (response.isSuccessful() && response.body() != null) {
                    onBody.on(response.body());
                } else {
                    onError.run();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network errors and responses that could not be converted end up here.
                onError.run();
            }
        });
    }
}
