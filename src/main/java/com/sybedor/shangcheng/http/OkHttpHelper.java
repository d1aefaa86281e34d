/*
 * Builds the OkHttp client for the app's HTTP layer. Each call to getHupuClient creates a cookie
 * jar over a SetCookieCache and a SharedPrefsCookiePersistor made from the application context,
 * plus three interceptors, 10-second connect, read and write timeouts, and retry on connection
 * failure. Log lines go through MyLog to LogUtil.
 */
package com.sybedor.shangcheng.http;

import com.sybedor.shangcheng.App;
import com.sybedor.shangcheng.http.cookie.PersistentCookieJar;
import com.sybedor.shangcheng.http.cookie.cache.SetCookieCache;
import com.sybedor.shangcheng.http.cookie.persistence.SharedPrefsCookiePersistor;
import com.sybedor.shangcheng.http.okhttp.CookieInterceptor;
import com.sybedor.shangcheng.http.okhttp.HttpLoggingInterceptor;
import com.sybedor.shangcheng.http.okhttp.ReceiveCookieInterceptor;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpHelper {

    /**
     * Replaced on every getHupuClient call, so this and cookiePersistor refer to the most recently
     * built client.
     */
    private static PersistentCookieJar cookieJar;

    private static SharedPrefsCookiePersistor cookiePersistor;


    /**
     * 获取虎扑客户端
     */
    public static OkHttpClient getHupuClient() {
        CookieInterceptor cooki=new CookieInterceptor();
        cookiePersistor = new SharedPrefsCookiePersistor(App.getContext());
        cookieJar =  new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
        ReceiveCookieInterceptor  cookiceiv=new ReceiveCookieInterceptor();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new MyLog());
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Application interceptors run in the order they are added, so the logger sees each
        // request only after both cookie interceptors have run.
        OkHttpClient build = new OkHttpClient.Builder().retryOnConnectionFailure(true)
                .cookieJar(cookieJar)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(cooki)
                .addInterceptor(cookiceiv)
                .addInterceptor(logInterceptor)
                .build();

        return build;
    }

    static class MyLog implements HttpLoggingInterceptor.Logger{
        @Override
        public void log(String message) {
            LogUtil.i("OkHttpHelper", "oklog: "+message);
        }
    }

}
