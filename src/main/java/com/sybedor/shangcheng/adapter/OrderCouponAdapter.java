/*
 * Shows the coupons available for an order as clickable rows. onCreateViewHolder inflates the
 * coupon row and makes this adapter its click listener. onBindViewHolder writes the coupon's type
 * money and type name into the price and info texts, and saves the position in the row's tag. A
 * click reads that tag and reports the position to the listener given to setOnItemClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.OrderCouponModel;

import java.util.List;

public class OrderCouponAdapter extends RecyclerView.Adapter<OrderCouponAdapter.OrderCouponHolder> implements View.OnClickListener {

    private Context mContext;

    /**
     * This is the caller's list. Positions passed to the listener index into it, so the caller can
     * map a click back to a coupon.
     */
    private List<OrderCouponModel> couponList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public OrderCouponAdapter(List<OrderCouponModel> couponList, Context mContext) {
        this.couponList = couponList;
        this.mContext = mContext;
    }

    public class OrderCouponHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item_coupon)
        LinearLayout ll_item_coupon;
        @BindView(R.id.coupon_price)
        TextView coupon_price;
        @BindView(R.id.user_coupon)
        TextView user_coupon;
        @BindView(R.id.coupon_info)
        TextView coupon_info;

        public OrderCouponHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public OrderCouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_coupon_detail_layout, parent, false);
        OrderCouponHolder orderCouponHolder = new OrderCouponHolder(view);
        view.setOnClickListener(this);
        return orderCouponHolder;
    }

    @Override
    public void onBindViewHolder(OrderCouponHolder holder, int position) {
        // The type money value is shown as returned, with no currency sign or formatting added.
        holder.coupon_price.setText(couponList.get(position).getType_money());
        holder.coupon_info.setText(couponList.get(position).getType_name());
        // The tag is updated on every bind because recycled rows change positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // With no listener set, the click is dropped. Otherwise the Integer tag is unboxed as
            // the position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    //为Adapter设置点击监听器的方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Replaces any earlier listener; null disables click reporting.
        this.mOnItemClickListener = listener;
    }
}
