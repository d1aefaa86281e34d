package com.sybedor.shangcheng.http.cookie.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

/**
 * The cookies in memory, one per domain, path and name: a cookie set again replaces the older one.
 */
public class SetCookieCache implements Iterable<Cookie> {

    /**
     * LinkedHashMap keeps first-insertion order, and replacing a cookie under an existing key
     * keeps its place.
     */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** What makes two cookies the same cookie. */
    public static String key(Cookie cookie) {
        // Domain example.com, path / and name sid give example.com/|sid. The persistor uses the
        // same string as its preference key.
        return cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /**
     * When two cookies share a key, the later one replaces the earlier.
     */
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            cookies.put(key(cookie), cookie);
        }
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.values().iterator();
    }
}
