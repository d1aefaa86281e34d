/*
 * Shows a bottom-anchored list of live-room goods in a dialog and reports the item the user picks.
 * Callers fill the list with setListData and may set a base URL, then call showBottom. The first
 * onCreate inflates the layout, widens its root, binds the RecyclerView and gives the dialog's own
 * listData to a new LiveChooseGoodsAdapter. Tapping a row posts that GoodsListBean to the default
 * EventBus and dismisses the dialog.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.DialogListAdapter;
import com.sybedor.shangcheng.liveroom.adapter.LiveChooseGoodsAdapter;
import com.sybedor.shangcheng.liveroom.model.LivingGoodsModel;
import com.sybedor.shangcheng.utils.ScreenUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveChooseGoodsDialog extends Dialog{
    private Context mContext;
    private int mResourceId;

    private static final String TAG = "LiveChooseGoodsDialog";
    /**
     * Read only when onCreate builds the adapter, so it must be set before the dialog is first
     * created or the adapter never receives it.
     */
    private String mBaseUrl;
    public String getmBaseUrl() {
        return mBaseUrl;
    }
    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    protected LiveChooseGoodsDialog(Context context, int resourceId, int themeResId) {
        super(context,themeResId);
        mContext = context;
        // A resourceId of -1 skips inflating here and leaves mResourceId unassigned.
        if (-1 != resourceId) {
            setContentView(resourceId);
            mResourceId = resourceId;
        }
        //设置本dialog的布局属性
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = 0;
        layoutParams.height = 0;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(layoutParams);
    }

    public LiveChooseGoodsDialog(Context context, int themeResId) {
        super(context,themeResId);
        mContext = context;
        mResourceId = R.layout.dialog_live_goodslist;

    }

    /**
     * One list instance for the dialog's whole life; it is cleared and refilled in place rather
     * than replaced, so the reference handed to the adapter in onCreate stays the one being
     * filled.
     */
    private List<LivingGoodsModel.GoodsListBean> listData = new ArrayList<>();
    @BindView(R.id.dialog_list)
    RecyclerView dialog_list;
    public LiveChooseGoodsAdapter adapter;

    private DialogListAdapter.OnRecyclerViewItemClickListener listener;

    public List<LivingGoodsModel.GoodsListBean> getListData() {
        return listData;
    }

    /**
     * The addAll here is undone by initGoodsList, which clears and re-adds, so listData ends up
     * holding exactly data: 3 old items plus 2 new leaves 2, not 5. Nothing in this path notifies
     * the adapter.
     */
    public void setListData(List<LivingGoodsModel.GoodsListBean> data) {
        this.listData.addAll(data);
        LogUtil.i(TAG, "setListData:size=" + data.size());
        initGoodsList(data);
    }

    public LiveChooseGoodsDialog(@NonNull Context context) {
        this(context, R.style.MyListDialog);
        mContext = context;
        mResourceId = R.layout.dialog_live_goodslist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here because the public constructors only store mResourceId, so the views must
        // exist before findViewById and the binding below.
        setContentView(mResourceId);
        LinearLayout layout = (LinearLayout) findViewById(R.id.ll_dialog);
        //设置宽度
        ViewGroup.LayoutParams lp= layout.getLayoutParams();
        // The root's width is replaced by ScreenUtil.getDialogWidth(), so the dialog's width comes
        // from that helper and not from the layout file.
        lp.width = ScreenUtil.getDialogWidth();
        layout.setLayoutParams(lp);

        // @BindView fields such as dialog_list are set only after this call, and binding against
        // layout limits lookups to that root.
        ButterKnife.bind(this, layout);


        if (dialog_list!=null) {
            dialog_list.setLayoutManager(new LinearLayoutManager(mContext));

            // If onCreate runs again with an adapter already present, that adapter is only
            // refreshed; otherwise a new one is built over listData with the current base URL.
            if(adapter!=null){
                adapter.notifyDataSetChanged();
            }else {
                adapter=new LiveChooseGoodsAdapter(mContext,listData);
                adapter.setmBaseUrl(getmBaseUrl());
                dialog_list.setAdapter(adapter);
            }
            adapter.setOnItemClickListener(new LiveChooseGoodsAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The bean at the tapped position is the event payload, so any subscriber for
                    // GoodsListBean events receives it before the dialog closes.
                    EventBus.getDefault().post(listData.get(position));
                    dismiss();
                }
            });
        }
    }
    private void initGoodsList(List<LivingGoodsModel.GoodsListBean> data) {
        listData.clear();
        listData.addAll(data);
        LogUtil.i(TAG, "initGoodsList:size=" + getListData().size());
        LogUtil.i(TAG, "listData:size=" + listData.size());
    }

    /**
     * 底部弹出的Dialog
     */
    public void showBottom(boolean isAnims) {
        // Gravity and the optional animation are applied to the window before show(), so the first
        // display already uses them.
        setGrativity(Gravity.BOTTOM);
        if (isAnims) {
            setAnimations(R.style.anim_bottom_bottom);
        }
        show();
    }

    /**
     * 设置Dialog显示的位置
     *
     * @param gravity 显示方向    Gravity.BOTTOM
     */
    public Dialog setGrativity(int gravity) {
        getWindow().setGravity(gravity);
        // Returns the dialog so calls can be chained.
        return this;
    }

    /**
     * 给Dialog设置动画
     *
     * @param animStyle 传入style文件
     */
    public void setAnimations(int animStyle) {
        getWindow().setWindowAnimations(animStyle);
    }
}
