/*
 * Shows a full-window dialog with four buttons: male, female, other and cancel. Labels and click
 * handlers are stored by the add…Listener methods and applied only once, in onCreate. The public
 * constructors chain down to the protected one with -1, so no layout is set at construction time
 * and mResourceId is filled in afterwards. onCreate then inflates that layout, sets its inner
 * layout to ScreenUtil.getDialogWidth() wide and binds the buttons through ButterKnife. Because
 * the stored values are read only in onCreate, callers must register labels and listeners before
 * the dialog is first shown.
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

/**
 * description: 选择性别
 */
public class ChooseUserSexDialog extends Dialog{
    private static final String TAG = "ChooseUserSexDialog";
    private Context mContext;
    private int mResourceId;
    /**
     * These are default label ids. A 0 passed to an add method keeps whatever text the layout
     * itself gives the button.
     */
    private int mNegativeBtnStrResId = R.string.cancel;
    private int mMealBtnStrResId = R.string.male;
    private int mFemealBtnStrResId = R.string.female;
    private int mSecretBtnStrResId = R.string.other;
    @SuppressWarnings("unused")
    private int mMaxEditTextLength;
    private View.OnClickListener mNegativeBtnListener;
    private View.OnClickListener chooseMealBtnListener;
    private View.OnClickListener chooseFemealBtnListener;
    private View.OnClickListener chooseSecretBtnListener;
    @BindView(R.id.choose_male)
    Button chooseMale;
    @BindView(R.id.choose_female)
    Button chooseFemale;
    @BindView(R.id.choose_secret)
    Button chooseSecret;
    @BindView(R.id.cancle)
    Button cancle;
    /**
     * With resourceId -1 the content view is left for onCreate; any other id is set at once and
     * remembered. The window is stretched to MATCH_PARENT in both directions, so the layout's own
     * inner root decides the visible size.
     */
    protected ChooseUserSexDialog(Context context, int resourceId, int theme) {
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

    public ChooseUserSexDialog(@NonNull Context context) {
        // Chains through the two-argument constructor with the MyDialog style. The layout id is
        // assigned after chaining because the protected constructor leaves it unset for -1.
        this(context, R.style.MyDialog);
        mContext = context;
        mResourceId = R.layout.dialog_ok_or_cancle;
    }

    public ChooseUserSexDialog(Context context, int theme) {
        this(context, -1, theme);
        mContext = context;
        mResourceId = R.layout.dialog_ok_or_cancle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout chosen by the constructors, so mResourceId must hold a real layout
        // id by now.
        setContentView(mResourceId);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.choose_serexu_s_dialog);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        // The window itself fills the screen, so the dialog width is imposed on the inner linear
        // layout instead.
        lp.width = ScreenUtil.getDialogWidth();
        linearLayout.setLayoutParams(lp);
        // Binding against the linear layout means all four buttons must be descendants of
        // choose_serexu_s_dialog.
        ButterKnife.bind(this, linearLayout);

        // A 0 id keeps the layout's text, but the listener is attached either way, including when
        // none was registered.
        if (0!=mMealBtnStrResId) {
            chooseMale.setText(mMealBtnStrResId);
        }
        chooseMale.setOnClickListener(chooseMealBtnListener);

        if (0!=mFemealBtnStrResId) {
            chooseFemale.setText(mFemealBtnStrResId);
        }
        chooseFemale.setOnClickListener(chooseFemealBtnListener);

        if (0 != mSecretBtnStrResId) {
            chooseSecret.setText(mSecretBtnStrResId);
        }
        chooseSecret.setOnClickListener(chooseSecretBtnListener);

        if (0 != mNegativeBtnStrResId) {
            cancle.setText(mNegativeBtnStrResId);
        }
        cancle.setOnClickListener(mNegativeBtnListener);

    }

    /**
     * Only stores the values, so it has an effect only when called before onCreate runs.
     */
    public void addNegativeButtonListener(int strResId, View.OnClickListener listener) {
        mNegativeBtnStrResId = strResId;
        mNegativeBtnListener = listener;
    }

    /**
     * 选择男生性别
     */
    public void addMealButtonListener(int strResId, View.OnClickListener listener){
        mMealBtnStrResId = strResId;
        chooseMealBtnListener = listener;
    }

    /**
     * 选择女生性别
     */
    public void addFemealButtonListener(int strResId, View.OnClickListener listener){
        mFemealBtnStrResId = strResId;
        chooseFemealBtnListener = listener;
    }

    /**
     * 选择保密性别
     */
    public void addSecretButtonListener(int strResId, View.OnClickListener listener){
        mSecretBtnStrResId = strResId;
        chooseSecretBtnListener = listener;
    }
}
