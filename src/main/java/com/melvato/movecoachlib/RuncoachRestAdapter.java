/*
 * Builds one Retrofit instance lazily, on the first getInstance call, and all API interfaces are
 * created from it. Its OkHttp interceptor looks at every outgoing request. If the request has no
 * "token" query parameter, the interceptor appends the stored user token. Because the token is
 * read for each request, a login or logout after the client is built takes effect without
 * rebuilding it.
 */
package com.melvato.movecoachlib;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the server's API: Gson bodies, RxJava 1 Observables, and the
 * stored user token sent as the "token" parameter of every request.
 */
public class RuncoachRestAdapter {

    private static RuncoachRestAdapter instance;

    private final Retrofit oldApiRetrofit;

    private RuncoachRestAdapter() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // The token check looks at the URL's query only. A token sent in a form or
                        // multipart body is not seen, so one is still appended.
                        Request request = chain.request();
                        // A call that names its own token (taken before a logout) keeps it.
                        if (request.url().queryParameter("token") != null) {
                            return chain.proceed(request);
                        }
                        HttpUrl url = request.url().newBuilder()
                                .addQueryParameter("token", SharedPrefs.getLastUserToken())
                                .build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                })
                .build();
        // The base URL comes from RuncoachAPI, whose static field reads a string resource through
        // App's context when that class first loads.
        oldApiRetrofit = new Retrofit.Builder()
                .baseUrl(RuncoachAPI.API_BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that concurrent first calls share a single client and its connection pool.
     */
    public static synchronized RuncoachRestAdapter getInstance() {
        if (instance == null) {
            instance = new RuncoachRestAdapter();
        }
        return instance;
    }

    public Retrofit getOldApiRetrofit() {
        return oldApiRetrofit;
    }
}
