/*
 * Shows menu entries as clickable RecyclerView items with an image and, depending on the display
 * type, a name. The type is fixed at construction and is read only during binding. Each image
 * address is appBaseUrl followed by the entry's image path. Every item stores its position as its
 * tag, so the one adapter-wide click handler can report that position to the listener from
 * setOnItemClickListener.
 */
package com.sybedor.shangcheng.adapter.team;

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
import com.sybedor.shangcheng.model.TeamWorkShopModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for the category menu. Every mType inflates item_home_category; only TYPE_GRID_4 shows the name.
 */
public class TeamWorkCategoryAdapter extends RecyclerView.Adapter<TeamWorkCategoryAdapter.HomeCategoryHolder> implements View.OnClickListener {
    private Context mContext;
    private List<TeamWorkShopModel.IndexMenuBean> mOrderList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Fixed in the constructor; binding compares it only with TYPE_GRID_4.
     */
    private int mType;
    //    网格布局
    public static final int TYPE_GRID_4 = 0x01;
    //    列表布局
    public static final int TYPE_LIST = 0x02;
    //    网格布局
    public static final int TYPE_GRID_2 = 0x03;
    /**
     * Prefix for every menu image path; set it before rows bind, since it is read in each bind.
     */
    private String appBaseUrl;

    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }

    public String getAppBaseUrl() {
        return appBaseUrl;
    }

    /**
     * Any int is accepted as type; a value other than TYPE_GRID_4 leaves each name view with the
     * text the layout gives it. The list is kept by reference and not copied.
     */
    public TeamWorkCategoryAdapter(Context mContext, List<TeamWorkShopModel.IndexMenuBean> mOrderList, int type) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
        this.mType = type;

    }

    @Override
    public HomeCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type shows item_home_category; only TYPE_GRID_4 fills its name.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_category, parent, false);
        HomeCategoryHolder holder = new HomeCategoryHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeCategoryHolder holder, int position) {
        // Plain joining: prefix "img/" and imgurl "c.png" give "img/c.png", so the separator must
        // already be present.
        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getImgurl()).into(holder.item_cate_img);
        // The name is set only for TYPE_GRID_4.
        if (mType == TYPE_GRID_4) {
            holder.item_cate_name.setText(mOrderList.get(position).getName());
        }
        // The tag is the position from this item's latest bind and is what onClick passes on.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    @Override
    public void onClick(View view) {
        // No listener means the tap is ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public class HomeCategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cate_name)
        TextView item_cate_name;

        @BindView(R.id.item_cate_img)
        ImageView item_cate_img;

        public HomeCategoryHolder(View view) {
            super(view);
            // Fills item_cate_name and item_cate_img from the item view; binding reads them only
            // after this has run.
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
