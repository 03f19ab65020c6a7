/*
 * Builds a Retrofit client that parses JSON with lenient Gson over a plain OkHttpClient, and hands
 * out one cached RetrofitInterface proxy created from it. getApiClient builds the Retrofit client
 * only while instance is still null, so later calls reuse the first proxy.
 */
package com.norvivo.android.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHttpClient {

    private static RetrofitInterface instance;
    private static OkHttpClient okHttpClient;

    public static Retrofit getRemoteHttpClient() {
        Gson gson = new GsonBuilder().setLenient().create();
        // Each call replaces the shared okHttpClient field with a new client.
        okHttpClient = new OkHttpClient();

        return new Retrofit.Builder()
                .baseUrl("http://newsportal.example/phone/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    public static RetrofitInterface getApiClient() {
        if (instance == null) {
            instance = getRemoteHttpClient().create(RetrofitInterface.class);
        }
        return instance;
    }
}
