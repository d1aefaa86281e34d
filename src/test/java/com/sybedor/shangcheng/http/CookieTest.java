/*
 * Checks the cookie jar end to end against the replacement server. After a login call, a later
 * user-info call is answered for user 1, and a client taken afresh from OkHttpHelper after a raw
 * login still carries the session. Separately, a cookie already past its expiry is neither
 * returned for a request nor kept in SharedPreferences.
 */
package com.sybedor.shangcheng.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.sybedor.shangcheng.App;
import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.http.cookie.PersistentCookieJar;
import com.sybedor.shangcheng.http.cookie.cache.SetCookieCache;
import com.sybedor.shangcheng.http.cookie.persistence.SharedPrefsCookiePersistor;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.sybedor.shangcheng.model.UserInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class CookieTest extends AppTestBase {

    @Test
    public void loginCookieGoesWithLaterCallsAndOutlivesARestart() throws Exception {
        LoginStateModel login = answer(cb -> AppHttpService.requestLoginData("13800000001", "123456", cb));
        assertEquals(2, login.getRes());
        // getuserInfoData takes only a callback, so its method reference fits answer's Consumer;
        // user 1 in the answer shows the login cookie went with the call.
        assertEquals("1", answer(AppHttpService::getuserInfoData).getUser_id());

        // The shared client was built for the first test's app; log in again through a client of this
        // one, then a client built afresh, as after a restart, reads the cookie back from SharedPreferences.
        OkHttpHelper.getHupuClient().newCall(new Request.Builder().url(AppHttpService.APPURL + "login.php")
                .post(new FormBody.Builder().add("username", "13800000001").add("password", "123456").build()).build())
                .execute().close();
        // No credentials are added to this request, so the expected user id rests on the cookie
        // stored by the login call just above.
        String body = OkHttpHelper.getHupuClient().newCall(new Request.Builder().url(AppHttpService.APPURL + "user.php").build())
                .execute().body().string();
        assertEquals("1", new Gson().fromJson(body, UserInfoModel.class).getUser_id());
    }

    @Test
    public void expiredCookieIsNotSentAndIsForgotten() {
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(App.getContext());
        HttpUrl url = HttpUrl.parse(AppHttpService.APPURL + "user.php");
        // Expires one second in the past and is host-only for the server's host, so it matches the
        // request URL in everything but time.
        Cookie expired = new Cookie.Builder().name("SID").value("old").hostOnlyDomain(url.host()).path("/")
                .expiresAt(System.currentTimeMillis() - 1000).build();
        // Saved through one jar and read through a second jar with an empty cache, so the load has
        // to come from the persistor.
        new PersistentCookieJar(new SetCookieCache(), persistor).saveFromResponse(url, Collections.singletonList(expired));

        assertTrue(new PersistentCookieJar(new SetCookieCache(), persistor).loadForRequest(url).isEmpty());
        // Loading also removes the expired entry from storage.
        assertTrue(persistor.loadAll().isEmpty());
    }
}
