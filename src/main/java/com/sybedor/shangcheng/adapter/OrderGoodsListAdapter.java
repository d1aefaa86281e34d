/*
 * Lists the goods of one order in an order list, with one RecyclerView row per goods entry. Rows
 * are inflated and bound through the holder. Each row's position is stored as its tag, and the
 * adapter itself handles clicks, passing that position to the listener set through
 * setOnItemClickListener. Thumbnail paths are joined onto the base URL given to the constructor.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.OrderListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderGoodsListAdapter extends RecyclerView.Adapter<OrderGoodsListAdapter.OrderGoodsListHolder> implements View.OnClickListener{

    private Context mContext;

    private OrderGoodsListAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * The list is held by reference, so its current size is always the row count.
     */
    private List<OrderListModel.OrderListBean.OrderGoodsBean> mOrderGoodsList;
    /**
     * Prefixed to each thumbnail path by plain concatenation with no separator added; base "B" and
     * thumb "t.jpg" give "Bt.jpg".
     */
    private String mBaseUrl;


    public OrderGoodsListAdapter(Context context, String baseurl,List<OrderListModel.OrderListBean.OrderGoodsBean> orderGoodsBean) {
        mContext = context;
        mOrderGoodsList=orderGoodsBean;
        mBaseUrl=baseurl;
    }

    @Override
    public OrderGoodsListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods_list_layout, parent , false);
        OrderGoodsListHolder holder = new OrderGoodsListHolder(view);
        // The shared adapter listener resolves which row was clicked from the row's tag, not from
        // the view.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderGoodsListHolder holder, int position) {
        holder.item_goods_title.setText(mOrderGoodsList.get(position).getGoods_name());
        holder.item_goods_attr.setText(mOrderGoodsList.get(position).getGoods_attr());
        // Adds the currency prefix to the price and an "X " prefix to the count; number 2 shows as
        // "X 2".
        holder.item_goods_price.setText("¥ "+mOrderGoodsList.get(position).getGoods_price());
        holder.item_goods_count.setText("X "+mOrderGoodsList.get(position).getGoods_number());
        // Picasso loads the joined URL asynchronously into the row's image view.
        Picasso.with(mContext).load(mBaseUrl+mOrderGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_img);

        // The position as of this bind is the value onClick later reads back.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mOrderGoodsList.size();
    }


    @Override
    public void onClick(View view) {
        // Clicks are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view ,(int)view.getTag());
        }
    }

    public void setOnItemClickListener(OrderGoodsListAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        void onItemClick(View view , int position);
    }

    public class OrderGoodsListHolder extends RecyclerView.ViewHolder {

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

        public OrderGoodsListHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields for this row's view once, when the holder is created.
            ButterKnife.bind(this,itemView);
        }
    }


}
