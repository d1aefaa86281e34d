/*
 * Interceptor that persists the cookies set by each response once the chain returns. It goes
 * through its own persistor over the shared preferences file, which CookieInterceptor reads on
 * later requests.
 */
package com.sybedor.shangcheng.http.okhttp;

import com.sybedor.shangcheng.App;
import com.sybedor.shangcheng.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.io.IOException;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the cookies a response sets (Set-Cookie), so that CookieInterceptor sends them later.
 */
public class ReceiveCookieInterceptor implements Interceptor {

    private final SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(App.getContext());

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Parsing against the final request URL drops cookies whose domain does not match it.
        // Session cookies delete any stored entry with the same key instead of being saved.
        persistor.saveAll(Cookie.parseAll(response.request().url(), response.headers()));
        return response;
    }
}
