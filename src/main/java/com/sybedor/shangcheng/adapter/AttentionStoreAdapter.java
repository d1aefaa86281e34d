/*
 * Lists followed stores with a logo, a name and a goods count. Unlike the goods adapters, each
 * item carries its own image base directory, so the adapter needs no URL setter. Every row root
 * shares this adapter for clicks and long presses. Both handlers read the row position from the
 * view tag and pass it to one optional listener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.AttentionStoreModel;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 *   关注的商家adapter
 */

public class AttentionStoreAdapter extends RecyclerView.Adapter<AttentionStoreAdapter.AttentionStoreHolder> implements View.OnClickListener,View.OnLongClickListener {
    private List<AttentionStoreModel.CollectListBean> storeList;
    private Context mContext;

    /**
     * The given list is kept as is and read on every bind and count, so the caller must notify the
     * adapter after changing it.
     */
    public AttentionStoreAdapter(List<AttentionStoreModel.CollectListBean> storeLists, Context context) {
        storeList = storeLists;
        mContext = context;
    }
    @Override
    public AttentionStoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_attention_store_layout, parent, false);
        AttentionStoreHolder holder = new AttentionStoreHolder(v);
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(AttentionStoreHolder holder, final int position) {
        // The logo URL is built from the item's own basedir plus its supplier_logo path.
        Picasso.with(mContext).load(storeList.get(position).getBasedir() + storeList.get(position).getSupplier_logo() ).into(holder.store_icon);
        holder.store_name.setText(storeList.get(position).getSupplier_name());
        // The count is wrapped in text, so 12 goods reads "共12件商品".
        holder.goods_num.setText("共"+storeList.get(position).getAll_goods_num()+"件商品");
        // The tag holds the current position that both click handlers cast back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }


    public class AttentionStoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_icon)
        CircleImageView store_icon;
        @BindView(R.id.store_name)
        TextView store_name;
        @BindView(R.id.goods_num)
        TextView goods_num;

        public AttentionStoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Without a listener, clicks are ignored.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法獲取position
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // true consumes the long press, so it does not also produce a click.
        return true;
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view,int position);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //setter方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
