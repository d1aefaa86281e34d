/*
 * A title-less dialog built in code: a centred question above two equal-width buttons. The buttons
 * start with no text and no listener. Callers set both through the two add...Listener methods,
 * passing a string resource id. Closing it is up to those listeners, or to back and outside
 * touches as any cancelable Dialog allows.
 */
package com.sybedor.shangcheng.liveroom.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks before the live room is closed. Neither button dismisses the dialog by itself: the
 * listeners decide.
 */
public class ExitRoomDialog extends Dialog {

    private Button mNegativeButton;
    private Button mPositiveButton;

    public ExitRoomDialog(Context context) {
        super(context);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp in pixels, used for the outer padding and for the message's top and bottom gap.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(context);
        message.setText("确定退出直播间吗？");
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding, 0, padding);
        root.addView(message);
        LinearLayout buttons = new LinearLayout(context);
        mNegativeButton = new Button(context);
        mPositiveButton = new Button(context);
        // Width 0 with weight 1 for each button splits the row evenly, with the negative button on
        // the left.
        buttons.addView(mNegativeButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mPositiveButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public void addNegativeButtonListener(int textRes, View.OnClickListener listener) {
        // textRes must be a string resource id; an unknown id throws Resources.NotFoundException.
        mNegativeButton.setText(textRes);
        mNegativeButton.setOnClickListener(listener);
    }

    public void addPostiveButtonListener(int textRes, View.OnClickListener listener) {
        mPositiveButton.setText(textRes);
        mPositiveButton.setOnClickListener(listener);
    }
}
