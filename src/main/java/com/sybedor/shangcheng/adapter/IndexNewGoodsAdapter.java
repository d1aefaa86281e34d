/*
 * Shows goods as recycler rows, each with a picture, name, shop price, struck-through market price
 * and discount label. The display type chosen in the constructor decides how binding sizes the
 * picture: a full-width square, or a half-width square for two columns. Picasso loads each picture
 * from the item's thumb value. Each row stores its position as a tag, and the adapter, as every
 * row's click listener, reads that tag back to tell the registered listener which item was tapped.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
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
import com.sybedor.shangcheng.model.IndexNewModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IndexNewGoodsAdapter extends RecyclerView.Adapter<IndexNewGoodsAdapter.CateDetailGoodsHolder> implements View.OnClickListener {


    private static final String TAG = "IndexNewGoodsAdapter";
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so the caller's later changes show once
     * the adapter is notified.
     */
    private List<IndexNewModel.GoodsBean> mOrderList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Display types passed to the constructor and kept in mType; they choose the picture size, not
     * the row layout.
     */
    public static final int TYPE_LIST=2;
    public static final int TYPE_GRID_2=3;
    private int mType;

    public IndexNewGoodsAdapter(FragmentActivity activity, List<IndexNewModel.GoodsBean> list, int type) {
        mContext = activity;
        mOrderList = list;
        mType=type;
    }

    @Override
    public CateDetailGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_FOOT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_load_more_layout, parent, false);
        } else if (viewType == TYPE_NORMAL) {
            // Both display types inflate the same row layout; only onBindViewHolder's picture
            // sizing tells them apart.
            if (mType==TYPE_LIST){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);

            }else if (mType==TYPE_GRID_2){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);
            }
        }
        CateDetailGoodsHolder holder = new CateDetailGoodsHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CateDetailGoodsHolder holder, int position) {
        Picasso.with(mContext).load(mOrderList.get(position).getThumb()).into(holder.item_goods_img);

        if (mType==TYPE_LIST){
            // Full-width square: on a 1080 px wide screen the picture becomes 1080 by 1080.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext), SizeUtil.getScreenWidth(mContext));
            holder.item_goods_img.setLayoutParams(params);
            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        }else if (mType==TYPE_GRID_2){
            // Half-width square less a margin: if dp2px(10) returns 30 on a 1080 px screen, each
            // side is 540 - 30 = 510 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10), SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10));
            holder.item_goods_img.setLayoutParams(params);
            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        }
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        // Visibility is set in both branches because holders are recycled. Otherwise a row hidden
        // for a "10折" item would stay hidden when reused for a discounted one.
        if (mOrderList.get(position).getZhekou().equals("10折")){
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            holder.item_goods_discount.setVisibility(View.GONE);
        }else {
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            holder.item_goods_discount.setVisibility(View.VISIBLE);
        }
        // onClick reads this tag back as the item's position; it is set again on every bind, so a
        // recycled row reports its current position.
        holder.itemView.setTag(position);


    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    /**
     * View types returned by getItemViewType: positions past the end of the list map to TYPE_FOOT,
     * all others to TYPE_NORMAL.
     */
    private static final int TYPE_FOOT = 0;
    private static final int TYPE_NORMAL = 1;

    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Holds one row's views; ButterKnife fills the annotated fields from the row when the holder
     * is built.
     */
    public class CateDetailGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_desc)
        TextView item_goods_desc;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;
        @BindView(R.id.item_goods_discount)
        TextView item_goods_discount;
        public CateDetailGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mOrderList.size()) {
            return TYPE_FOOT;
        } else {
            return TYPE_NORMAL;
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
