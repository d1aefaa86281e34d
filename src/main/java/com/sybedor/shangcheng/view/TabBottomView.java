/*
 * A vertical, centred, clickable LinearLayout built in code from an icon view followed by a text
 * label. Both children are created in the constructor and exposed as public fields, so the host
 * fills them in after construction rather than through layout attributes.
 */
package com.sybedor.shangcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One bottom tab: an icon above a label; the host sets both through the public fields.
 */
public class TabBottomView extends LinearLayout {

    public ImageView iv_tab_image;
    public TextView tv_tab_text;

    public TabBottomView(Context context) {
        this(context, null);
    }

    public TabBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // 24 dp converted to pixels, e.g. 48 px at density 2.0; the cast truncates, so a density
        // of 1.33 gives 31.
        int icon = (int) (24 * getResources().getDisplayMetrics().density);
        iv_tab_image = new ImageView(context);
        addView(iv_tab_image, new LayoutParams(icon, icon));
        tv_tab_text = new TextView(context);
        tv_tab_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(tv_tab_text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
