/*
 * Shows a shop's goods in a RecyclerView as either a screen-wide list or a two-column grid, chosen
 * by mType. onCreateViewHolder inflates the layout for the current mode. onBindViewHolder loads
 * each thumbnail from appBaseUrl joined to the item's thumb path and fills in the name and both
 * prices. The adapter's single onClick reports the row position kept in the view tag to the
 * registered listener. setAppBaseUrl should be called before rows are bound so that image
 * addresses include their base.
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
import com.sybedor.shangcheng.model.shop.ShopGoodsListModel;
import com.sybedor.shangcheng.utils.SizeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 文件描述: 店铺商品
 *
 */
public class ShopGoodsAdapter extends RecyclerView.Adapter<ShopGoodsAdapter.ShopGoodsHolder> implements View.OnClickListener {
    private static final String TAG = ShopGoodsAdapter.class.getSimpleName();
    private Context mContext;
    private List<ShopGoodsListModel.GoodsBean> mOrderList;

    /**
     * TYPE_FOOT and TYPE_NORMAL are row view types returned by getItemViewType, while TYPE_LIST
     * and TYPE_GRID_2 are layout modes stored in mType, and the two sets are compared separately.
     */
    private static final int TYPE_FOOT = 0;
    private static final int TYPE_NORMAL = 1;
    public static final int TYPE_LIST = 2;
    public static final int TYPE_GRID_2 = 3;
    /**
     * mType decides both which layout is inflated and how large the image is on bind. Holders
     * created earlier keep the layout they were inflated with.
     */
    private int mType;

    private String appBaseUrl;

    public int getmType() {
        return mType;
    }

    /**
     * Changing the mode affects holders created or bound afterwards, so the adapter has to be
     * refreshed for existing rows to follow it.
     */
    public void setmType(int mType) {
        this.mType = mType;
    }


    public void setAppBaseUrl(String appBaseUrl) {
        this.appBaseUrl = appBaseUrl;
    }


    public String getAppBaseUrl() {
        return appBaseUrl;
    }


    public ShopGoodsAdapter(Context mContext, List<ShopGoodsListModel.GoodsBean> mOrderList, int type) {
        this.mContext = mContext;
        this.mOrderList = mOrderList;
        this.mType = type;
    }

    @Override
    public ShopGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Footer rows get the load-more layout, and normal rows get the list or grid layout
        // according to mType.
        if (viewType == TYPE_FOOT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_load_more_layout, parent, false);
        } else if (viewType == TYPE_NORMAL) {
            if (mType == TYPE_LIST) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods_list, parent, false);
            } else if (mType == TYPE_GRID_2) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_cate_detail_goods, parent, false);
            }
        }
        ShopGoodsHolder holder = new ShopGoodsHolder(view);
        // The adapter itself is the click listener for every row, and rows are told apart by the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ShopGoodsHolder holder, int position) {
        // The address is plain string concatenation, so base "img/" plus thumb "a.jpg" loads
        // "img/a.jpg". The base must therefore carry any separator it needs.
        Picasso.with(mContext).load(getAppBaseUrl() + mOrderList.get(position).getGoods_thumb()).into(holder.item_goods_img);
        mType = getmType();
        if (mType == TYPE_LIST) {
            // In list mode the image is a square whose side equals the screen width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext), SizeUtil.getScreenWidth(mContext));
            holder.item_goods_img.setLayoutParams(layoutParams);
            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        } else if (mType == TYPE_GRID_2) {
            // In grid mode the square's side is half the screen width minus
            // SizeUtil.dp2px(mContext, 10). For example, on a 1080-pixel-wide screen where that
            // call returns 30, the side is 540 - 30 = 510.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10), SizeUtil.getScreenWidth(mContext) / 2 - SizeUtil.dp2px(mContext, 10));
            holder.item_goods_img.setLayoutParams(layoutParams);
            holder.item_goods_desc.setText(mOrderList.get(position).getName());
            holder.item_goods_shop_price.setText("¥ " + mOrderList.get(position).getShop_price());
            holder.item_goods_market_price.setText("¥ " + mOrderList.get(position).getMarket_price());
        }
        // The market price is drawn struck through in both modes, next to the shop price.
        holder.item_goods_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The tag stores this row's position at bind time, which onClick reads back. It is
        // rewritten each time the holder is rebound.
        holder.itemView.setTag(position);
    }


    @Override
    public int getItemCount() {
        // The count is exactly the list size, with no extra row added.
        return mOrderList.size();
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast unboxes the position stored by onBindViewHolder. When no listener is set,
            // the click is ignored.
            mOnItemClickListener.onItemClick(view, (Integer) view.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position at or past the end of the list gets the footer type, and every other position
        // is a normal goods row.
        if (position >= mOrderList.size()) {
            return TYPE_FOOT;
        }

        return TYPE_NORMAL;
    }


    /**
     * ButterKnife.bind fills these fields from the annotated ids in whichever layout was inflated,
     * so both the list and grid layouts must contain all four ids.
     */
    public class ShopGoodsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_goods_img)
        ImageView item_goods_img;
        @BindView(R.id.item_goods_desc)
        TextView item_goods_desc;
        @BindView(R.id.item_goods_shop_price)
        TextView item_goods_shop_price;
        @BindView(R.id.item_goods_market_price)
        TextView item_goods_market_price;

        public ShopGoodsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * ---------------------------------- 以下是item点击事件 -----------------------------------
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int postion);

    }

    /**
     * This replaces any earlier listener, and passing null turns click reporting off.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
