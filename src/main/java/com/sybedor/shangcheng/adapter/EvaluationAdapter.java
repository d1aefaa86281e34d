/*
 * Shows goods together with their review and picture state in a RecyclerView, and turns taps into
 * position-based callbacks. onCreateViewHolder inflates one row per holder and registers this
 * adapter as the click listener for the row and its two buttons. onBindViewHolder fills the row
 * from the list entry at that position and stores the position as the tag of each clickable view.
 * onClick reads that tag back and dispatches by view id to one of three optional listeners. Image
 * URLs are built by prefixing baseUrl, which comes from setBaseUrl.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.EvaluationModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.EvaluationHolder> implements View.OnClickListener {

    private Context mContext;
    private String mTabName;
    /**
     * The caller's list itself, not a copy; binding and getItemCount read it directly.
     */
    private List<EvaluationModel.ItemListBean> mEvaluationList;
    /**
     * All three listeners are optional, and onClick skips a callback while its listener is null.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    private OnSubmitCommentClickListener mOnSubmitCommentClickListener = null;
    private OnSubmitShaiDanClickListener mOnSubmitShaiDanClickListener = null;

    /**
     * Prepended to every image path here and handed on to the picture adapter of each row.
     */
    private String baseUrl;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public EvaluationAdapter(Context context, String tabName, List<EvaluationModel.ItemListBean> list) {
        mContext = context;
        mTabName = tabName;
        mEvaluationList = list;
    }

    @Override
    public EvaluationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_evaluation_list_layout, parent, false);
        EvaluationHolder holder = new EvaluationHolder(view);
        // One adapter instance listens for all rows. onClick tells the sources apart by view id,
        // and the row view falls through to the item branch.
        view.setOnClickListener(this);
        holder.btn_go_pic.setOnClickListener(this);
        holder.btn_go_comment.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(EvaluationHolder holder, final int position) {
        // The thumb path is appended to baseUrl as is; a null baseUrl turns into the text "null"
        // at the start of the URL.
        Picasso.with(mContext).load(getBaseUrl() + mEvaluationList.get(position).getGoods_thumb()).into(holder.item_evluation_goods_img);
        holder.item_evluation_goods_title.setText(mEvaluationList.get(position).getGoods_name());
        holder.item_evluation_goods_price.setText("¥ " + mEvaluationList.get(position).getGoods_price());
        holder.item_evluation_goods_time.setText("成交时间: "+mEvaluationList.get(position).getAdd_time_str());
        // The bar only displays the stored rank, and touches cannot change it.
        holder.item_evaluation_star.setCanTouch(false);
        holder.item_evaluation_star.setCoverDir(R.color.main_color);
        // A non-empty comment_rank must be a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise. An empty rank shows zero stars.
        if (!TextUtil.isEmpty(mEvaluationList.get(position).getComment().getComment_rank())) {
            holder.item_evaluation_star.setStarCount(Integer.parseInt(mEvaluationList.get(position).getComment().getComment_rank()));
        } else {
            holder.item_evaluation_star.setStarCount(0);
        }

        if (!TextUtil.isEmpty(mEvaluationList.get(position).getComment().getContent())) {
            holder.item_evluation_goods_content.setText(mEvaluationList.get(position).getComment().getContent());
        }else {
            holder.item_evluation_goods_content.setText("暂无评价内容");
        }

        // Each bind gives the pictures row a fresh horizontal layout manager and adapter, so a
        // recycled holder never keeps another entry's images. The visibility set here can still be
        // overridden by the shaidan_status check below.
        if (mEvaluationList.get(position).getComment().getShaidan_img().size() > 0) {
            holder.item_evluation_goods_pics.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.item_evluation_goods_pics.setLayoutManager(manager);
            EvaluationPictrueAdapter adapter = new EvaluationPictrueAdapter(mContext, mEvaluationList.get(position).getComment().getShaidan_img());
            adapter.setmBaseUrl(getBaseUrl());
            holder.item_evluation_goods_pics.setAdapter(adapter);
            adapter.setOnItemClickListener(new EvaluationPictrueAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    LogUtil.i("",mEvaluationList.get(position).getComment().getShaidan_img().get(position1).getThumb());
                }
            });
        } else {
            holder.item_evluation_goods_pics.setVisibility(View.GONE);
        }



        // Status "0" shows the comment button and hides the stars and text, and "1" does the
        // reverse. Any other value changes nothing here, so the views keep what a previous entry
        // set.
        if(mEvaluationList.get(position).getComment_status().equals("0")) {
            holder.btn_go_comment.setVisibility(View.VISIBLE);
            holder.ll_eva_star.setVisibility(View.GONE);
            holder.item_evluation_goods_content.setVisibility(View.GONE);
        }else if(mEvaluationList.get(position).getComment_status().equals("1")) {
            holder.btn_go_comment.setVisibility(View.GONE);
            holder.ll_eva_star.setVisibility(View.VISIBLE);
            holder.item_evluation_goods_content.setVisibility(View.VISIBLE);
        }

        // This runs after the image-count check, so shaidan_status decides the pictures row's
        // final visibility.
        if (mEvaluationList.get(position).getShaidan_status().equals("0")) {
            holder.btn_go_pic.setVisibility(View.VISIBLE);
            holder.item_evluation_goods_pics.setVisibility(View.GONE);
        }else if(mEvaluationList.get(position).getShaidan_status().equals("1")) {
            holder.btn_go_pic.setVisibility(View.GONE);
            holder.item_evluation_goods_pics.setVisibility(View.VISIBLE);
        }

        // Under "1" the button still shows its label but is not clickable, so its onClick is not
        // delivered.
        if (mEvaluationList.get(position).getShaidan_state().equals("0")){
            holder.btn_go_pic.setText("发表晒单");
            // recycled holders may have been made unclickable for a pending review
            holder.btn_go_pic.setClickable(true);
        }else if (mEvaluationList.get(position).getShaidan_state().equals("1")){
            holder.btn_go_pic.setText("等待后台审核");
            holder.btn_go_pic.setClickable(false);
        }

        // comment_state changes only the label; this bind never touches the comment button's
        // clickability.
        if (mEvaluationList.get(position).getComment_state().equals("0")){
            holder.btn_go_comment.setText("发表评价");
        }else if (mEvaluationList.get(position).getComment_state().equals("1")){
            holder.btn_go_comment.setText("已评价");
        }

        // The action bar is hidden only when both states are "1"; for example, shaidan "1" with
        // comment "0" keeps it visible.
        if (mEvaluationList.get(position).getShaidan_state().equals("1") && mEvaluationList.get(position).getComment_state().equals("1")){
            holder.rl_need_eva.setVisibility(View.GONE);
        }else {
            holder.rl_need_eva.setVisibility(View.VISIBLE);
        }

        // Rewritten on every bind because holders are recycled. onClick unboxes these tags with an
        // int cast, and the value is the position at the time of the last bind.
        holder.btn_go_comment.setTag(position);
        holder.btn_go_pic.setTag(position);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null.
        return mEvaluationList.size();
    }

    @Override
    public void onClick(View v) {
        // Button ids are checked first; any other view, meaning the row itself, goes to the item
        // listener.
        if (v.getId() == R.id.btn_go_comment) {
            if (mOnSubmitCommentClickListener != null)
                mOnSubmitCommentClickListener.onSubmitCommentClick(v, (int) v.getTag());
        } else if (v.getId() == R.id.btn_go_pic) {
            if (mOnSubmitShaiDanClickListener != null) {
                mOnSubmitShaiDanClickListener.onSubmitShaiDanClick(v, (int) v.getTag());
            }
        } else {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The fields are
     * package-private so the binding class in the same package can assign them.
     */
    public class EvaluationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_evluation_goods_img)
        ImageView item_evluation_goods_img;
        @BindView(R.id.item_evaluation_star)
        CBRatingBar item_evaluation_star;
        @BindView(R.id.item_evluation_goods_title)
        TextView item_evluation_goods_title;
        @BindView(R.id.item_evluation_goods_price)
        TextView item_evluation_goods_price;
        @BindView(R.id.item_evluation_goods_time)
        TextView item_evluation_goods_time;
        @BindView(R.id.item_evluation_goods_content)
        TextView item_evluation_goods_content;
        @BindView(R.id.item_evluation_goods_pics)
        RecyclerView item_evluation_goods_pics;
        @BindView(R.id.btn_go_comment)
        TextView btn_go_comment;
        @BindView(R.id.btn_go_pic)
        TextView btn_go_pic;
        @BindView(R.id.rl_need_eva)
        RelativeLayout rl_need_eva;
        @BindView(R.id.ll_eva_star)
        LinearLayout ll_eva_star;

        public EvaluationHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field; a view missing from itemView makes this throw.
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        /**
         * position is the value tagged on the row at its last bind.
         */
        void onItemClick(View view, int position);

    }

    public interface OnSubmitCommentClickListener {
        /**
         * Called for the comment button, with the position tagged on that button.
         */
        void onSubmitCommentClick(View view, int position);

    }

    public interface OnSubmitShaiDanClickListener {
        /**
         * Called for the picture button, and only while that button is clickable.
         */
        void onSubmitShaiDanClick(View view, int position);

    }

    /**
     * Passing null turns row clicks off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnSubmitCommentClickListener(OnSubmitCommentClickListener listener) {
        this.mOnSubmitCommentClickListener = listener;
    }

    public void setOnSubmitShaiDanClickListener(OnSubmitShaiDanClickListener listener) {
        this.mOnSubmitShaiDanClickListener = listener;
    }
}
