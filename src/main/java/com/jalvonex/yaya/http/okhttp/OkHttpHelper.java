/*
 * Builds one OkHttpClient whose interceptor adds the current token to every request. For requests
 * marked with the header cache: true, it keeps the last successful body per URL in memory. When
 * such a request fails with an IOException, the stored body is returned as a made-up 200 response
 * instead.
 */
package com.jalvonex.yaya.http.okhttp;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * OkHttp 客户端：每个请求带上 token；标记 cache:true 的请求保留最后一次响应，网络不通时用它应答
 */
public class OkHttpHelper {
    private static final MediaType JSON = MediaType.parse("application/json");
    private static final Map<String, byte[]> sCache = new ConcurrentHashMap<>();
    /**
     * Volatile, so a token set on one thread is seen by the interceptor on OkHttp's threads.
     */
    private static volatile String sToken;
    private static OkHttpClient sClient;

    public static void setToken(String token) {
        sToken = token;
    }

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                boolean cache = "true".equals(request.header("cache"));
                // The marker header is removed so it never reaches the server.
                Request.Builder builder = request.newBuilder().removeHeader("cache");
                if (sToken != null) {
                    builder.header("token", sToken);
                }
                request = builder.build();
                // The full URL with its query is the key, so two pages of one list are kept apart.
                String key = request.url().toString();
                try {
                    Response response = chain.proceed(request);
                    if (!cache || !response.isSuccessful()) {
                        return response;
                    }
                    // A body can be read only once, so it is read into bytes and stored, and the
                    // response is rebuilt around the copy.
                    byte[] body = response.body().bytes();
                    sCache.put(key, body);
                    return response.newBuilder().body(ResponseBody.create(JSON, body)).build();
                } catch (IOException e) {
                    byte[] body = sCache.get(key);
                    if (!cache || body == null) {
                        throw e;
                    }
                    return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(200).message("cache").body(ResponseBody.create(JSON, body)).build();
                }
            }).build();
        }
        return sClient;
    }
}
