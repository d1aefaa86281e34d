package com.sybedor.shangcheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;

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
    }

    /** Runs the paused main looper, where Retrofit posts its callbacks, until the condition holds. */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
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
}
