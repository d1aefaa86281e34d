/*
 * Shows the home page's recommended goods, either as full-width list rows or as two-column grid
 * cells, depending on the mode passed at construction. onCreateViewHolder inflates the goods row
 * layout and registers the adapter as its click listener. onBindViewHolder loads the thumbnail
 * from appBaseUrl joined to the item's thumb path, sizes the image as a square for the mode, fills
 * in the name and both prices, and shows or hides the discount label. The bound position is kept
 * in the row's tag so that onClick can hand it to the registered OnRecyclerViewItemClickListener.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.bean.IndexBean;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

// 推荐的两类商品
public class HomeRecommendGoodsAdapter extends RecyclerView.Adapter<HomeRecommendGoodsAdapter.CateDetailGoodsHolder> implements View.OnClickListener {

    private static final String TAG = "HomeRecommendGoodsAdapter";

    private Context mContext;
    private List<IndexBean.PositionListBean.GoodsBean> mOrderList;

    /**
     * Layout mode. onCreateViewHolder and onBindViewHolder handle only TYPE_LIST and TYPE_GRID_2.
     */
    private int mType;

    private String appBaseUrl;

    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }

    public String getAppBaseUrl() {
        return appBaseUrl;
    }

    public static final int TYPE_LIST = 2;
    public static final int TYPE_GRID_2 = 3;
    /**
     * View types returned by getItemViewType. They are separate from the mode constants above,
     * even though the numbers overlap.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOT = 0;

    public HomeRecommendGoodsAdapter(FragmentActivity context, List<IndexBean.PositionListBean.GoodsBean> mOrderList, int mType) {
        this.mContext = context;
        this.mOrderList = mOrderList;
        this.mType = mType;
    }


    @Override
    public CateDetailGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // viewType comes from getItemViewType: positions at or past the end of mOrderList ask for
        // the load-more layout, all others for the goods row.
        if (viewType == TYPE_FOOT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_load_more_layout,parent,false);
        }else if (viewType == TYPE_NORMAL){
            // Both modes inflate the same row layout; they differ only in the image size set
            // during binding.
            if (mType == TYPE_LIST){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods,parent,false);
            }else if (mType == TYPE_GRID_2){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods,parent,false);
            }
        }
        CateDetailGoodsHolder allOrderHolder = new CateDetailGoodsHolder(view);
        // The adapter itself is the click listener for every row; the clicked position is read
        // back from the tag in onClick.
        view.setOnClickListener(this);
        return allOrderHolder;
    }

    @Override
    public void onBindViewHolder(CateDetailGoodsHolder holder, int position) {

        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getThumb()).into(holder.item_goods_img);

        if (mType == TYPE_LIST){
            // List mode gives a square image as wide as the screen, for example 1080 x 1080 px on
            // a 1080 px wide display.
            LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(
                    SizeUtil.getScreenWidth(mContext),SizeUtil.getScreenWidth(mContext)
            );
            holder.item_goods_img.setLayoutParams(params);

            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥"+" " + mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥" +" "+ mOrderList.get(position).getMarket_price());
        }else if (mType == TYPE_GRID_2){
            // Grid mode gives a square of half the screen width minus 10dp, using integer
            // division. For example, on a 1080 px screen where dp2px returns 30 for 10dp, 1080 / 2
            // - 30 = 510, so the image is 510 x 510 px.
            LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(
                    (int)SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext,10),(int)SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext,10)
            );
            holder.item_goods_img.setLayoutParams(params);
            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥"+" "+mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥" +" "+ mOrderList.get(position).getMarket_price());
        }

        // getZhekou must not be null here. Only the exact string "10折" hides the label; any other
        // text, such as "8折", is shown.
        if (mOrderList.get(position).getZhekou().equals("10折")){
            // 不打折时隐藏折扣
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            holder.item_goods_discount.setVisibility(View.GONE);
        }else {
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            // Visibility is set in both branches because a recycled view keeps whatever state the
            // previous row left it in.
            holder.item_goods_discount.setVisibility(View.VISIBLE);
        }

        // 添加删除线
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mOrderList.size();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks do nothing.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mOrderList.size()) {
            return TYPE_FOOT;
        } else {
            return TYPE_NORMAL;
        }
    }


    public class CateDetailGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;

        @BindView(R.id.item_goods_desc)
        TextView item_goods_desc;

        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;

        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;

        @BindView(R.id.item_goods_discount)
        TextView item_goods_discount;

        public CateDetailGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 创建一个回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Single listener slot: setOnItemClickListener replaces any earlier listener, and null turns
     * clicks off.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * 暴露回调接口方法
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


}
