/*
 * Base class for Robolectric tests that drive the app against the replacement server. The main
 * looper is paused, so every helper that triggers work ends by settling: it idles the looper and
 * sleeps in short steps until time runs out or a condition holds. answer turns one callback-style
 * HTTP call into a return value; open, follow and back build screens and pass results between
 * them; layout, loadMore, find and row let a test measure screens and locate views on them.
 */
package com.sybedor.shangcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.tencent.imsdk.IMServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.ReplacementServer;

/** Points the app at the replacement server (once per JVM, before the HTTP classes load) and resets its state per test. */
public abstract class AppTestBase {
    static {
        // Set in a static initializer, so the property exists as soon as the first subclass loads,
        // before any test method or @Before runs.
        System.setProperty("app.server", ReplacementServer.start());
    }

    @Before
    public void resetServer() {
        // Runs before each test, so neither server state nor IM state from an earlier test carries
        // over.
        ReplacementServer.reset();
        IMServer.reset();
    }

    /** Logs a seed user in (password 123456) the way LoginActivity does: the cookie, the login flag, the chat signature. */
    public static void login(String phone) {
        LoginStateModel answer = answer(cb -> AppHttpService.requestLoginData(phone, "123456", cb));
        // Any result code other than 2 fails the test with the server's message.
        if (answer.getRes() != 2) {
            throw new AssertionError(answer.getMsg());
        }
        AuthPreferences.saveKeyIsLogin(true);
        AuthPreferences.saveUserSign(answer.getUserSig());
    }

    /** The server's answer to one call of the app's HTTP service. */
    public static <T> T answer(Consumer<HttpRequestCallback<T>> call) {
        // Holds the model across the callback; the wait below ends once it is non-null.
        AtomicReference<T> answer = new AtomicReference<>();
        call.accept(new HttpRequestCallback<T>() {
            @Override
            public void onSuccess(T model) {
                answer.set(model);
            }

            @Override
            public void onFailure(String message) {
                // Thrown while the looper idles inside idleUntil, so the message reaches the test
                // as its failure.
                throw new AssertionError(message);
            }
        });
        idleUntil(() -> answer.get() != null);
        return answer.get();
    }

    /** Runs the paused main looper, where Retrofit posts its callbacks, until the condition holds. */
    public static void idleUntil(BooleanSupplier done) {
        // Thirty seconds in all; each round idles for about 50 ms before the condition is checked
        // again.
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
        // The do-while idles at least once even for 0 ms, and the final idle after the loop runs
        // anything posted during the last sleep.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it; the loop keeps idling until
                // the time is up.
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

    /** Clicks the view with this id, then idles the main looper. */
    public static void tap(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap, then the main looper idled (ButterKnife drops a second tap until it has). */
    public static void click(View v) {
        v.performClick();
        // 300 ms gives any request the click started time to answer before the test goes on.
        settle(300);
    }

    /** Builds the screen for this intent, lets its first calls answer and lays it out. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible in one step.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle(300);
        layout(a);
        return a;
    }

    /** Builds the screen the last tap started, from the app's own intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the last tap started a different screen; if it started none, the next intent is
        // null and this line throws.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Hands the result the finished callee set back to the caller that started it with this intent. */
    public static void back(Activity caller, Intent request, Activity callee) {
        assertTrue(callee.isFinishing());
        // Delivers the callee's result code and data to the caller's onActivityResult, matched
        // through the request intent.
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        settle(300);
    }

    /** Idles briefly, then measures and lays the screen out as a 1080x1920 phone. */
    public static void layout(Activity a) {
        // Idles first, so views added by posted work exist before measuring.
        settle(50);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Scrolls a list to its end and lets it come to rest, as a finger fling would. */
    public static void loadMore(Activity a, RecyclerView rv) {
        // Jumps to the last item, then reports the idle scroll state by hand so scroll listeners
        // see the list come to rest at its end; the second layout shows any rows that were added.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        layout(a);
        rv.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        settle(300);
        layout(a);
    }

    /** Waits for the toast the last action brings (idling at least once, which lets ButterKnife take the next tap), then forgets it. */
    public static void toast(String expected) {
        long end = System.currentTimeMillis() + 10_000;
        do {
            settle(50);
        } while (!expected.equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end);
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // Cleared so the next toast check cannot match this one.
        ShadowToast.reset();
    }

    /** The list row (a direct child of a RecyclerView or a list view) that holds v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView || v.getParent() instanceof AbsListView)) v = (View) v.getParent();
        // v is now a direct child of the list, that is, one row.
        return v;
    }

    /** The shown text view with exactly this text, or null. */
    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** The shown text view under v with exactly this text, or null. */
    public static TextView find(View v, String text) {
        // Hidden or gone views and everything under them are skipped; the search is depth-first,
        // so the first match in child order wins.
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
