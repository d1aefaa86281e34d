/*
 * CookieJar over two stores: an in-memory SetCookieCache seeded from the persistor at
 * construction, and the SharedPreferences persistor. Responses write to both. Requests read only
 * the cache and remove expired cookies from both stores while scanning. Both methods are
 * synchronized because they share the cache, whose map is not thread-safe.
 */
package com.sybedor.shangcheng.http.cookie;

import com.sybedor.shangcheng.http.cookie.cache.SetCookieCache;
import com.sybedor.shangcheng.http.cookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets in the cache, and the persistent ones also in the persistor, so
 * the login outlives a restart. Expired cookies are dropped from both when a request looks for its
 * cookies.
 */
public class PersistentCookieJar implements CookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // The persistor keeps only persistent cookies, and it deletes any stored entry that a
        // session cookie with the same key replaces.
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // The test is strictly before now, so a cookie whose expiry equals now is still sent.
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                // Removal goes through the iterator; removing from the cache directly during this
                // loop would break the iteration.
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Persisted copies of expired cookies go too, so they do not come back at the next load.
        persistor.removeAll(expired);
        return valid;
    }
}
