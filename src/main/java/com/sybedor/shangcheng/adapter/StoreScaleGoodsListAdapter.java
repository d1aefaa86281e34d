/*
 * Lists a store's goods in a RecyclerView using one item layout, showing name, thumbnail, price
 * with a currency sign, stock and sales count. The thumbnail address is mBaseUrl joined to each
 * item's thumb path, so setmBaseUrl should run before rows are bound. Clicks on any row go through
 * the adapter's single onClick, which passes the position kept in the row tag to the registered
 * listener.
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
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 文件描述: 店铺首页-热销爆品
 */
public class StoreScaleGoodsListAdapter extends RecyclerView.Adapter<StoreScaleGoodsListAdapter.OrderListHolder> implements View.OnClickListener {
    private static final String TAG = StoreScaleGoodsListAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * The list is stored by reference in the constructor, so a caller that changes it must notify
     * the adapter for rows to update.
     */
    private List<StoreScaleGoodsModel.GoodsListBean> mOrderList;
    private String mBaseUrl;

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public StoreScaleGoodsListAdapter(Context mContext, List<StoreScaleGoodsModel.GoodsListBean> mOrderList) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
    }

    @Override
    public OrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses the same layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_goods_layout, parent, false);
        OrderListHolder holder = new OrderListHolder(view);
        // The adapter is the shared click listener, and rows are told apart by the tag set during
        // bind.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    @Override
    public void onBindViewHolder(OrderListHolder holder, int position) {

        holder.item_goods_name.setText(mOrderList.get(position).getGoods_name());
        // Plain concatenation, so base "img/" with thumb "a.jpg" loads "img/a.jpg". If the base
        // was never set, the text "null" begins the address.
        Picasso.with(mContext).load(getmBaseUrl() + mOrderList.get(position).getGoods_thumb()).into(holder.item_goods_icon);
        holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());
        // Stock and sales get fixed text labels, and string concatenation prints whatever values
        // the getters return.
        holder.item_goods_number.setText("库存 " + mOrderList.get(position).getGoods_number());
        holder.item_goods_scale_num.setText("销量 " + mOrderList.get(position).getSale_count());
        // The tag holds the position at bind time, which onClick reads. It is refreshed on every
        // rebind.
        holder.itemView.setTag(position);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The tag is unboxed to an int position, and without a listener the click is dropped.
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    public class OrderListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_name)
        TextView item_goods_name;
        @BindView(R.id.item_goods_icon)
        ImageView item_goods_icon;
        @BindView(R.id.item_goods_number)
        TextView item_goods_number;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_scale_num)
        TextView item_goods_scale_num;

        /**
         * ButterKnife.bind fills the five annotated fields, so the item layout must contain each
         * of those ids.
         */
        public OrderListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * ---------------------------------- 以下是item点击事件 -----------------------------------
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);

    }

    /**
     * This replaces any earlier listener, and null stops clicks from being reported.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
