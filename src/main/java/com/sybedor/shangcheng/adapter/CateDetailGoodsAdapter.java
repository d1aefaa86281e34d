/*
 * Displays a category's goods as RecyclerView rows, as a full-width list or a two-column grid
 * chosen by the type given to the constructor. Each bound row loads a thumbnail with Picasso from
 * the base URL joined to the goods thumb path. It sizes the image square from the screen width and
 * shows the name, shop price, struck-through market price and discount label. Every row view sends
 * its clicks to this adapter's onClick, which reads the position tag stored at bind time and
 * forwards it to the listener set through setOnItemClickListener. setAppBaseUrl must be called
 * before rows bind, otherwise Java string concatenation makes the URL start with "null".
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.sybedor.shangcheng.model.CateDetailListModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CateDetailGoodsAdapter
        extends RecyclerView.Adapter<CateDetailGoodsAdapter.CateDetailGoodsHolder>
            implements View.OnClickListener{

    private static final String TAG = "CateDetailGoodsAdapter";

    private List<CateDetailListModel.GoodsBean> mOrderList;

    private Context mContext;

    /**
     * The constructor's type must be one of these two layout modes, since onCreateViewHolder
     * inflates a normal row only for them.
     */
    public static final int TYPE_LIST = 2;  //列表显示
    public static final int TYPE_GRID_2 = 3;  //两列表格显示

    private int mType;

    private String appBaseUrl;

    /**
     * These view types come from getItemViewType and are separate from the layout modes above.
     */
    private static final int TYPE_FOOT = 0;//脚布局
    private static final int TYPE_NORMAL = 1;//普通布局

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public void setAppBaseUrl(String url){
        this.appBaseUrl = url;
    }

    public String getAppBaseUrl(){
        return appBaseUrl;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view,int position);
    }


    public CateDetailGoodsAdapter(Context context, List<CateDetailListModel.GoodsBean> list, int type) {
        this.mContext = context;
        this.mOrderList = list;
        this.mType = type;
    }

    @Override
    public CateDetailGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Footer rows use the load-more layout, and normal rows use the goods layout in both
        // modes.
        if(viewType == TYPE_FOOT){
            view = LayoutInflater.from(mContext).inflate(R.layout.item_load_more_layout, parent, false);
        }else if(viewType == TYPE_NORMAL){
            if (mType == TYPE_LIST){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);
            }else if(mType == TYPE_GRID_2){
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);
            }
        }

        CateDetailGoodsHolder holder = new CateDetailGoodsHolder(view);
        // The position tag that onClick reads is set in onBindViewHolder, so clicks depend on
        // every row having been bound.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(CateDetailGoodsHolder holder, int position) {
        // No separator is added, so base "A/" and thumb "b.jpg" load "A/b.jpg".
        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getGoods_thumb()).into(holder.item_goods_img);

        if(mType == TYPE_LIST){
            //动态设置图片的宽高
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext), SizeUtil.getScreenWidth(mContext));
            // In list mode the image is a square as wide as the screen.
            holder.item_goods_img.setLayoutParams(linearParams);

            //设置商品描述
            holder.item_goods_desc.setText(mOrderList.get(position).getName());

            //打折价格
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());

            //市场价
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        }else if(mType == TYPE_GRID_2){
            //动态设置图片的宽高
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10), SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10));
            // In grid mode each side is half the screen width minus SizeUtil.dp2px(mContext, 10).
            // For example, width 1080 with a dp2px result of 30 gives 540 - 30 = 510 per side.
            holder.item_goods_img.setLayoutParams(linearParams);

            //设置商品描述
            holder.item_goods_desc.setText(mOrderList.get(position).getName());

            //打折价格
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());

            //市场价
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        }

        // A "10折" discount means no discount, so its label is hidden. The else branch shows the
        // label again, since a recycled row may have hidden it.
        if(mOrderList.get(position).getZhekou().equals("10折")){
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            holder.item_goods_discount.setVisibility(View.GONE);
        }else{
            holder.item_goods_discount.setText(mOrderList.get(position).getZhekou());
            holder.item_goods_discount.setVisibility(View.VISIBLE);
        }



        //实现中划线
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );


        //绑定tag
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, read on every call.
        return mOrderList.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped until a listener is set. The tag holds the position from the most
        // recent bind, boxed as an Integer and unboxed by the cast.
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view, (int)view.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为footerView
        if (position >= mOrderList.size()) {
            // Positions at or past the end of the list get the footer type, and all others get the
            // normal row.
            return TYPE_FOOT;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops forwarding clicks.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    public class CateDetailGoodsHolder extends RecyclerView.ViewHolder{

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


}
