/*
 * Lists followed goods, showing each item's name, price prefixed with "¥ " and its thumbnail.
 * Thumbnail paths are joined to baseUrl. Every row root shares this adapter as its click and
 * long-press handler. Both handlers read the position from the row's view tag and pass it to one
 * optional listener that has separate click and long-press callbacks.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.AttentionModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 *   关注商品adapter
 */

public class AttentionAdapter extends RecyclerView.Adapter<AttentionAdapter.AttentionHolder> implements View.OnClickListener,View.OnLongClickListener{
    private List<AttentionModel.CollectListBean> mAttentionList;
    private Context mContext;
    private String baseUrl;

    /**
     * Must be set before rows bind, since each thumbnail URL is baseUrl followed by the item's
     * relative path.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public AttentionAdapter(List<AttentionModel.CollectListBean> attentionList, Context context) {
        mAttentionList = attentionList;
        mContext = context;
    }
    @Override
    public AttentionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_attention_list_layout, parent, false);
        AttentionHolder holder = new AttentionHolder(v);
        v.setOnClickListener(this);
        // Long presses go through the same tag lookup as clicks, to onItemLongClick.
        v.setOnLongClickListener(this);// 长按事件
        return holder;
    }

    @Override
    public void onBindViewHolder(AttentionHolder holder, final int position) {
        // Paint.setFlags replaces the whole flag set, leaving strike-through as the only flag on
        // that text's paint.
        holder.item_footprint_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // For example, a shop_price of 99.00 is shown as "¥ 99.00".
        holder.item_footprint_price.setText("¥ " + mAttentionList.get(position).getShop_price());
        holder.item_footprint_title.setText(mAttentionList.get(position).getGoods_name());
        Picasso.with(mContext).load(baseUrl + mAttentionList.get(position).getGoods_thumb()).into(holder.item_footprint_img);
        // The position written here is what onClick and onLongClick read back from the tag.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mAttentionList.size();
    }


    public class AttentionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_footprint_title)
        TextView item_footprint_title;
        @BindView(R.id.item_footprint_price)
        TextView item_footprint_price;
        @BindView(R.id.item_footprint_market_price)
        TextView item_footprint_market_price;
        @BindView(R.id.item_footprint_img)
        ImageView item_footprint_img;

        public AttentionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法獲取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法獲取position
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so no ordinary click follows it, even when no
        // listener is set.
        return true;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view,int position);
    }

    /**
     * Null until setOnItemClickListener is called; both handlers check it before use.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //setter方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
