/*
 * Shows goods as RecyclerView rows with an image, a name, a sale price and a struck-through market
 * price. onCreateViewHolder inflates a row and makes the adapter that row's click listener.
 * onBindViewHolder fills the row from the list entry at that position and tags the row with the
 * position. onClick reads the tag back and passes the view and position to the listener given to
 * setOnItemClickListener. The list is kept by reference, so whoever changes it must notify the
 * adapter before the row count and contents match again.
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
import com.sybedor.shangcheng.bean.IndexBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpikeGoodsListAdapter extends RecyclerView.Adapter<SpikeGoodsListAdapter.TeamHotScaleHolder> implements View.OnClickListener {
    private Context mContext;
    private List<IndexBean.PositionListBean.GoodsBean> teamHotScaleList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Prefix joined in front of each goods image path to form the address Picasso loads; set it
     * before any row binds.
     */
    private String mBaseUrl;

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public SpikeGoodsListAdapter(Context mContext, List<IndexBean.PositionListBean.GoodsBean> teamHotScaleList) {
        this.mContext = mContext;
        this.teamHotScaleList = teamHotScaleList;
    }

    @Override
    public TeamHotScaleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spike_goods_list_layout, parent, false);
        TeamHotScaleHolder holder = new TeamHotScaleHolder(view);
        // The adapter itself handles clicks for every row; it tells rows apart by their tag, not
        // by holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public int getItemCount() {
        return teamHotScaleList.size();
    }

    @Override
    public void onBindViewHolder(TeamHotScaleHolder holder, int position) {
        // The address is plain concatenation: prefix "img/" and goods_img "a.jpg" give
        // "img/a.jpg", so any separator must already sit in one of the two parts.
        Picasso.with(mContext).load(getmBaseUrl() + teamHotScaleList.get(position).getGoods_img()).into(holder.item_team_goods_img);
        holder.item_team_goods_title.setText(teamHotScaleList.get(position).getName());
        // The bold price is shop_price; market_price goes to item_team_goods_price below as the
        // crossed-out comparison.
        holder.item_team_price.setText("¥ " + teamHotScaleList.get(position).getShop_price());
        holder.item_team_goods_price.setText("¥ " + teamHotScaleList.get(position).getMarket_price());
        // Applied on every bind because recycled rows reuse the same TextView; setFlags assigns
        // the whole flag set at once.
        holder.item_team_goods_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // This tag is the only link between a tapped view and its list index; it holds the
        // position from the row's latest bind.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View view) {
        // With no listener set, taps are ignored.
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
            // Fills the five annotated fields from the row view; they stay null until this call
            // returns.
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
