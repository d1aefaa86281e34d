/*
 * Feeds the home page category list, turning each IndexMenuBean into a row whose image is loaded
 * from appBaseUrl joined to the bean's imgurl. Every row uses the adapter itself as its click
 * listener. onClick reads the position that onBindViewHolder stored in the row's tag and passes it
 * to the listener set through setOnItemClickListener. The base URL is read on every bind. If it
 * was never set, Java string concatenation puts the text "null" in front of imgurl.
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
import com.sybedor.shangcheng.bean.IndexBean;
import com.squareup.picasso.Picasso;

import java.util.List;

// 分类
public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryHolder> implements View.OnClickListener {

    private Context mContext;
    private List<IndexBean.IndexMenuBean> mOrderList;

    private String appBaseUrl;

    public String getAppBaseUrl() {
        return appBaseUrl;
    }

    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Layout mode given at construction and compared against TYPE_GRID_4 in onBindViewHolder.
     * setmType does not call notifyDataSetChanged, so rows already on screen keep their old look
     * until they are bound again.
     */
    private int mType;

    // 4个
    public static final int TYPE_GRID_4 = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_GRID_2 = 3;


    public HomeCategoryAdapter(Context context, List<IndexBean.IndexMenuBean> mOrderList, int type) {
        this.mContext = context;
        this.mOrderList = mOrderList;
        this.mType = type;
    }

    @Override
    public HomeCategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every mType inflates item_home_category; only TYPE_GRID_4 fills its name.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_home_category,parent,false);
        HomeCategoryHolder homeHolder = new HomeCategoryHolder(view);
        // One listener object, the adapter itself, serves every row. The row's identity comes from
        // its tag, not from the holder.
        view.setOnClickListener(this);
        return homeHolder;
    }

    @Override
    public void onBindViewHolder(HomeCategoryHolder holder, int position) {
        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getImgurl()).into(holder.item_cate_img);
        // In the other modes item_cate_name is never set here, so it keeps whatever text the
        // layout or a previously bound row left in it.
        if (mType == TYPE_GRID_4){
            holder.item_cate_name.setText(mOrderList.get(position).getName());
        }
        // The tag is rewritten on every bind, so a recycled view reports its current position. For
        // example, a view reused from position 0 for position 7 reports 7 when clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, clicks are dropped silently.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 暴露回调接口方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Single listener slot: each call replaces the previous listener, and passing null turns
        // row clicks off.
        this.mOnItemClickListener = listener;
    }


    public class HomeCategoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cate_img)
        ImageView item_cate_img;

        @BindView(R.id.item_cate_name)
        TextView item_cate_name;


        public HomeCategoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
