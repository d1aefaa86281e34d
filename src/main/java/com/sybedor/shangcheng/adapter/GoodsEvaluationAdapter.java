/*
 * Shows goods reviews in a list, one row per CommentsListBean. Each bind fills the row with
 * fallbacks for missing data, loads the avatar with Picasso and tags the row with its position.
 * The base avatar URL comes from setmBaseHeadImgUrl and should be set before rows bind, because
 * relative avatar paths are appended to it. Row clicks go to the registered listener with the
 * position read back from that tag.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.GoodeDetailModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GoodsEvaluationAdapter extends RecyclerView.Adapter<GoodsEvaluationAdapter.GoodsEvaluationHolder> implements View.OnClickListener {
    private Context mContext;
    private List<GoodeDetailModel.CommentsListBean> mComments_list;
    private String mBaseHeadImgUrl;


    // 声明自定义的监听接口
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setmBaseHeadImgUrl(String mBaseHeadImgUrl) {
        this.mBaseHeadImgUrl = mBaseHeadImgUrl;
    }

    /**
     * The list is kept as passed, so changes the caller makes to it show after the adapter is
     * notified.
     */
    public GoodsEvaluationAdapter(Context mContext, List<GoodeDetailModel.CommentsListBean> mComments_list) {
        this.mComments_list = mComments_list;
        this.mContext = mContext;
    }

    @Override
    public GoodsEvaluationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_evaluation, parent, false);
        GoodsEvaluationHolder holder = new GoodsEvaluationHolder(view);
        // One adapter-wide click handler serves every row; onClick finds the row from the view's
        // tag.
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(final GoodsEvaluationHolder holder, final int position) {

        // An empty or missing review text shows "暂无评价" instead.
        holder.buyer_content.setText(!TextUtil.isEmpty(mComments_list.get(position).getContent()) ? mComments_list.get(position).getContent() : "暂无评价");
             holder.buyer_choose_type.setText(mComments_list.get(position).getGoods_attr());
       // An empty real name shows the fallback "用户".
       if (!TextUtil.isEmpty(mComments_list.get(position).getReal_name())){
            holder.buyer_nickname.setText(mComments_list.get(position).getReal_name());
        } else {
            holder.buyer_nickname.setText("用户");
        }
        // The attribute container is hidden on every bind, whatever the attribute text says.
        holder.ll_attr_info.setVisibility(View.GONE);
        if (!TextUtil.isEmpty(mComments_list.get(position).getHeadimg())){
            // The avatar URL is the base URL followed by the relative path. If the setter was
            // never called, the base prints as "null".
            Picasso.with(mContext).load(mBaseHeadImgUrl+mComments_list.get(position).getHeadimg()).into(holder.buyer_head_url);
        } else {
            // With no avatar path, the bundled default user image is shown.
            Picasso.with(mContext).load(R.drawable.default_user_img).into(holder.buyer_head_url);
        }
        holder.buyer_time.setText(mComments_list.get(position).getAdd_time());
        LogUtil.i("TAG","Time:"+mComments_list.get(position).getAdd_time());
        if (!TextUtil.isEmpty(mComments_list.get(position).getComment_rank())){
            // The rank string is parsed as the star count, so "4" shows 4 stars. Text that is not
            // an integer makes parseInt throw NumberFormatException.
            holder.star_evaluation.setStarCount(Integer.parseInt(mComments_list.get(position).getComment_rank()));
        }else {
            holder.star_evaluation.setStarCount(0);
        }
        holder.item_evluation_goods_pics.setVisibility(View.VISIBLE);
        // Stores the position for onClick to read back.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return mComments_list.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored until a listener is registered.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public class GoodsEvaluationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.buyer_head_url)
        CircleImageView buyer_head_url;
        @BindView(R.id.star_evaluation)
        CBRatingBar star_evaluation;
        @BindView(R.id.buyer_nickname)
        TextView buyer_nickname;
        @BindView(R.id.buyer_time)
        TextView buyer_time;
        @BindView(R.id.buyer_content)
        TextView buyer_content;
        @BindView(R.id.buyer_choose_type)
        TextView buyer_choose_type;
        @BindView(R.id.item_evluation_goods_pics)
        RecyclerView item_evluation_goods_pics;
        @BindView(R.id.ll_attr_info)
        LinearLayout ll_attr_info;

        public GoodsEvaluationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 提供set方法
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
