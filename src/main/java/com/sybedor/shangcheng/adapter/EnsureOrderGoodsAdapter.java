/*
 * Lists the goods of one supplier inside an order-confirmation row. Each item shows its title,
 * attributes, price prefixed with "¥ ", quantity prefixed with "X ", and a thumbnail loaded by
 * Picasso from mBaseUrl plus the item's thumb path. Every item view shares this adapter as its
 * click listener. onClick reads the position from the tag set in onBindViewHolder and forwards it
 * to the optional item listener.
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
import com.sybedor.shangcheng.model.EnsureOrderModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 确认订单内的商品列表的adapter
 *
 */

public class EnsureOrderGoodsAdapter extends RecyclerView.Adapter<EnsureOrderGoodsAdapter.EnsureOrderGoodsHolder>
		implements View.OnClickListener {

    private Context mContext;
    private List<EnsureOrderModel.GoodsInfoBean.GoodlistBean> mGoodsList;
    /**
     * Prefix for the thumbnail paths. It is set only through setmBaseUrl, because the constructor
     * ignores its baseUrl argument.
     */
    private String mBaseUrl;

    public void setmBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    public EnsureOrderGoodsAdapter(Context context, String baseUrl,
                                   List<EnsureOrderModel.GoodsInfoBean.GoodlistBean> goodsList) {
        this.mContext = context;
        this.mGoodsList = goodsList;
    }

    @Override
	public EnsureOrderGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods_list_layout, parent, false);
		EnsureOrderGoodsHolder holder = new EnsureOrderGoodsHolder(itemView);
        itemView.setOnClickListener(this);
		return holder;
	}

	@Override

	public void onBindViewHolder(EnsureOrderGoodsHolder holder, int position) {
        holder.item_goods_title.setText(mGoodsList.get(position).getGoods_name());
        holder.item_goods_attr.setText(mGoodsList.get(position).getGoods_attr());
        // A price of "12.50" is shown as "¥ 12.50", and a goods number of 3 as "X 3".
        holder.item_goods_price.setText("¥ " + mGoodsList.get(position).getGoods_price());
        holder.item_goods_count.setText("X " + mGoodsList.get(position).getGoods_number());
        // The URL is plain concatenation with no separator added, so mBaseUrl and the thumb path
        // must already join correctly.
        Picasso.with(mContext).load(mBaseUrl + mGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_img);
		// onClick reads this tag to report which item was tapped.
		holder.itemView.setTag(position);
	}

	@Override
	public int getItemCount() {
		return mGoodsList.size();
	}

	public class EnsureOrderGoodsHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_goods_title) TextView item_goods_title;
		@BindView(R.id.item_goods_attr) TextView item_goods_attr;
		@BindView(R.id.item_goods_price) TextView item_goods_price;
		@BindView(R.id.item_goods_count) TextView item_goods_count;
		@BindView(R.id.item_goods_img) ImageView item_goods_img;
		public EnsureOrderGoodsHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Stays null until setOnItemClickListener is called, and item clicks are dropped until then.
	 */
	private EnsureOrderGoodsAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // The int cast unboxes the tag, so it assumes onBindViewHolder has tagged this view.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

	public interface OnRecyclerViewItemClickListener {
		void onItemClick(View view, int postion);
	}

	public void setOnItemClickListener(EnsureOrderGoodsAdapter.OnRecyclerViewItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}
}
