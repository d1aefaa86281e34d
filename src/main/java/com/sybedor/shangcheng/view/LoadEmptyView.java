/*
 * Builds its two children in code, with no layout file: a vertical, centred LinearLayout holding
 * an ImageView above a TextView. The image stays empty until setmRes is called, and the text shows
 * a built-in default until setmContent replaces it.
 */
package com.sybedor.shangcheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state placeholder: an image above a line of text.
 */
public class LoadEmptyView extends LinearLayout {

    private final ImageView mImage;
    private final TextView mText;

    public LoadEmptyView(Context context) {
        // Delegates so that both constructors share the child setup.
        this(context, null);
    }

    public LoadEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        addView(mImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setText("暂无数据");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // 12 dp is converted by hand, for example to 36 px at density 3. The cast truncates
        // fractional pixels.
        lp.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        addView(mText, lp);
    }

    public void setmContent(String content) {
        mText.setText(content);
    }

    public void setmRes(int drawableRes) {
        mImage.setImageResource(drawableRes);
    }
}
