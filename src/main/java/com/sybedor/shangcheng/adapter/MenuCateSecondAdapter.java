/*
 * Backs a RecyclerView of category group rows, one per CategoryBean. Each row holds a title and a
 * nested RecyclerView. Creating a row inflates the group layout, binds its views through
 * ButterKnife, and registers this adapter as the row's click listener. Binding records the
 * position as the row's tag, and onClick hands that tag to the listener set through
 * setOnItemClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.MenuCateSecondModel;

import java.util.List;

public class MenuCateSecondAdapter extends RecyclerView.Adapter<MenuCateSecondAdapter.MenuCateSecondHolder> implements View.OnClickListener {

    private Context mContext;

    private List<MenuCateSecondModel.CategoryBean> mCateSecondModelList;

    /**
     * Null until a listener is set; while it is null, clicks are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MenuCateSecondAdapter(Context context, List<MenuCateSecondModel.CategoryBean> mCateSecondModelList) {
        this.mContext = context;
        this.mCateSecondModelList = mCateSecondModelList;
    }

    public class MenuCateSecondHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_menu_first_name)
        TextView item_menu_first_name;

        @BindView(R.id.item_cate_second_list)
        RecyclerView item_cate_second_list;

        public MenuCateSecondHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public MenuCateSecondHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_second_layout, parent, false);
        MenuCateSecondHolder holder = new MenuCateSecondHolder(view);
        // The same adapter instance handles clicks for every row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuCateSecondHolder holder, int position) {
        // The tag is refreshed on each bind because recycling changes which position a view shows.
        // onClick depends on this tag to report the position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCateSecondModelList.size();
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
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Replaces any earlier listener; passing null turns click forwarding off.
        this.mOnItemClickListener = listener;
    }
}
