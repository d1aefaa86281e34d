/*
 * Lays out one spike group's goods as cells of image, name and price, sized so that three fit
 * across the screen. SpikeFieldAdapter creates one per outer row and sets its click listener.
 * onCreateViewHolder makes this adapter each cell's click handler, and onBindViewHolder tags each
 * cell with its position so that onClick can report the goods index.
 */
package com.sybedor.shangcheng.adapter.spike;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.SpikeModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpikeFieldGoodsAdapter extends RecyclerView.Adapter<SpikeFieldGoodsAdapter.SearchShopGoodsHolder> implements View.OnClickListener {

    private List<SpikeModel.GroupListBean.GoodsBean> mShopGoodsList;
    private Context mContext;
    /**
     * Read only by the log line in onBindViewHolder.
     */
    private String mBaseUrl;

    private SpikeFieldGoodsAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public String getmBaseUrl() {

        return mBaseUrl;

    }

    public SpikeFieldGoodsAdapter(Context mContext, List<SpikeModel.GroupListBean.GoodsBean> mShopGoodsList) {
        this.mContext = mContext;

        this.mShopGoodsList = mShopGoodsList;
    }

    @Override
    public SpikeFieldGoodsAdapter.SearchShopGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_spike_field_goods_layout, parent, false);
        SearchShopGoodsHolder searchShopGoodsHolder = new SearchShopGoodsHolder(view);
        view.setOnClickListener(this);

        return searchShopGoodsHolder;


    }

    @Override
    public void onBindViewHolder(final SpikeFieldGoodsAdapter.SearchShopGoodsHolder holder, final int position) {


        // The logged text joins the base URL, which prints as null unless set, with the thumbnail
        // path; Picasso below loads the thumbnail value as given.
        LogUtil.i("SearchShopGoodsAdapter", "ImgUrl:" + getmBaseUrl() + mShopGoodsList.get(position).getGoods_thumb());
        Picasso.with(mContext).load(mShopGoodsList.get(position).getGoods_thumb()).into(holder.item_goods_img);

        holder.item_goods_name.setText(mShopGoodsList.get(position).getGoods_name());
        // The price is shown as stored, after a yen sign and a space.
        holder.item_goods_price.setText("¥ " + mShopGoodsList.get(position).getShop_price());

        //按每行三张计算图片的宽高
        int screenWidth = SizeUtil.getScreenWidth(mContext);
        // Square cell: 20dp is taken off the screen width and the rest is split three ways.
        // Example: for a 1080 px screen where 20dp converts to 60 px, each image is (1080 - 60) /
        // 3 = 340 px on each side; integer division drops any remainder.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((screenWidth - SizeUtil.dp2px(mContext, 20.0F)) / 3,
                (screenWidth - SizeUtil.dp2px(mContext, 20.0F)) / 3);
        holder.item_goods_img.setLayoutParams(layoutParams);
        // onClick reads this back as the goods index passed to the listener.
        holder.itemView.setTag(position);


    }


    @Override
    public int getItemCount() {
        return mShopGoodsList.size();

    }


    @Override
    public void onClick(View v) {

        //此处进行监听事件的判断，然后再调用点击的方法

        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(SpikeFieldGoodsAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //define interface
    public static interface OnRecyclerViewItemClickListener {
        /**
         * data is the position of the clicked goods within this group's list.
         */
        void onItemClick(View view, int data);


    }

    public class SearchShopGoodsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_price)
        TextView item_goods_price;
        @BindView(R.id.item_goods_name)
        TextView item_goods_name;
        @BindView(R.id.rl_goods_img)
        RelativeLayout rl_goods_img;

        public SearchShopGoodsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }
}
