/*
 * Builds the Retrofit client for the coffee-shop backend. One method returns a bare OkHttp client
 * with 10-second connect, write and read timeouts. The other builds a fresh client with the same
 * timeouts and returns a generated implementation of the service interface. Each call creates new
 * objects, and nothing is cached between calls.
 */
package com.quadadex.coffee.service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiDunkinAdapter {

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(10, TimeUnit.SECONDS);

        return httpClient.build();
    }

    public static ApiDunkinService getApiService() {
        // The logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(10, TimeUnit.SECONDS);
        httpClient.writeTimeout(10, TimeUnit.SECONDS);
        httpClient.readTimeout(10, TimeUnit.SECONDS);

        Retrofit retrofit;
        // Relative endpoint paths resolve against this base URL, which must end in a slash; the
        // RxJava 3 adapter enables Observable and Completable return types, and Gson decodes JSON
        // bodies into the models.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://srv.coffee-shop.example/app/api/v1.0/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();
        // Returns a dynamic proxy whose methods each build and run one HTTP call.
        return retrofit.create(ApiDunkinService.class);
    }
}
