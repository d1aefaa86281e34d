/*
 * Bottom sheet dialog offering two share targets, each a LinearLayout row whose click handler the
 * caller supplies. The one-argument constructor chains to the theme constructor and then to the
 * protected one with -1, so no content is set during construction. It then makes the window full
 * width, content height, bottom gravity, unpadded and transparent. Listeners must be set before
 * onCreate runs, because onCreate is the only place they are attached to the bound rows.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.utils.SizeUtil;

public class WeChatShareDialog extends Dialog {
    private static final String TAG = "WeChatShareDialog";
    private Context mContext;
    @BindView(R.id.ll_wexhat_friends)
    LinearLayout  ll_wexhat_friends;
    @BindView(R.id.ll_wexhat_circle)
    LinearLayout  ll_wexhat_circle;
    private int mResourceId;
    private View.OnClickListener wechatFriendsListener;
    private View.OnClickListener wechatCircleListener;

    public WeChatShareDialog(Context context, int theme) {
        // Passing -1 makes the protected constructor skip setContentView, which leaves inflation
        // to onCreate.
        this(context, -1, theme);
        mContext = context;
        mResourceId = R.layout.dialog_we_chat_share;
    }

    public WeChatShareDialog(@NonNull Context context) {
        this(context, R.style.BottomDialog_Animation);
        mContext = context;
        //设置本dialog的布局属性
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setAttributes(layoutParams);
        // Zero decor padding and a transparent background let the content span the full screen
        // width with no frame around it.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mResourceId = R.layout.dialog_we_chat_share;
    }


    protected WeChatShareDialog(Context context, int resourceId, int themeResId) {
        super(context, themeResId);
        mContext = context;
        if (-1 != resourceId) {
            setContentView(resourceId);
            mResourceId = resourceId;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mResourceId);
        LinearLayout layout = (LinearLayout) findViewById(R.id.wechat_share_dialog);
        //设置宽度
        ViewGroup.LayoutParams lp = layout.getLayoutParams();
        // The root is forced to the screen width reported by SizeUtil, whatever width the layout
        // itself declares.
        lp.width = SizeUtil.getScreenWidth(mContext);
        layout.setLayoutParams(lp);

        ButterKnife.bind(this, layout);
        // Without a listener the row gets no click handler, and a listener set after this point is
        // never attached.
        if (wechatFriendsListener != null && ll_wexhat_friends != null) {
            ll_wexhat_friends.setOnClickListener(wechatFriendsListener);
        }
        if (wechatCircleListener != null && ll_wexhat_circle != null) {
            ll_wexhat_circle.setOnClickListener(wechatCircleListener);
        }

    }

    public void setWechatCircleListener(View.OnClickListener wechatCircleListener) {
        this.wechatCircleListener = wechatCircleListener;
    }

    public void setWechatFriendsListener(View.OnClickListener wechatFriendsListener) {
        this.wechatFriendsListener = wechatFriendsListener;
    }
}
