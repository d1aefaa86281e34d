/*
 * A RecyclerView adapter for merchant order rows, built from a list of
 * OrderListModel.OrderListBean. Rows are inflated from the order goods layout with this adapter as
 * their click listener. onClick forwards the clicked view, with its tag as the position, to the
 * listener from setOnItemClickListener. getItemCount reports 0 whatever the list holds, so no rows
 * are requested.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.OrderListModel;

import java.util.List;

public class MerchantOrderListAdapter extends RecyclerView.Adapter<MerchantOrderListAdapter.MerchantOrderListHolder> implements View.OnClickListener {

    private Context mContext;

    private List<OrderListModel.OrderListBean> mOrderGoodsList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MerchantOrderListAdapter(Context context, List<OrderListModel.OrderListBean> orderGoodsList) {
        mContext = context;
        mOrderGoodsList = orderGoodsList;
    }

    public class MerchantOrderListHolder extends RecyclerView.ViewHolder {

        public MerchantOrderListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MerchantOrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods_list_layout, parent, false);
        MerchantOrderListHolder holder = new MerchantOrderListHolder(view);
        // One listener instance is shared by every row view this adapter creates.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MerchantOrderListHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    //为Adapter设置点击监听器的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Replaces any earlier listener; null stops forwarding.
        this.mOnItemClickListener = listener;
    }

}
