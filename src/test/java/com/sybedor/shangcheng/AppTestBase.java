package com.sybedor.shangcheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;

import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.tencent.imsdk.IMServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/** Points the app at the replacement server (once per JVM, before the HTTP classes load) and resets its state per test. */
public abstract class AppTestBase {
    static {
        System.setProperty("app.server", ReplacementServer.start());
    }

    @Before
    public void resetServer() {
        ReplacementServer.reset();
        IMServer.reset();
    }

    /** Logs a seed user in (password 123456) the way LoginActivity does: the cookie, the login flag, the chat signature. */
    public static void login(String phone) {
        final AtomicReference<LoginStateModel> answer = new AtomicReference<>();
        AppHttpService.requestLoginData(phone, "123456", new HttpRequestCallback<LoginStateModel>() {
            @Override
            public void onSuccess(LoginStateModel response) {
                answer.set(response);
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        });
        idleUntil(() -> answer.get() != null);
        if (answer.get().getRes() != 2) {
            throw new AssertionError(answer.get().getMsg());
        }
        AuthPreferences.saveKeyIsLogin(true);
        AuthPreferences.saveUserSign(answer.get().getUserSig());
    }

    /** Runs the paused main looper, where Retrofit posts its callbacks, until the condition holds. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the main looper");
            }
            settle(50);
        }
    }

    /** Lets pending calls answer: idles the main looper for about the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the text view with this id. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Puts the text into the edit field with this id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Clicks the view with this id, then idles the main looper briefly. */
    public static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle(50);
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The shown text view under v with exactly this text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
