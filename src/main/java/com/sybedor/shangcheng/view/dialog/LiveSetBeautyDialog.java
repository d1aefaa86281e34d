/*
 * Builds a title-less dialog in code, holding two labelled SeekBars, each ranging 0 to 100,
 * stacked in a padded vertical layout. The dialog only exposes the bars: callers seed their
 * positions through the progress setters and react to changes through listeners they attach.
 * showBottom reshapes the window into a full-width bottom panel before showing it.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.TXLivePusher;

/**
 * Bottom sheet with the beauty and whitening sliders (0-100); the caller applies the values to
 * the pusher through the slider listeners.
 */
public class LiveSetBeautyDialog extends Dialog {

    private final SeekBar mBeautySeekBar;
    private final SeekBar mWhiteSeekBar;

    public LiveSetBeautyDialog(Context context, TXLivePusher pusher) {
        super(context);
        // Must come before setContentView, because the platform rejects a window feature request
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, used on all four sides, e.g. 32 px at density 2.0.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        mBeautySeekBar = addSlider(root, "美颜");
        mWhiteSeekBar = addSlider(root, "美白");
        setContentView(root);
    }

    private static SeekBar addSlider(LinearLayout root, String label) {
        TextView text = new TextView(root.getContext());
        text.setText(label);
        root.addView(text);
        SeekBar seekBar = new SeekBar(root.getContext());
        // The minimum stays 0, so progress runs 0..100, and setProgress clamps any value outside
        // that range.
        seekBar.setMax(100);
        root.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return seekBar;
    }

    /**
     * Setting progress from code also reaches a listener that is already attached, with fromUser
     * false, so the order of the setter and listener calls matters.
     */
    public void setBeautyProgress(int progress) {
        mBeautySeekBar.setProgress(progress);
    }

    public void setWhiteProgress(int progress) {
        mWhiteSeekBar.setProgress(progress);
    }

    public void setOnBeautySeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mBeautySeekBar.setOnSeekBarChangeListener(listener);
    }

    public void setOnWhiteSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mWhiteSeekBar.setOnSeekBarChangeListener(listener);
    }

    /**
     * Shows the dialog at the bottom of the screen, full width.
     */
    public void showBottom() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }
}
