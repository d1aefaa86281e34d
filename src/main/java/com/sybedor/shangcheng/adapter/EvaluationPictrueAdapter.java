/*
 * Shows review photos as a RecyclerView of thumbnails and reports taps by position. Each row's
 * root view gets its position as a tag on every bind, and the adapter itself is the one click
 * listener for all rows, so onClick reads the tag back and passes it on. Each image URL is the
 * base set through setmBaseUrl followed by the item's thumb path.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 我的评价 晒单图片: thumbnails loaded from mBaseUrl + thumb.
 */
public class EvaluationPictrueAdapter extends RecyclerView.Adapter<EvaluationPictrueAdapter.PictrueHolder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The caller's list itself is kept, so later changes to it show only after a notify call.
     */
    private List<EvaluationModel.ItemListBean.CommentBean.ShaidanImgBean> mPicList;
    private String mBaseUrl;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public EvaluationPictrueAdapter(Context context, List<EvaluationModel.ItemListBean.CommentBean.ShaidanImgBean> picList) {
        mContext = context;
        mPicList = picList;
    }

    /**
     * Must be called before rows bind; while it is unset, string concatenation puts the text null
     * in front of every thumb path.
     */
    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    @Override
    public PictrueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_pictrue_layout, parent, false);
        PictrueHolder holder = new PictrueHolder(view);
        // One listener instance serves every row; the row is told apart by its tag, not by the
        // listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(PictrueHolder holder, int position) {
        Picasso.with(mContext).load(mBaseUrl + mPicList.get(position).getThumb()).into(holder.item_evaluation_pic);
        // Rewritten on each bind, so a recycled view always reports the position it shows now.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mPicList.size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer boxed at bind time; unboxing it assumes onBindViewHolder has
            // already tagged this view.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public class PictrueHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_evaluation_pic)
        ImageView item_evaluation_pic;

        public PictrueHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
