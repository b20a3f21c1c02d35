/*
 * Builds the Retrofit ApiService on the shared OkHttp client, with Gson parsing and RxJava 2
 * Observables.
 */
package com.jalvonex.yaya.http;

import com.jalvonex.yaya.http.okhttp.OkHttpHelper;
import com.jalvonex.yaya.model.ApiService;

import jx.doctor.c.ServerConfig;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端，接口根地址为 ServerConfig.getHost() + "api/"
 */
public class HttpClient {
    private static String sBaseUrl;
    private static ApiService sApiService;

    public static synchronized ApiService getApiService() {
        String baseUrl = ServerConfig.getHost() + "api/";
        // Rebuilt whenever ServerConfig.getHost() returns a different value than last time, so a
        // host switch takes effect on the next call; synchronized keeps two threads from building
        // at once. Services obtained earlier keep the old host.
        if (sApiService == null || !baseUrl.equals(sBaseUrl)) {
            sBaseUrl = baseUrl;
            sApiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpHelper.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }
}
