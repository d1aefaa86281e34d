/*
 * Displays a list of goods reviews, one row each. Each row shows the reviewer's avatar, name,
 * time, star rating, text, chosen attribute and a horizontal strip of review photos. Relative
 * image paths are joined to the two base URLs given through the setters. Row clicks go to one
 * optional listener, which gets the item position from the row's view tag. Every row's root view
 * shares this adapter as its click handler.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.AllEvaluationModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 *   全部评论适配器
 */

public class AllGoodsEvaluationAdapter extends RecyclerView.Adapter<AllGoodsEvaluationAdapter.GoodsEvaluationHolder> implements View.OnClickListener {
    /**
     * The adapter keeps the caller's list and reads it on every bind and count, so the caller must
     * notify the adapter after changing it.
     */
    private List<AllEvaluationModel.CommentListBean.ItemListBean> mComments_list;
    private Context mContext;
    private String mBaseHeadImgUrl;
    private String mShaidanUrl;

    /**
     * The head-image base must be set before rows bind. Java string concatenation turns a null
     * base into the literal text "null" in the URL.
     */
    public void setmBaseHeadImgUrl(String baseHeadImgUrl) {
        mBaseHeadImgUrl = baseHeadImgUrl;
    }

    /**
     * Prefix for the review photo paths. It is passed to each row's nested picture adapter.
     */
    public void setmShaidanUrl(String shaidanUrl) {
        mShaidanUrl = shaidanUrl;
    }

    public AllGoodsEvaluationAdapter(Context context,List<AllEvaluationModel.CommentListBean.ItemListBean> commentLists) {
        mComments_list = commentLists;
        mContext = context;
    }

    @Override
    public GoodsEvaluationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_goods_evaluation, parent, false);
        GoodsEvaluationHolder holder = new GoodsEvaluationHolder(v);
        // One adapter instance handles clicks for all rows; the position comes from the tag that
        // onBindViewHolder writes.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(GoodsEvaluationHolder holder, final int position) {
        // Empty review text is shown as "暂无评价" rather than left blank.
        holder.buyer_content.setText(!TextUtil.isEmpty(mComments_list.get(position).getContent()) ?
                mComments_list.get(position).getContent() : "暂无评价");
        // The attribute line is hidden entirely when empty and shown again when filled, because
        // recycled rows may carry the previous state.
        if (TextUtil.isEmpty(mComments_list.get(position).getGoods_attr())) {
            holder.buyer_choose_type.setVisibility(View.GONE);
        } else {
            holder.buyer_choose_type.setText(mComments_list.get(position).getGoods_attr());
            holder.buyer_choose_type.setVisibility(View.VISIBLE);
        }
        if (!TextUtil.isEmpty(mComments_list.get(position).getUser_name())) {
            holder.buyer_nickname.setText(mComments_list.get(position).getUser_name());
        } else {
            holder.buyer_nickname.setText("用户");
        }
        // A non-empty headimg is a relative path joined to mBaseHeadImgUrl; otherwise the bundled
        // default avatar is loaded.
        if (!TextUtil.isEmpty(mComments_list.get(position).getHeadimg())) {
            Picasso.with(mContext).load(mBaseHeadImgUrl + mComments_list.get(position).getHeadimg()).into(holder.buyer_head_url);
        } else {
            Picasso.with(mContext).load(R.drawable.default_user_img).into(holder.buyer_head_url);
        }

        holder.buyer_time.setText(mComments_list.get(position).getAdd_time_str());
        // comment_rank comes as a string and is parsed as the star count, so "4" gives 4 stars; an
        // empty value gives 0.
        if (!TextUtil.isEmpty(mComments_list.get(position).getComment_rank())) {
            holder.star_evaluation.setStarCount(Integer.parseInt(mComments_list.get(position).getComment_rank()));
        } else {
            holder.star_evaluation.setStarCount(0);
        }
        // A row with photos gets a fresh horizontal layout manager and picture adapter on each
        // bind; a row without photos hides the strip.
        if (mComments_list.get(position).getShaidan_imgs().size() > 0) {
            holder.item_evluation_goods_pics.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.item_evluation_goods_pics.setLayoutManager(linearLayoutManager);

            AllEvaluationPictrueAdapter adapter = new AllEvaluationPictrueAdapter(mContext, mComments_list.get(position).getShaidan_imgs());
            adapter.setmBaseUrl(mShaidanUrl);
            holder.item_evluation_goods_pics.setAdapter(adapter);
            adapter.setOnItemClickListener(new AllEvaluationPictrueAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position1) {
                    // position is the outer review row and position1 is the tapped photo within
                    // it; the toast shows that photo's thumb path.
                    MyToast.showToast(mComments_list.get(position).getShaidan_imgs().get(position1).getThumb());
                }
            });
        } else {
            holder.item_evluation_goods_pics.setVisibility(View.GONE);
        }
        // The tag is refreshed on every bind, so a recycled row reports its current position when
        // clicked.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mComments_list.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until a listener is set.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法獲取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public class GoodsEvaluationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buyer_head_url)
        CircleImageView buyer_head_url;//用户头像
        @BindView(R.id.star_evaluation)
        CBRatingBar star_evaluation;//用户评价星级
        @BindView(R.id.buyer_nickname)
        TextView buyer_nickname;//用户评论昵称
        @BindView(R.id.buyer_time)
        TextView buyer_time;
        @BindView(R.id.buyer_content)
        TextView buyer_content;
        @BindView(R.id.buyer_choose_type)
        TextView buyer_choose_type;
        @BindView(R.id.item_evluation_goods_pics)
        RecyclerView item_evluation_goods_pics;//评论图片

        public GoodsEvaluationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called; onClick checks it before use.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //setter方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
