/*
 * Shows group-buy goods as RecyclerView rows with a thumbnail, a name, the group price and the
 * struck-through shop price. onCreateViewHolder inflates a row and makes the adapter that row's
 * click listener. onBindViewHolder fills the row from the entry at that position and stores the
 * position as the row's tag. onClick turns that tag back into a position for the listener set by
 * setOnItemClickListener. The list is held by reference, so changes made by its owner show only
 * after the adapter is notified.
 */
package com.sybedor.shangcheng.adapter.team;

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
import com.sybedor.shangcheng.model.TeamWorkShopModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamHotScaleAdapter extends RecyclerView.Adapter<TeamHotScaleAdapter.TeamHotScaleHolder> implements View.OnClickListener {
    private Context mContext;
    private List<TeamWorkShopModel.PintuanListBean> teamHotScaleList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Prefix placed before each goods_thumb path to build the image address; it must be set before
     * rows bind.
     */
    private String mBaseUrl;

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public TeamHotScaleAdapter(Context mContext, List<TeamWorkShopModel.PintuanListBean> teamHotScaleList) {
        this.mContext = mContext;
        this.teamHotScaleList = teamHotScaleList;
    }

    @Override
    public TeamHotScaleHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_goods_list_layout, parent, false);
        TeamHotScaleHolder holder = new TeamHotScaleHolder(view);
        // One handler, the adapter, serves every row; which row was tapped comes from the view's
        // tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return teamHotScaleList.size();
    }

    @Override
    public void onBindViewHolder(TeamHotScaleHolder holder, int position) {
        // The address is plain string joining, e.g. prefix "img/" and thumb "b.png" give
        // "img/b.png", so any separator must already be part of one side.
        Picasso.with(mContext).load(getmBaseUrl() + teamHotScaleList.get(position).getGoods_thumb()).into(holder.item_team_goods_img);
        holder.item_team_goods_title.setText(teamHotScaleList.get(position).getGoods_name());
        // pintuan_price is the highlighted price; shop_price is shown below it and crossed out for
        // comparison.
        holder.item_team_price.setText("¥ " + teamHotScaleList.get(position).getPintuan_price());
        holder.item_team_goods_price.setText("¥ " + teamHotScaleList.get(position).getShop_price());
        // Set on every bind because recycled rows reuse their TextView; setFlags replaces the flag
        // set as a whole.
        holder.item_team_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag carries the position from this row's latest bind, which onClick reports to the
        // listener.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View view) {
        // Taps are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public class TeamHotScaleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_team_goods_img)
        ImageView item_team_goods_img;
        @BindView(R.id.item_team_goods_title)
        TextView item_team_goods_title;
        @BindView(R.id.item_team_goods_price)
        TextView item_team_goods_price;
        @BindView(R.id.item_team_price)
        TextView item_team_price;
        @BindView(R.id.item_team_go)
        TextView item_team_go;

        public TeamHotScaleHolder(View view) {
            super(view);
            // Populates the annotated fields from the row view; before this they are null.
            ButterKnife.bind(this, view);

        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    //添加点击事件监听器
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
