/*
 * Saves and restores cookies in a private SharedPreferences file named CookiePersistence. Each
 * entry is keyed by SetCookieCache.key, so it lines up with the in-memory cookie it mirrors.
 * loadAll rebuilds every entry, saveAll writes or deletes by key, and removeAll deletes by key.
 */
package com.sybedor.shangcheng.http.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.sybedor.shangcheng.http.cookie.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persistent cookies in SharedPreferences, one entry per cookie: the URL it came for, a space, and
 * the cookie in Set-Cookie form, which Cookie.parse reads back.
 */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            String entry = (String) value;
            // The first space separates the URL from the cookie text, since the URL string carries
            // no spaces.
            int space = entry.indexOf(' ');
            HttpUrl url = HttpUrl.parse(entry.substring(0, space));
            // An entry whose URL or cookie text does not parse is skipped, so one bad entry does
            // not stop the rest from loading.
            Cookie cookie = url == null ? null : Cookie.parse(url, entry.substring(space + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    /** Stores the persistent cookies; a session cookie drops the stored one it replaces. */
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                HttpUrl url = new HttpUrl.Builder().scheme(cookie.secure() ? "https" : "http")
                        .host(cookie.domain()).encodedPath(cookie.path()).build();
                editor.putString(SetCookieCache.key(cookie), url + " " + cookie);
            } else {
                editor.remove(SetCookieCache.key(cookie));
            }
        }
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so later reads in this process already see the change.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Removing a key that is not stored does nothing.
            editor.remove(SetCookieCache.key(cookie));
        }
        editor.apply();
    }
}
