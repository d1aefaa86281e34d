/*
 * A LinearLayout with only the two standard constructors, so it can be created in code or inflated
 * from XML. Its orientation and children come from where it is used.
 */
package com.sybedor.shangcheng.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bottom bar of a live room, a plain horizontal container.
 */
public class LiveRoomBottomView extends LinearLayout {

    public LiveRoomBottomView(Context context) {
        super(context);
    }

    public LiveRoomBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
