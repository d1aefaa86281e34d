/*
 * Lists second-level categories as clickable rows, each showing a name and an image.
 * onCreateViewHolder makes this adapter the click listener of every row's root view.
 * onBindViewHolder stores the row's position as that view's tag. onClick reads the tag back and
 * passes it to the listener given to setOnItemClickListener. Clicks that happen before a listener
 * is set are dropped.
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
import com.sybedor.shangcheng.model.MenuCateSecondModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MenuCateDetailAdapter extends RecyclerView.Adapter<MenuCateDetailAdapter.MenuCateDetailHolder> implements View.OnClickListener {

    private Context mContext;

    private List<MenuCateSecondModel.CategoryBean> mCategoryBeanList;

    /**
     * Null until setOnItemClickListener is called. onClick checks it on each click, so it can be
     * set or replaced at any time.
     */
    private MenuCateDetailAdapter.OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MenuCateDetailAdapter(Context context, List<MenuCateSecondModel.CategoryBean> categoryBeanList) {
        mContext = context;
        mCategoryBeanList = categoryBeanList;
    }

    public class MenuCateDetailHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cate_detail_name)
        TextView cate_detail_name;
        @BindView(R.id.cate_detail_img)
        ImageView cate_detail_img;

        public MenuCateDetailHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MenuCateDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_second_detail_layout, parent, false);
        MenuCateDetailHolder holder = new MenuCateDetailHolder(view);
        // A single listener serves every row, because the clicked position is carried by the
        // view's tag rather than by the holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuCateDetailHolder holder, int position) {
        holder.cate_detail_name.setText(mCategoryBeanList.get(position).getCat_name());
        Picasso.with(mContext).load(mCategoryBeanList.get(position).getType_img()).into(holder.cate_detail_img);
        // The tag is set again on every bind because recycled views move to new positions. For
        // example, a view first bound at 2 and later rebound at 7 reports 7 when clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCategoryBeanList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //声明自定义的接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    //为Adapter设置点击监听器的方法
    public void setOnItemClickListener(MenuCateDetailAdapter.OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
