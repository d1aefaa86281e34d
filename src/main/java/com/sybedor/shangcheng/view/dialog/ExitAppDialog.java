/*
 * Shows a two-button cancel/OK dialog on the dialog_exit_app layout, with no message field. Labels
 * and listeners registered through the add methods are kept in fields and pushed onto the buttons
 * once, in onCreate. Before that, onCreate inflates the layout, sets its inner layout to
 * ScreenUtil.getDialogWidth() wide and binds the buttons via ButterKnife. Both buttons therefore
 * need to be configured before the dialog is first shown.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.utils.ScreenUtil;

public class ExitAppDialog extends Dialog{
    private static final String TAG = "ExitAppDialog";
    private Context mContext;
    private int mResourceId;
    /**
     * Default labels; passing 0 to an add method leaves the layout's own text.
     */
    private int mNegativeBtnStrResId = R.string.cancel;
    private int mPostiveBtnStrResId = R.string.ok;
    @SuppressWarnings("unused")
    private int mMaxEditTextLength;
    private View.OnClickListener mNegativeBtnListener;
    private View.OnClickListener mPostiveBtnListener;
    @BindView(R.id.cancle)
    Button cancle;
    @BindView(R.id.ok)
    Button ok;
    /**
     * -1 skips setContentView so onCreate inflates mResourceId later. The window is stretched to
     * full size.
     */
    protected ExitAppDialog(Context context, int resourceId, int theme) {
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

    public ExitAppDialog(@NonNull Context context) {
        // The layout id is assigned after the chained constructors return, because the -1 path
        // does not set it.
        this(context, R.style.MyDialog);
        mContext = context;
        mResourceId = R.layout.dialog_exit_app;
    }

    public ExitAppDialog(Context context, int theme) {
        this(context, -1, theme);
        mContext = context;
        mResourceId = R.layout.dialog_exit_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mResourceId);
        // The width goes on the inner layout because the window already spans the screen.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.choose_serexu_s_dialog);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        lp.width = ScreenUtil.getDialogWidth();
        linearLayout.setLayoutParams(lp);
        ButterKnife.bind(this, linearLayout);


        if (0 != mNegativeBtnStrResId) {
            cancle.setText(mNegativeBtnStrResId);
        }
        cancle.setOnClickListener(mNegativeBtnListener);

        if (0 != mPostiveBtnStrResId) {
            ok.setText(mPostiveBtnStrResId);
        }
        ok.setOnClickListener(mPostiveBtnListener);
    }

    /**
     * Takes effect only if called before onCreate, which reads these fields once.
     */
    public void addNegativeButtonListener(int strResId, View.OnClickListener listener) {
        mNegativeBtnStrResId = strResId;
        mNegativeBtnListener = listener;
    }

    public void addPostiveButtonListener(int strResId, View.OnClickListener listener){
        mPostiveBtnStrResId = strResId;
        mPostiveBtnListener = listener;
    }
}
