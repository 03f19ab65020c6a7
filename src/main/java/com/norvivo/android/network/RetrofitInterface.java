/*
 * Declares the news portal's HTTP endpoints as Retrofit calls: posts by search term, posts by
 * category label and id, the home feed, the category menu, and reading and posting comments. Each
 * path is an absolute URL, which Retrofit uses in place of the client's base URL. Every method
 * returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.norvivo.android.network;

import com.norvivo.android.data.response.CategoryResponse;
import com.norvivo.android.data.response.CommentResponse;
import com.norvivo.android.data.response.PostResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitInterface {

    @GET("http://newsportal.example/phone/")
    Call<PostResponse> getSearchedPosts(@Query("search") String query);

    @GET("http://newsportal.example/phone/")
    Call<PostResponse> getCategoryContent(@Query("type_label") String label, @Query("id") int id);

    @GET("http://newsportal.example/phone/comment/")
    Call<CommentResponse> getComments(@QueryMap Map<String, String> fields);

    /**
     * FieldMap entries are sent as form fields in the request body, which Retrofit allows only on
     * a FormUrlEncoded method.
     */
    @FormUrlEncoded
    @POST("http://newsportal.example/phone/comment/")
    Call<CommentResponse> addComment(@FieldMap Map<String, String> fields);

    @GET("http://newsportal.example/phone/home")
    Call<PostResponse> getPosts();

    @GET("http://newsportal.example/phone/menu")
    Call<CategoryResponse> getCategories();
}
