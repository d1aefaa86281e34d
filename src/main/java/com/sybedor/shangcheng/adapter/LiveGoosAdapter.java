/*
 * Shows goods as tiles, each a square picture sized to a third of the screen width after a margin.
 * A picture's URL is the base URL set through setAppBaseUrl plus the item's thumb path, loaded
 * with Picasso. The adapter is the click listener of every tile. It turns a tap into a position
 * read from the tile's tag and passes it to the registered listener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.bean.IndexBean;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveGoosAdapter extends RecyclerView.Adapter<LiveGoosAdapter.HomeCategoryHolder> implements View.OnClickListener {

    /**
     * Prefix for every picture URL. Set it before rows bind, since joining a null prefix gives a
     * URL that starts with "null".
     */
    private String appBaseUrl;

    public String getAppBaseUrl() {
        return appBaseUrl;
    }

    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }

    private Context mContext;
    private List<IndexBean.PositionListBean.GoodsBean> mOrderList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private int mType;

    public LiveGoosAdapter(Context activity, List<IndexBean.PositionListBean.GoodsBean> list) {
        mContext = activity;
        mOrderList = list;
    }

    @Override
    public HomeCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_home_goods, parent, false);
        HomeCategoryHolder holder = new HomeCategoryHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeCategoryHolder holder, int position) {
        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getThumb()).into(holder.item_cate_img);
        // Three tiles per screen width: on a 1080 px screen where dp2px(10) returns 30, each side
        // is (1080 - 30) / 3 = 350 px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((getScreenWidth(mContext) - SizeUtil.dp2px(mContext, 10)) / 3, (getScreenWidth(mContext) - SizeUtil.dp2px(mContext, 10)) / 3);
        holder.item_cate_img.setLayoutParams(params);
        holder.item_cate_name.setText(mOrderList.get(position).getName());
        holder.item_cate_desc.setText(mOrderList.get(position).getBrand_name());
        // Name and brand are written but then hidden, so each tile shows only its picture.
        holder.item_cate_name.setVisibility(View.GONE);
        holder.item_cate_desc.setVisibility(View.GONE);
        // Set again on each bind, so onClick reports the recycled tile's current position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }


    @Override
    public void onClick(View v) {
        // Taps are dropped while no listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class HomeCategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cate_img)
        ImageView item_cate_img;
        @BindView(R.id.item_cate_name)
        TextView item_cate_name;
        @BindView(R.id.item_cate_desc)
        TextView item_cate_desc;

        public HomeCategoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Asks the window service for the default display's metrics and returns its width in pixels;
     * onBindViewHolder calls it twice per bind.
     */
    public static int getScreenWidth(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
