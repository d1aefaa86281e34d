/*
 * Interceptor that adds a Cookie header built from the persisted cookies. Each request builds a
 * new jar over an empty cache plus the shared persistor, so it reads the current SharedPreferences
 * state. Only cookies the persistor holds are sent.
 */
package com.sybedor.shangcheng.http.okhttp;

import com.sybedor.shangcheng.App;
import com.sybedor.shangcheng.http.cookie.PersistentCookieJar;
import com.sybedor.shangcheng.http.cookie.cache.SetCookieCache;
import com.sybedor.shangcheng.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.io.IOException;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored, unexpired cookies that match the URL with a request that carries no Cookie
 * header yet.
 */
public class CookieInterceptor implements Interceptor {

    private final SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(App.getContext());

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A Cookie header that the caller set is left untouched.
        if (request.header("Cookie") == null) {
            StringBuilder header = new StringBuilder();
            // Building the jar loads every stored entry, and loadForRequest then deletes the
            // expired ones from preferences before returning the matches.
            for (Cookie cookie : new PersistentCookieJar(new SetCookieCache(), persistor).loadForRequest(request.url())) {
                // Cookies sid=1 and lang=en become the header sid=1; lang=en.
                header.append(header.length() > 0 ? "; " : "").append(cookie.name()).append('=').append(cookie.value());
            }
            // With no matching cookie, the request is passed on unchanged.
            if (header.length() > 0) {
                request = request.newBuilder().header("Cookie", header.toString()).build();
            }
        }
        return chain.proceed(request);
    }
}
