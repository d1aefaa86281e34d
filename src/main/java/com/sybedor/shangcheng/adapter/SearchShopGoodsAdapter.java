/*
 * Fills the goods grid inside one shop search-result row. Each cell loads mBaseUrl plus the goods
 * thumbnail with Picasso, shows the goods name and its price after a "¥ " prefix, and sizes the
 * image as a square one quarter of the screen width less 16dp. The parent adapter calls
 * setmBaseUrl before attaching this adapter. The position stored in each cell's tag is passed on
 * to the click listener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.model.SearchShopModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchShopGoodsAdapter extends RecyclerView.Adapter<SearchShopGoodsAdapter.SearchShopGoodsHolder> implements View.OnClickListener {

    private List<SearchShopModel.GoodsListBean> mShopGoodsList;
    private Context mContext;
    /**
     * Prefix for every thumbnail path. If it is still null at bind time, Java string concatenation
     * gives "null" followed by the path.
     */
    private String mBaseUrl;
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setmBaseUrl(String mBaseUrl) {
        this.mBaseUrl = mBaseUrl;
    }

    public String getmBaseUrl() {
        return mBaseUrl;
    }

    /**
     * The goods list is kept as given, and getItemCount reads its size.
     */
    public SearchShopGoodsAdapter(Context context, List<SearchShopModel.GoodsListBean> list) {
        mContext = context;
        mShopGoodsList = list;
    }

    @Override
    public SearchShopGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_goods_layout, parent, false);
        SearchShopGoodsHolder holder = new SearchShopGoodsHolder(v);
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchShopGoodsHolder holder, int position) {
        // Logs the same URL that Picasso loads next.
        LogUtil.i("SearchShopGoodsAdapter", "ImgUrl:" + getmBaseUrl() + mShopGoodsList.get(position).getThumb());
        Picasso.with(mContext)
                .load(getmBaseUrl() + mShopGoodsList.get(position).getThumb())
                .into(holder.item_goods_img);
        holder.item_goods_name.setText(mShopGoodsList.get(position).getName());
        holder.item_goods_price.setText("¥ " + mShopGoodsList.get(position).getShop_price());

        // Side length is (screen width - 16dp) / 4 with integer division, which matches the
        // four-column grid. For example, a width of 1080 and dp2px(16) returning 48 give (1080 -
        // 48) / 4 = 258 px for both width and height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((SizeUtil.getScreenWidth(mContext) - SizeUtil.dp2px(mContext, 16)) / 4, (SizeUtil.getScreenWidth(mContext) - SizeUtil.dp2px(mContext, 16)) / 4);
        holder.item_goods_img.setLayoutParams(params);

        // onClick reads this position back from the cell's tag.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mShopGoodsList.size();
    }

    @Override
    public void onClick(View view) {
        // With no listener set, taps on a cell do nothing.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * The bound fields have package access so
     * SearchShopGoodsAdapter$SearchShopGoodsHolder_ViewBinding can assign them during
     * ButterKnife.bind.
     */
    public class SearchShopGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_price)
        TextView item_goods_price;
        @BindView(R.id.item_goods_name)
        TextView item_goods_name;
        @BindView(R.id.rl_goods_img)
        RelativeLayout rl_goods_img;

        public SearchShopGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
