/*
 * Lists the spike goods for one time slot, each row showing image, title, spike price and shop
 * price. onCreateViewHolder makes this adapter each row's click handler, and onBindViewHolder
 * stores the row position as the view tag. onClick then forwards that tag to the listener from
 * setOnItemClickListener, as in the other spike adapters.
 */
package com.sybedor.shangcheng.adapter.spike;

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
import com.sybedor.shangcheng.model.SpikeTimeDetailModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 时间对应的秒杀商品列表
 */

public class SpikeTimeGoodsAdapter extends RecyclerView.Adapter<SpikeTimeGoodsAdapter.SpikeTimeGoodsHolder> implements View.OnClickListener {

    /**
     * Goods for the slot, one per row, held by reference.
     */
    private List<SpikeTimeDetailModel.GoodsBean> mFieldTimeList;
    private Context mContext;

    /**
     * onClick does nothing while this is still null.
     */
    private SpikeTimeGoodsAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;


    public SpikeTimeGoodsAdapter(Context mContext, List<SpikeTimeDetailModel.GoodsBean> mFieldTimeList) {
        this.mContext = mContext;

        this.mFieldTimeList = mFieldTimeList;
    }

    @Override
    public SpikeTimeGoodsAdapter.SpikeTimeGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spike_time_goods_layout, parent, false);
        SpikeTimeGoodsHolder timeHolder = new SpikeTimeGoodsHolder(view);
        view.setOnClickListener(this);

        return timeHolder;
    }

    @Override
    public void onBindViewHolder(SpikeTimeGoodsAdapter.SpikeTimeGoodsHolder holder, int position) {

        // Spike price and shop price each get a yen sign and a space and are otherwise shown as
        // stored.
        holder.time_goods_spike_price.setText("¥ " + mFieldTimeList.get(position).getMiaosha_price());
        holder.time_goods_price.setText("¥ " + mFieldTimeList.get(position).getShop_price());
        holder.time_goods_title.setText(mFieldTimeList.get(position).getGoods_name());
        // Logs the goods_img value; the row itself loads goods_thumb.
        LogUtil.i("SpikeTimeGoodsAdapter", mFieldTimeList.get(position).getGoods_img());
        Picasso.with(mContext).load(mFieldTimeList.get(position).getGoods_thumb()).into(holder.time_goods_img);
        // Read back by onClick as the row index.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mFieldTimeList.size();

    }


    @Override
    public void onClick(View v) {

        //此处进行监听事件的判断，然后再调用点击的方法

        if (mOnItemClickListener != null) {
            // The tag is the Integer from onBindViewHolder, and the cast unboxes it to the row
            // position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(SpikeTimeGoodsAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * data is the position of the clicked goods in the slot's list.
         */
        void onItemClick(View view, int data);


    }


    public class SpikeTimeGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.time_goods_img)
        ImageView time_goods_img;

        @BindView(R.id.time_goods_title)
        TextView time_goods_title;

        @BindView(R.id.time_goods_spike_price)
        TextView time_goods_spike_price;

        @BindView(R.id.time_goods_price)
        TextView time_goods_price;

        @BindView(R.id.btn_spike)
        TextView btn_spike;

        public SpikeTimeGoodsHolder(View itemView) {
            super(itemView);
            // The matching ViewBinding class fills all five fields and throws if any id is missing
            // from the row layout.
            ButterKnife.bind(this, itemView);

        }


    }
}
