/*
 * Shows search results as product cards in a RecyclerView and reports taps on a whole card.
 * onCreateViewHolder inflates the card layout, binds its views through ButterKnife and registers
 * this adapter as the card's click listener. onBindViewHolder sizes and loads the picture from
 * mBaseUrl plus the goods thumbnail path, fills in the name, discount and prices, and stores the
 * position as the card's tag. onClick turns that tag back into an int for the listener passed to
 * setOnItemClickListener. The base URL has to be set before cards are bound.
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
import com.sybedor.shangcheng.model.SearchModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> implements View.OnClickListener {

    /**
     * This prefix is joined directly to each relative thumbnail path with no separator added. For
     * example, "B/" and "g/1.jpg" give "B/g/1.jpg", so one of the two must carry the slash.
     */
    private String mBaseUrl;
    private Context mContext;
    private List<SearchModel.GoodsBean> mGoodsList;

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public SearchAdapter(Context mContext, List<SearchModel.GoodsBean> mGoodsList) {
        this.mContext = mContext;
        this.mGoodsList = mGoodsList;
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        //声明控件
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_desc)
        TextView item_goods_desc;
        @BindView(R.id.item_goods_discount)
        TextView item_goods_discount;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;

        public SearchHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);
        SearchHolder holder = new SearchHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        // Each image gets a square half the screen width minus 10 dp. For example, a 1080-wide
        // screen with dp2px(10) returning 30 gives 510 by 510. The size is set before the load so
        // the picture fills that square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10),
                SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10));
        holder.item_goods_img.setLayoutParams(params);
        Picasso.with(mContext).load(getmBaseUrl() + mGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_img);
        holder.item_goods_desc.setText(mGoodsList.get(position).getGoods_name());
        holder.item_goods_shop_price.setText("¥ " + mGoodsList.get(position).getShop_price());
        // The discount text is shown exactly as the model supplies it, with no currency sign,
        // unlike the two prices.
        holder.item_goods_discount.setText(mGoodsList.get(position).getZhekou());
        holder.item_goods_market_price.setText("¥ " + mGoodsList.get(position).getMarket_price());
        // Draws the market price struck through so it reads as the old price.
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//加删除线材
        // The position is stored in the tag for onClick, which casts it to int. It always reflects
        // the most recent bind of this card.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mGoodsList.size();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Taps arriving before a listener is set are ignored.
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
