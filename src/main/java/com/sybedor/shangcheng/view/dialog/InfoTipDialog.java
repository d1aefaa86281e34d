/*
 * Shows a single-button message dialog on the dialog_tip_info layout. The message set through
 * setTitle_info is shown whenever the text view exists, and the OK label and listener are applied
 * once in onCreate. onCreate follows the same steps as the other dialogs: it inflates the layout,
 * sets the inner layout to ScreenUtil.getDialogWidth() wide, binds the views and then applies the
 * stored values.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.utils.ScreenUtil;

/**
 * description: 信息提示
 */
public class InfoTipDialog extends Dialog{
    private static final String TAG = "InfoTipDialog";
    private Context mContext;
    private int mResourceId;
    private int mPostiveBtnStrResId = R.string.ok;
    /**
     * Empty by default, so onCreate always writes a non-null string into the message view.
     */
    private String title_info = "";

    public String getTitle_info() {
        return title_info;
    }

    /**
     * Stores the text and, once the views are bound, shows it right away; before that, onCreate
     * applies it.
     */
    public void setTitle_info(String title_info) {
        this.title_info = title_info;
        if (dialog_title_content!=null){
            dialog_title_content.setText(title_info);
        }
    }

    @SuppressWarnings("unused")
    private int mMaxEditTextLength;
    private View.OnClickListener mPostiveBtnListener;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.dialog_title_content)
    TextView dialog_title_content;
    /**
     * -1 leaves inflation to onCreate. The window is stretched to MATCH_PARENT both ways.
     */
    protected InfoTipDialog(Context context, int resourceId, int theme) {
        super(context, theme);
        mContext = context;
        mMaxEditTextLength = 16;
        if (-1!=resourceId) {
            setContentView(resourceId);
            mResourceId = resourceId;
        }

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
    }

    public InfoTipDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
        mContext = context;
        mResourceId = R.layout.dialog_tip_info;
    }

    public InfoTipDialog(Context context, int theme) {
        this(context, -1, theme);
        mContext = context;
        mResourceId = R.layout.dialog_tip_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mResourceId);
        // The inner LinearLayout choose_serexu_s_dialog gets the dialog width and is the root for
        // binding.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.choose_serexu_s_dialog);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        lp.width = ScreenUtil.getDialogWidth();
        linearLayout.setLayoutParams(lp);
        ButterKnife.bind(this, linearLayout);

        if (0 != mPostiveBtnStrResId) {
            ok.setText(mPostiveBtnStrResId);
        }
        ok.setOnClickListener(mPostiveBtnListener);
        // Shows any message set before onCreate ran.
        if (dialog_title_content!=null){
            dialog_title_content.setText(getTitle_info());
        }
    }

    /**
     * Only stores the values; a label id of 0 keeps the layout text.
     */
    public void addPostiveButtonListener(int strResId, View.OnClickListener listener){
        mPostiveBtnStrResId = strResId;
        mPostiveBtnListener = listener;
    }
}
