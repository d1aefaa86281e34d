/*
 * Binds a list whose items are either StoreScaleGoodsModel or LivingGoodsModel goods beans, chosen
 * per row by instanceof, to item_live_choose_goods rows. onBindViewHolder tags each row view with
 * its position, and the one shared onClick reads that tag back. For shop goods the tap toggles the
 * check flag and redraws, and every tap then goes on to the item listener. Thumbnails load from
 * mBaseUrl plus the item's thumb, so setmBaseUrl should be called before rows bind when thumbs are
 * relative.
 */
package com.sybedor.shangcheng.liveroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.model.LivingGoodsModel;
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Goods rows of a live room. With the shop's goods (StoreScaleGoodsModel) a tap checks or unchecks
 * the row; with the room's goods (LivingGoodsModel) it only reaches the item listener.
 */
public class LiveChooseGoodsAdapter extends RecyclerView.Adapter<LiveChooseGoodsAdapter.LiveChooseGoodsHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Any item that is not a shop bean is cast to the room's bean, so the list must hold only
     * these two types.
     */
    private List<?> mList;
    /**
     * A null base is treated as empty, and the thumb is then loaded exactly as given.
     */
    private String mBaseUrl;

    public LiveChooseGoodsAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    @Override
    public LiveChooseGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_choose_goods, parent, false);
        // One listener serves every row; the row is identified by the position tag, not by the
        // holder.
        view.setOnClickListener(this);
        return new LiveChooseGoodsHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveChooseGoodsHolder holder, int position) {
        Object item = mList.get(position);
        String thumb;
        if (item instanceof StoreScaleGoodsModel.GoodsListBean) {
            StoreScaleGoodsModel.GoodsListBean bean = (StoreScaleGoodsModel.GoodsListBean) item;
            thumb = bean.getGoods_thumb();
            holder.goods_name.setText(bean.getGoods_name());
            // Only shop goods show a price and a checkbox; room goods get an empty price and no
            // checkbox.
            holder.goods_price.setText("¥" + bean.getShop_price());
            holder.goods_check.setVisibility(View.VISIBLE);
            holder.goods_check.setChecked(bean.isCheck());
        } else {
            LivingGoodsModel.GoodsListBean bean = (LivingGoodsModel.GoodsListBean) item;
            thumb = bean.getGoods_thumb();
            holder.goods_name.setText(bean.getGoods_name());
            holder.goods_price.setText("");
            holder.goods_check.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(thumb)) {
            Picasso.with(mContext).load((mBaseUrl == null ? "" : mBaseUrl) + thumb).into(holder.goods_img);
        }
        // The tag is rewritten on every bind because holders are recycled across positions.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        Object item = mList.get(position);
        if (item instanceof StoreScaleGoodsModel.GoodsListBean) {
            StoreScaleGoodsModel.GoodsListBean bean = (StoreScaleGoodsModel.GoodsListBean) item;
            // The check state lives in the bean, so it survives recycling; notifyDataSetChanged
            // redraws the box.
            bean.setCheck(!bean.isCheck());
            notifyDataSetChanged();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, position);
        }
    }

    public class LiveChooseGoodsHolder extends RecyclerView.ViewHolder {
        CheckBox goods_check;
        ImageView goods_img;
        TextView goods_name;
        TextView goods_price;

        public LiveChooseGoodsHolder(View view) {
            super(view);
            goods_check = (CheckBox) view.findViewById(R.id.goods_check);
            goods_img = (ImageView) view.findViewById(R.id.goods_img);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_price = (TextView) view.findViewById(R.id.goods_price);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * With no listener, a tap only toggles the check on shop goods.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
