/*
 * Builds and holds the one Retrofit client behind every ApiService call, and lets one system
 * property redirect the fixed API and Qiniu upload hosts. init must run before getApiService,
 * which creates the service on first use and then reuses it. Calls to init after the first do
 * nothing.
 */
package com.dalvitix.ddz.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * 网络请求
 */

public class ApiClient {
    /**
     * Null until init runs, and getApiService reads it without checking, so calling getApiService
     * first fails.
     */
    private static Retrofit retrofit;
    private static boolean initialized = false;
    private static ApiService apiService;
    /**
     * The setting ddz.server (e.g. -Dddz.server=http://127.0.0.1:8080) points the app's fixed hosts
     * at that machine; unset, every address stays as written.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("ddz.server");
        // The pattern swaps only the leading scheme and host for the setting and keeps the path
        // and query, so a base URL ending in /tzg/index.php still ends there. The property is read
        // again on every call.
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    // Qiniu's upload hosts, under the same setting.
    public static Zone zone(Zone zone) {
        String server = System.getProperty("ddz.server");
        // When the setting is present, the one server address fills both addresses the new Zone
        // takes.
        return server == null ? zone : new Zone(new ServiceAddress(server), new ServiceAddress(server));
    }

    // 获取ApiService
    public static ApiService getApiService() {
        if (apiService ==null){
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    public static void init(Context context) {
        if (!initialized) {
            // 日志拦截器
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient httpClient = new OkHttpClient();
            httpClient.setConnectTimeout(15, TimeUnit.SECONDS);
            httpClient.interceptors().add(loggingInterceptor);


            // Date fields in request and reply bodies are read and written with this pattern.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:s").create();

            // 生成retrofit对象
            retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.ddz.example/tzg/index.php"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(new HttpErrorCallAdapterFactory())
                    .client(httpClient)
                    .build();

            initialized = true;
        }
    }
}
