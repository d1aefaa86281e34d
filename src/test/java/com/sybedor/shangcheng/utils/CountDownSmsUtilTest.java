/*
 * Runs CountDownSmsUtil under Robolectric and moves the paused main looper's clock by hand. This
 * lets each one-second tick be checked in turn: the button text, its enabled state and the order
 * of listener calls. It also checks that onDestroy stops any later tick from changing the button.
 */
package com.sybedor.shangcheng.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownSmsUtilTest {

    @Test
    public void countsDownOnTheButtonThenRestoresIt() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        final List<String> calls = new ArrayList<>();
        // The format gets the remaining seconds for %s, and 3 is the starting count, so start
        // shows "3秒后重发验证码".
        CountDownSmsUtil countDown = new CountDownSmsUtil(RuntimeEnvironment.getApplication(), button, "%s秒后重发验证码", 3);
        countDown.setCountdownListener(new CountDownSmsUtil.CountdownListener() {
            public void onStart() { calls.add("start"); }
            public void onFinish() { calls.add("finish"); }
            public void onUpdate(int interval) { calls.add("" + interval); }
        });

        countDown.start();
        assertFalse(button.isEnabled());
        assertEquals("3秒后重发验证码", button.getText().toString());

        // One simulated second runs the first tick, so the count drops from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2秒后重发验证码", button.getText().toString());

        // Three more seconds cover the ticks that remain. The countdown has then ended and put
        // back the text and the enabled state it found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        // onStart comes first and onFinish last, and "1" shows that onUpdate got the last
        // remaining count.
        assertEquals("start", calls.get(0));
        assertEquals("finish", calls.get(calls.size() - 1));
        assertTrue(calls.contains("1"));
    }

    @Test
    public void onDestroyStopsTheCountdown() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        CountDownSmsUtil countDown = new CountDownSmsUtil(RuntimeEnvironment.getApplication(), button, "%s秒", 60);
        countDown.start();
        countDown.onDestroy();
        // 61 seconds would cover the whole 60-second run, but the text still shows the first
        // count, so no tick ran after onDestroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("60秒", button.getText().toString());
    }
}
