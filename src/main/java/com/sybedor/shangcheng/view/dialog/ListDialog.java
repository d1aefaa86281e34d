/*
 * Shows a vertical RecyclerView of ShopHotCateModel entries inside a dialog. Data arrives either
 * through setListData or through setShopId, which starts AppHttpService.requestShopHotCate and
 * replaces the list on success. onCreate copies any list handed in earlier into a new ArrayList
 * owned by the dialog and builds the DialogListAdapter on it. From then on the adapter and
 * listData share that one list, so updates clear and refill it in place and then call
 * notifyDataSetChanged. The request's success callback uses listData and adapter, which both exist
 * only after onCreate.
 */
package com.sybedor.shangcheng.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.DialogListAdapter;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.shop.ShopHotCateModel;
import com.sybedor.shangcheng.utils.ScreenUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description：商家分类列表
 */

public class ListDialog extends Dialog {
    private static final String TAG = "ListDialog";
    private Context mContext;
    private int mResourceId;
    /**
     * Stays null until onCreate; setListData uses that null to tell whether the views exist yet.
     */
    public DialogListAdapter adapter;
    private List<ShopHotCateModel> listData;
    @BindView(R.id.dialog_list)
    RecyclerView dialog_list;
    private DialogListAdapter.OnRecyclerViewItemClickListener listener;
    private String shopId;
    private String hotCateid;

    public String getHotCateid() {
        return hotCateid;
    }

    public void setHotCateid(String hotCateid) {
        this.hotCateid = hotCateid;
    }


    public List<ShopHotCateModel> getListData() {
        return listData;
    }

    /**
     * Before onCreate the caller's list is kept by reference and copied in onCreate. Afterwards
     * the dialog's own list is cleared and refilled, unless the caller passes that same list back,
     * for example from getListData(); clearing it would then empty the source, so only the refresh
     * runs. The size() log means a null argument fails here.
     */
    public void setListData(List<ShopHotCateModel> listData) {
        LogUtil.i(TAG, "setListData:size=" + listData.size());
        if (adapter!=null){
            if (this.listData != listData) {
                this.listData.clear();
                this.listData.addAll(listData);
            }
            adapter.notifyDataSetChanged();
        } else {
            this.listData = listData;
        }
    }

    /**
     * Stores the id and immediately starts the network request for that shop's categories.
     */
    public void setShopId(String shopId){
        this.shopId = shopId;
        requestShopHotCate(shopId);
    }

    public String getShopId() {
        return shopId;
    }

    public ListDialog(@NonNull Context context) {
        // Uses the MyListDialog style. Unlike the other dialogs, the theme constructor calls super
        // directly, so the window size is not changed here.
        this(context, R.style.MyListDialog);
        mContext = context;
        mResourceId = R.layout.dialog_list;
    }

    public ListDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        mResourceId = R.layout.dialog_list;
    }

    /**
     * Any id other than -1 is set as content now and remembered for onCreate.
     */
    protected ListDialog(Context context, int resourceId, int theme) {
        super(context, theme);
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
        // The inner ll_dialog layout gets the dialog width and is the root for binding, so
        // dialog_list must sit inside it.
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_dialog);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        lp.width = ScreenUtil.getDialogWidth();
        linearLayout.setLayoutParams(lp);
        ButterKnife.bind(this, linearLayout);

        // A copy is made so that later in-place clears do not touch the caller's list. For
        // example, three models passed in before show become a new list of three, and the caller's
        // list keeps its three after a refresh.
        List<ShopHotCateModel> initialData = getListData();
        listData = new ArrayList<>();
        if (initialData != null) {
            listData.addAll(initialData);
        }

        dialog_list.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DialogListAdapter(mContext, listData);
        dialog_list.setAdapter(adapter);
        LogUtil.i(TAG,"ShopId="+getShopId());
    }

    private void requestShopHotCate(String shopId) {
        LogUtil.i(TAG,"ShopId="+getShopId());
        AppHttpService.requestShopHotCate(shopId, new HttpRequestCallback<List<ShopHotCateModel>>() {

            @Override
            public void onSuccess(List<ShopHotCateModel> model) {
                // Replaces rather than appends: five old entries and a response of two leave two,
                // and the adapter, holding the same list, sees them after the notify.
                listData.clear();
                listData.addAll(model);
                LogUtil.i(TAG,"size:"+listData.size());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String strError) {

            }
        });
    }


}
