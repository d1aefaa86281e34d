/*
 * Shows the goods of one order detail as a RecyclerView list, with one row for each entry of the
 * list passed to the constructor. onCreateViewHolder inflates a row, binds its views through the
 * holder and registers the adapter itself as the row's click listener. onBindViewHolder fills the
 * row from the entry at that position and stores the position as the row's tag. onClick reads the
 * tag back and hands it to the listener set through setOnItemClickListener, if one is set.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.OrderDetailModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderGoodsAdapter extends RecyclerView.Adapter<OrderGoodsAdapter.OrderGoodsHolder> implements View.OnClickListener{

    private Context mContext;

    private OrderGoodsAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding see any
     * change the caller makes to it.
     */
    List<OrderDetailModel.GoodsListBean> mGoodsListBeanList;


    public OrderGoodsAdapter(Context context,List<OrderDetailModel.GoodsListBean> goodsListBeanList) {
        mContext = context;
        mGoodsListBeanList=goodsListBeanList;
    }

    @Override
    public OrderGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_goods_list_layout, parent , false);
        OrderGoodsHolder holder = new OrderGoodsHolder(view);
        // One adapter instance is the click listener for every row; rows are told apart only by
        // the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderGoodsHolder holder, int position) {
        holder.item_goods_title.setText(mGoodsListBeanList.get(position).getGoods_name());
        holder.item_goods_attr.setText(mGoodsListBeanList.get(position).getGoods_attr());
        // Price and count get a text prefix; for example, price 12.00 and number 3 show as "¥
        // 12.00" and "X 3".
        holder.item_goods_price.setText("¥ "+mGoodsListBeanList.get(position).getGoods_price());
        holder.item_goods_count.setText("X "+mGoodsListBeanList.get(position).getGoods_number());
        // The thumbnail value is loaded as given, with no base URL in front; Picasso fills the
        // image view asynchronously.
        Picasso.with(mContext).load(mGoodsListBeanList.get(position).getGoods_thumb()).into(holder.item_goods_img);
        holder.order_goods_total_price.setText("¥ "+mGoodsListBeanList.get(position).getSubtotal());
        // The per-item total row is hidden on every bind, even though its text is still set on the
        // line above.
        holder.rl_goods_total.setVisibility(View.GONE);

        // Stores the position as it was at bind time; onClick casts this tag back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mGoodsListBeanList.size();
    }


    @Override
    public void onClick(View view) {
        // With no listener set, clicks on rows are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view ,(int)view.getTag());
        }
    }

    public void setOnItemClickListener(OrderGoodsAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    public class OrderGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_goods_title)
        TextView item_goods_title;
        @BindView(R.id.item_goods_attr)
        TextView item_goods_attr;
        @BindView(R.id.item_goods_price)
        TextView item_goods_price;
        @BindView(R.id.item_goods_count)
        TextView item_goods_count;
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.order_goods_total_price)
        TextView order_goods_total_price;
        @BindView(R.id.rl_goods_total)
        RelativeLayout rl_goods_total;


        public OrderGoodsHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class, once for each
            // inflated row.
            ButterKnife.bind(this,itemView);
        }
    }


}
