/*
 * Runs a one-second CountDownTimer that rewrites a TextView's label on each tick and notifies an
 * optional listener. start saves the current text before disabling the view. The timer's onFinish
 * restores that text, clears mTimer and re-enables the view, so a non-null mTimer marks a running
 * countdown. onDestroy cancels the timer and drops the listener.
 */
package com.sybedor.shangcheng.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * SMS resend countdown on a button: start() disables it and shows the format with the seconds
 * left; at the end the button's text is restored and it is enabled again.
 */
public class CountDownSmsUtil {

    /**
     * onStart fires before the timer starts. onUpdate receives the seconds left just after the
     * label changes. onFinish fires after the original text is back and the view is enabled.
     */
    public interface CountdownListener {
        void onStart();

        void onFinish();

        void onUpdate(int interval);
    }

    private final TextView mButton;
    private final String mFormat;
    private final int mSeconds;
    private CharSequence mOriginalText;
    private CountDownTimer mTimer;
    private CountdownListener mListener;

    public CountDownSmsUtil(Context context, TextView button, String format, int seconds) {
        mButton = button;
        mFormat = format;
        mSeconds = seconds;
    }

    public void setCountdownListener(CountdownListener listener) {
        mListener = listener;
    }

    public void start() {
        // A second start while a countdown runs is ignored, so the saved original text is never
        // overwritten by the countdown label.
        if (mTimer != null) {
            return;
        }
        mOriginalText = mButton.getText();
        mButton.setEnabled(false);
        mButton.setText(String.format(mFormat, mSeconds));
        mTimer = new CountDownTimer(mSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label never drops early. With 59,010 ms left, (59,010 + 999) /
                // 1000 gives 60, and 58,000 ms gives 58.
                int left = (int) ((millisUntilFinished + 999) / 1000);
                mButton.setText(String.format(mFormat, left));
                if (mListener != null) {
                    mListener.onUpdate(left);
                }
            }

            @Override
            public void onFinish() {
                mTimer = null;
                mButton.setText(mOriginalText);
                mButton.setEnabled(true);
                if (mListener != null) {
                    mListener.onFinish();
                }
            }
        };
        if (mListener != null) {
            mListener.onStart();
        }
        mTimer.start();
    }

    public void onDestroy() {
        // Does nothing to the timer when none is running, but the listener is cleared either way
        // so no callback reaches an owner that is going away.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mListener = null;
    }
}
