/*
 * Shows a vertical list of spike groups, each row holding a title, a cover image and a nested
 * three-column grid of that group's goods. onCreateViewHolder inflates a row and makes this
 * adapter its click handler. onBindViewHolder fills the row, stores its position as the view tag
 * and wires a fresh SpikeFieldGoodsAdapter for the grid. A row click turns the tag back into a
 * position for the listener given to setOnItemClickListener. A goods click compares the current
 * hour with that goods' group time before opening the detail page.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.model.SpikeModel;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.List;

/**
 * 标题adapter
 */

public class SpikeFieldAdapter extends RecyclerView.Adapter<SpikeFieldAdapter.SpikeFieldHolder> implements View.OnClickListener {

    /**
     * Held by reference, and getItemCount and every bind read it directly, so the caller must
     * notify the adapter before changes show.
     */
    private List<SpikeModel.GroupListBean> teamHotScaleList;
    private Context mContext;
    private String mBaseUrl;

    /**
     * Null until setOnItemClickListener is called; while it is null, onClick does nothing.
     */
    private SpikeFieldAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public String getmBaseUrl() {

        return mBaseUrl;

    }

    public SpikeFieldAdapter(List<SpikeModel.GroupListBean> teamHotScaleList, Context mContext) {
        this.teamHotScaleList = teamHotScaleList;

        this.mContext = mContext;
    }

    @Override
    public SpikeFieldAdapter.SpikeFieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spike_list_layout, parent, false);
        SpikeFieldHolder itemViewHolder = new SpikeFieldHolder(view);
        // One handler, this adapter, serves every row; the row that was hit is recovered from the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(SpikeFieldAdapter.SpikeFieldHolder holder, final int position) {
        holder.spikr_field_title.setText(teamHotScaleList.get(position).getTitle());

        Picasso.with(mContext).load(teamHotScaleList.get(position).getPicture()).into(holder.spike_field_cover);
        // An empty goods list hides the grid, so the row shows only title and cover. getGoods()
        // must not be null at this point.
        if (teamHotScaleList.get(position).getGoods().size() <= 0) {
            holder.spike_field_goods.setVisibility(View.GONE);
        } else {
            holder.spike_field_goods.setVisibility(View.VISIBLE);
        }
        // A new layout manager and goods adapter are built on every bind, because a recycled
        // holder still carries the previous group's grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        holder.spike_field_goods.setLayoutManager(gridLayoutManager);

        SpikeFieldGoodsAdapter spikeFieldGoodsAdapter = new SpikeFieldGoodsAdapter(mContext, teamHotScaleList.get(position).getGoods());
        holder.spike_field_goods.setAdapter(spikeFieldGoodsAdapter);
        spikeFieldGoodsAdapter.setOnItemClickListener(new SpikeFieldGoodsAdapter.OnRecyclerViewItemClickListener() {

            //秒杀时间已到则跳转到详情页，否则提示
            @Override
            public void onItemClick(View view, int data) {

                Calendar c = Calendar.getInstance();
                int hours = c.get(Calendar.HOUR_OF_DAY);
                // position is the outer row captured at bind time and data is the goods index
                // inside the grid; together they pick one goods entry.
                String group_time = teamHotScaleList.get(position).getGoods().get(data).getGroup_time();
                // Example: with group_time "14" at 13:50, hours is 13, which is below 14, so the
                // toast shows; from 14:00 on, the detail page opens. parseInt throws
                // NumberFormatException if the value is not a plain integer.
                int group_int_time = Integer.parseInt(group_time);
                if(hours<group_int_time){
                    MyToast.showToast("秒杀时间还未到，请稍后...");
                }else {
                    GoodsDetailActivity.start(mContext, teamHotScaleList.get(position).getGoods().get(data).getGoods_id(),"miaosha",teamHotScaleList.get(position).getGoods().get(data).getMiaosha_id());
                }
            }
        });

        // Keeps the inner grid out of nested scrolling with the enclosing scrolling parent.
        holder.spike_field_goods.setNestedScrollingEnabled(false);
        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        return teamHotScaleList.size();

    }


    @Override
    public void onClick(View v) {

        //此处进行监听事件的判断，然后再调用点击的方法

        if (mOnItemClickListener != null) {
            // The tag is the Integer stored in onBindViewHolder, and the cast unboxes it to the
            // row position.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(SpikeFieldAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * data is the adapter position of the clicked group row.
         */
        void onItemClick(View view, int data);


    }


    public class SpikeFieldHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spikr_field_title)
        TextView spikr_field_title;
        @BindView(R.id.spike_field_cover)
        ImageView spike_field_cover;
        @BindView(R.id.spike_field_goods)
        RecyclerView spike_field_goods;

        public SpikeFieldHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, which throws if
            // any of the three ids is missing from the row layout.
            ButterKnife.bind(this, itemView);

        }


    }
}
