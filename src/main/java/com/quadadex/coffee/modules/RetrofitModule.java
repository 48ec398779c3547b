/*
 * Builds the network layer as two singletons. The OkHttpClient comes from ApiDunkinAdapter, and
 * the ApiDunkinService is produced by Retrofit over that same client.
 */
package com.quadadex.coffee.modules;

import com.quadadex.coffee.service.ApiDunkinAdapter;
import com.quadadex.coffee.service.ApiDunkinService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class RetrofitModule {

    @Provides
    @Singleton
    public ApiDunkinService provideApiDunkinService(OkHttpClient okHttpClient) {
        // Relative endpoint paths resolve against the base URL, which ends in a slash as Retrofit
        // requires. Responses are parsed by Gson, and service methods may return RxJava 3 types.
        return new Retrofit.Builder()
                .baseUrl("https://srv.coffee-app.example/coffee/api/v1.0/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build()
                .create(ApiDunkinService.class);
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return ApiDunkinAdapter.getOkHttpClient();
    }
}
