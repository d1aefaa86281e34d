/*
 * Displays SubmitOrderSucessModel.HistoryRowsBean entries as product cards in a RecyclerView and
 * reports taps on a whole card. onCreateViewHolder inflates a row, binds its views through
 * ButterKnife and makes this adapter the row's click listener. onBindViewHolder fills in the
 * picture, the name and two prices, then stores the position as the row's tag. onClick reads that
 * tag back and passes it to the listener given to setOnItemClickListener, if there is one.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.SubmitOrderSucessModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderStateAdapter extends RecyclerView.Adapter<OrderStateAdapter.OrderStateHolder> implements View.OnClickListener {
    private Context mContext;
    /**
     * The list is held by reference, and getItemCount and every bind read it directly, so any
     * change to it has to be followed by an adapter notification.
     */
    private List<SubmitOrderSucessModel.HistoryRowsBean> mOrderStateList;

    public OrderStateAdapter(List<SubmitOrderSucessModel.HistoryRowsBean> mOrderStateList, Context mContext) {
        this.mOrderStateList = mOrderStateList;
        this.mContext = mContext;
    }

    public class OrderStateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_desc)
        TextView item_goods_desc;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;

        public OrderStateHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public OrderStateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_state_layout, parent, false);
        OrderStateHolder holder = new OrderStateHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderStateHolder holder, int position) {
        Picasso.with(mContext).load(mOrderStateList.get(position).getGoods_thumb()).into(holder.item_goods_img);
        // Makes a square cell half the screen width minus 10 dp. For example, with a screen width
        // of 1080 and dp2px(10) returning 30, the image is 510 by 510.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10),
                SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10));
        holder.item_goods_img.setLayoutParams(params);
        holder.item_goods_desc.setText(mOrderStateList.get(position).getGoods_name());
        holder.item_goods_shop_price.setText("¥ " + mOrderStateList.get(position).getShop_price());
        holder.item_goods_market_price.setText("¥ " + mOrderStateList.get(position).getMarket_price());
        // Draws the market price struck through, so it reads as the old price next to the shop
        // price.
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线材
        // The tag carries the position of this bind for onClick, which casts it straight to int,
        // so it has to be set before any tap can arrive.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mOrderStateList.size();
    }


    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The position is unboxed from the tag stored at bind time. While no listener is set,
            // taps are dropped.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
