/*
 * Lists first-level categories by name and keeps one row selected. The selected row's text uses
 * the main colour and the others use the default text colour. A tap reads the row's position from
 * the view tag, makes it the selection, redraws every row so the old selection loses its colour,
 * and then tells the listener. Row 0 is selected before any tap.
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
import com.sybedor.shangcheng.model.MenuCateFirstModel;

import java.util.List;

/**
 * 一级分类列表: the tapped row (the first one until a tap) is drawn in the main colour.
 */
public class MenuCateFirstAdapter extends RecyclerView.Adapter<MenuCateFirstAdapter.MenuCateFirstHolder> implements View.OnClickListener {

    private Context mContext;
    private List<MenuCateFirstModel> mCateFirstList;
    /**
     * An index into mCateFirstList; it is not reset when the list changes, so an index past the
     * end leaves no row highlighted.
     */
    private int mSelectedPosition = 0;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public MenuCateFirstAdapter(Context context, List<MenuCateFirstModel> cateFirstList) {
        mContext = context;
        mCateFirstList = cateFirstList;
    }

    @Override
    public MenuCateFirstHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_first_layout, parent, false);
        MenuCateFirstHolder holder = new MenuCateFirstHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MenuCateFirstHolder holder, int position) {
        holder.item_cate_first_name.setText(mCateFirstList.get(position).getCat_name());
        // The colour is chosen on every bind: with the selection at 2, row 2 gets main_color and
        // rows 0 and 1 get main_color_text_default.
        holder.item_cate_first_name.setTextColor(mContext.getResources().getColor(
                position == mSelectedPosition ? R.color.main_color : R.color.main_color_text_default));
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mCateFirstList.size();
    }

    @Override
    public void onClick(View v) {
        // Tapping row 3 while row 0 is selected sets this to 3. The redraw then repaints row 0 in
        // the default colour and row 3 in the main colour.
        mSelectedPosition = (int) v.getTag();
        // A full refresh is used because two rows change colour, the old selection and the new
        // one.
        notifyDataSetChanged();
        // The listener is called after the redraw request and gets the same position as the new
        // selection.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, mSelectedPosition);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class MenuCateFirstHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cate_first_name)
        TextView item_cate_first_name;

        public MenuCateFirstHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
