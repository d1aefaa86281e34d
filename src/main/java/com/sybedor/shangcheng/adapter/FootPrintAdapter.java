/*
 * Shows a list of goods entries in a RecyclerView and reports taps and long presses on a row by
 * its position. onCreateViewHolder inflates the row and makes this adapter its click and
 * long-click listener. onBindViewHolder fills in the prices, supplier name, title and image, then
 * tags the row with its position. Both handlers read that tag back and pass it to the single
 * optional listener.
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
import com.sybedor.shangcheng.model.FootprintListModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FootPrintAdapter extends RecyclerView.Adapter<FootPrintAdapter.FootPrintHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * The caller's list, used directly for binding and for the item count.
     */
    private List<FootprintListModel.GoodsListBean> mFootprintList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private Context mContext;

    /**
     * Prepended to each goods_thumb in onBindViewHolder, so set it before rows bind.
     */
    private String baseUrl;

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public FootPrintAdapter(List<FootprintListModel.GoodsListBean> list, Context context) {
        mFootprintList = list;
        mContext = context;
    }

    @Override
    public FootPrintHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_footprint_list_layout, parent, false);
        FootPrintHolder holder = new FootPrintHolder(view);
        // 将创建的View注册点击事件
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(FootPrintHolder holder, int position) {
        holder.item_footprint_market_price.setText("¥ "+mFootprintList.get(position).getMarket_price());
        // setFlags replaces the paint's whole flag set with the strike-through flag alone. Because
        // holders are reused, applying it on every bind gives the same result each time.
        holder.item_footprint_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        holder.item_footprint_price.setText("¥ "+mFootprintList.get(position).getShop_price());
        holder.item_footprint_name.setText(mFootprintList.get(position).getSupplier_name());
        holder.item_footprint_title.setText(mFootprintList.get(position).getGoods_name());
        Picasso.with(mContext).load(baseUrl+mFootprintList.get(position).getGoods_thumb()).into(holder.item_footprint_img);
        // Read back by both handlers, and rewritten on each bind because holders are recycled.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mFootprintList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press even without a listener, so it never also
        // triggers the plain click.
        return true;
    }

    /**
     * An inner class whose package-private fields are filled by its binding in the same package.
     */
    public class FootPrintHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_footprint_name)
        TextView item_footprint_name;
        @BindView(R.id.item_footprint_title)
        TextView item_footprint_title;
        @BindView(R.id.item_footprint_price)
        TextView item_footprint_price;
        @BindView(R.id.item_footprint_img)
        ImageView item_footprint_img;
        @BindView(R.id.item_footprint_market_price)
        TextView item_footprint_market_price;

        public FootPrintHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
        /**
         * Called on a long press; the adapter consumes the event afterwards whatever this does.
         */
        void onItemLongClick(View view, int position);
    }

    /**
     * One listener receives both taps and long presses, and null turns both off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
