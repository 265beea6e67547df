/*
 * Builds one Retrofit client for the HTTP API and hands out a single TileService proxy created
 * from it. init must run before getService, because getService builds the proxy from the client
 * that init creates.
 */
package com.dalvitix.ddz.retrofit;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.logging.HttpLoggingInterceptor;

import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

public class RetrofitUtil {
    public static final String HOST = "https://203.0.113.10/tzg/index.php";
    private static Retrofit retrofit_2;
    private static TileService apiService;
    private static boolean isInit = false;

    public static void init(Context ctx) {
        // isInit makes repeated init calls do nothing.
        if (!isInit) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // request bodies carry tokens and passwords, so only the request line is logged
            logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
            OkHttpClient httpClient = new OkHttpClient();
            httpClient.interceptors().add(logging);
            // This Gson instance converts both request and response bodies, using the date pattern
            // given here.
            Gson gson = new GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:s")
                    .create();
            retrofit_2 = new Retrofit.Builder().baseUrl(HOST)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient).build();
            isInit = true;
        }
    }

    public static TileService getService() {
        // Created once and then cached; if init has not run, retrofit_2 is null and this line
        // throws a NullPointerException.
        if (apiService == null) apiService = retrofit_2.create(TileService.class);
        return apiService;
    }
}
