/*
 * Builds a confirmation dialog with cancel and OK buttons plus a message line, in the same way as
 * the sex-choice dialog. The constructors pick the dialog_delete_goods layout, and onCreate
 * inflates it, sizes the inner layout to ScreenUtil.getDialogWidth(), binds the views and then
 * applies the stored labels, listeners and message. Button settings are read only during onCreate,
 * so they must be set before the first show. The message can be changed at any time through
 * setTitle_info.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.utils.ScreenUtil;

/**
 * description: 删除商品提示
 */
public class DeleteGoodsDialog extends Dialog{
    private static final String TAG = "DeleteGoodsDialog";
    private Context mContext;
    private int mResourceId;
    private int mNegativeBtnStrResId = R.string.cancel;
    private int mPostiveBtnStrResId = R.string.ok;

    /**
     * Starts as an empty string so onCreate always has a value to write into the text view.
     */
    private String title_info = "";

    public String getTitle_info() {
        return title_info;
    }

    /**
     * Before onCreate the text view is still null, so the value is only stored and applied there
     * later. After binding, the view is updated directly as well.
     */
    public void setTitle_info(String title_info) {
        this.title_info = title_info;
        if (dialog_title_content!=null) {
            dialog_title_content.setText(title_info);
        }
    }

    @SuppressWarnings("unused")
    private int mMaxEditTextLength;
    private View.OnClickListener mNegativeBtnListener;
    private View.OnClickListener mPostiveBtnListener;
    @BindView(R.id.cancle)
    Button cancle;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.dialog_title_content)
    TextView dialog_title_content;
    /**
     * -1 defers setContentView to onCreate. The window is stretched to full size so only the inner
     * layout's width shows.
     */
    protected DeleteGoodsDialog(Context context, int resourceId, int theme) {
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

    public DeleteGoodsDialog(@NonNull Context context) {
        // The layout id is set after chaining, since the -1 path leaves it unassigned.
        this(context, R.style.MyDialog);
        mContext = context;
        mResourceId = R.layout.dialog_delete_goods;
    }

    public DeleteGoodsDialog(Context context, int theme) {
        this(context, -1, theme);
        mContext = context;
        mResourceId = R.layout.dialog_delete_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mResourceId);
        // This layout must also have a LinearLayout with id choose_serexu_s_dialog, used both for
        // width and for binding.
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

        // Applies any message that was set before the view existed.
        if (dialog_title_content!=null){
            dialog_title_content.setText(getTitle_info());
        }
    }

    public void addNegativeButtonListener(int strResId, View.OnClickListener listener) {
        mNegativeBtnStrResId = strResId;
        mNegativeBtnListener = listener;
    }

    /**
     * Only stores the values; a label id of 0 keeps the layout's own text.
     */
    public void addPostiveButtonListener(int strResId, View.OnClickListener listener){
        mPostiveBtnStrResId = strResId;
        mPostiveBtnListener = listener;
    }
}
