/*
 * A horizontal bar with 12dp padding and vertically centred content, with a white "发送" text at its
 * right end. setMoreTextAction attaches the click handler to that text.
 */
package com.sybedor.shangcheng.liveroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar with a text action ("发送") on its right.
 */
public class TemplateTitle extends LinearLayout {

    private TextView mMoreText;

    public TemplateTitle(Context context) {
        this(context, null);
    }

    public TemplateTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12dp in pixels, truncated by the cast, e.g. 24 at density 2.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        // The zero-width view with weight 1 takes all free space, pushing the text to the right
        // edge.
        addView(new View(context), new LayoutParams(0, 1, 1));
        mMoreText = new TextView(context);
        mMoreText.setText("发送");
        mMoreText.setTextColor(0xFFFFFFFF);
        addView(mMoreText);
    }

    public void setMoreTextAction(View.OnClickListener listener) {
        mMoreText.setOnClickListener(listener);
    }
}
