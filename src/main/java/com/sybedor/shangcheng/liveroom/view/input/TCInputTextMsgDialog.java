/*
 * Builds a one-line input row in code, on the given theme: a danmaku checkbox, a text box that
 * takes the free width, and a send button. Clicking send passes the trimmed text and the checkbox
 * state to the listener, then empties the box and dismisses. The checkbox is never reset, so it
 * keeps its state if the same dialog is shown again.
 */
package com.sybedor.shangcheng.liveroom.view.input;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The live room's input bar: a text box, a danmaku switch and a send button. Send hands the text
 * and the switch to the listener, then clears the box and closes.
 */
public class TCInputTextMsgDialog extends Dialog {

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean tanmuOpen);
    }

    private OnTextSendListener mOnTextSendListener;
    private final EditText mEditText;
    private final CheckBox mDanmuSwitch;

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mDanmuSwitch = new CheckBox(context);
        mDanmuSwitch.setText("弹幕");
        mEditText = new EditText(context);
        mEditText.setHint("和大家聊点什么吧");
        mEditText.setSingleLine(true);
        // This only sets the keyboard's action button; no editor-action listener is set, so only
        // the send button sends.
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text is still passed on, as "" after trimming; with no listener set, the
                // text is discarded.
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onTextSend(mEditText.getText().toString().trim(), mDanmuSwitch.isChecked());
                }
                // Cleared only after the listener has run, so the listener has already received
                // the text.
                mEditText.setText("");
                dismiss();
            }
        });
        root.addView(mDanmuSwitch);
        root.addView(mEditText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(send);
        setContentView(root);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.mOnTextSendListener = onTextSendListener;
    }
}
