/*
 * Lists the shop's hot categories by cat_name and reports a tapped row's position to an optional
 * listener. The adapter itself is the click listener of every row. Each bind writes the current
 * position into the row's tag, so recycled rows report the category they show now.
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
import com.sybedor.shangcheng.model.shop.ShopHotCateModel;

import java.util.List;

/**
 * 店铺热门分类列表: one row per category name; a click reports the position kept in the row's tag.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.DialogListHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * Kept as passed by the caller; getItemCount and every bind read it directly.
     */
    private List<ShopHotCateModel> mCateList;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public DialogListAdapter(Context context, List<ShopHotCateModel> cateList) {
        mContext = context;
        mCateList = cateList;
    }

    @Override
    public DialogListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_list_layout, parent, false);
        DialogListHolder holder = new DialogListHolder(view);
        // One listener instance is shared by all rows, which are told apart only by their tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(DialogListHolder holder, int position) {
        holder.item_dialog_name.setText(mCateList.get(position).getCat_name());
        // Written on every bind, not only at creation, because a recycled row moves to a new
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCateList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast unboxes the Integer stored in onBindViewHolder; the position can be used to
            // index mCateList.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Passing null removes the listener, after which taps are ignored.
        this.mOnItemClickListener = listener;
    }

    public class DialogListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_dialog_name)
        TextView item_dialog_name;

        public DialogListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
