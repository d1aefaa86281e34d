/*
 * Shows shop search results in a RecyclerView, one row per SearchShopModel. Each row shows the
 * shop's logo, name, address, follow count and goods count, plus a four-column grid of its goods
 * driven by a nested SearchShopGoodsAdapter. Tapping the logo, the name or the enter area opens
 * the shop detail screen with a slide-in animation, and tapping a goods cell opens that goods
 * item. The contact area opens the phone dialer, or shows a toast when no number is set. A click
 * on the whole row goes to the listener set through setOnItemClickListener, with the position that
 * onBindViewHolder stored in the row's tag.
 */
package com.sybedor.shangcheng.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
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
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.model.SearchShopModel;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.view.MyToast;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SearchShopAdapter extends RecyclerView.Adapter<SearchShopAdapter.SearchShopHolder> implements View.OnClickListener{

    /**
     * The adapter keeps the list object it was given, so getItemCount and every bind read that
     * same list.
     */
    private List<SearchShopModel> mShopList;
    /**
     * The click handlers cast this to Activity to set the transition animation, so it must be an
     * Activity or those taps throw ClassCastException.
     */
    private Context mContext;
    /**
     * While this is null, clicks on a whole row are ignored.
     */
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    public SearchShopAdapter(Context context,List<SearchShopModel> list){
        mContext = context;
        mShopList = list;
    }

    @Override
    public SearchShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search_shop_layout,parent,false);
        SearchShopHolder holder = new SearchShopHolder(v);
        // The adapter itself handles whole-row clicks. onClick relies on the position tag that
        // each bind sets.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(SearchShopHolder holder, final int position) {
        Picasso.with(mContext)
                .load(mShopList.get(position).getBasedir() + mShopList.get(position).getShop_logo())
                .into(holder.item_shop_icon);
        holder.item_shop_name.setText(mShopList.get(position).getSupplier_name());
        holder.item_shop_address.setText(mShopList.get(position).getAddress());
        holder.item_shop_follow.setText(mShopList.get(position).getGuanzhu());
        holder.item_shop_goods_num.setText(mShopList.get(position).getGoods_count());

        //进店
        holder.item_shop_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation override follows startActivity so it applies to the transition
                // that was just started.
                ShopInfoDetailActivity.start(mContext,mShopList.get(position).getSupplier_id());
                ((Activity)mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
            }
        });

        //处理商品列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,4);
        holder.rv_goods_list.setLayoutManager(gridLayoutManager);
        SearchShopGoodsAdapter mGoodsAdapter = new SearchShopGoodsAdapter(mContext,mShopList.get(position).getGoods_list());
        // The base URL is set before the adapter is attached, because the goods adapter puts it in
        // front of each thumbnail path when it binds.
        mGoodsAdapter.setmBaseUrl(mShopList.get(position).getBasedir());
        holder.rv_goods_list.setAdapter(mGoodsAdapter);
        // Turns off the inner grid's own nested scrolling so the outer list handles scroll
        // gestures.
        holder.rv_goods_list.setNestedScrollingEnabled(false);
        mGoodsAdapter.setOnItemClickListener(new SearchShopGoodsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int goodsPosition) { //商品item 点击
                // goodsPosition indexes the goods list of the shop at the captured row position.
                GoodsDetailActivity.start(mContext,mShopList.get(position).getGoods_list().get(goodsPosition).getId());
            }
        });

        //商家名称点击
        holder.item_shop_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopInfoDetailActivity.start(mContext,mShopList.get(position).getSupplier_id());
                ((Activity)mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
            }
        });

        //商家头像点击
        holder.item_shop_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopInfoDetailActivity.start(mContext,mShopList.get(position).getSupplier_id());
                ((Activity)mContext).overridePendingTransition(R.anim.slide_right_entry, 0);
            }
        });

        //联系商家
        holder.item_shop_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty service phone shows a toast instead of opening the dialer.
                if(!TextUtil.isEmpty(mShopList.get(position).getService_phone())){
                    callPhone(mShopList.get(position).getService_phone());
                }else{
                    MyToast.showToast("商家电话为空");
                }
            }
        });

        // Stores the position for the row-level onClick, which casts this tag back to int.
        holder.itemView.setTag(position);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, for example "tel:12345", and does
     * not place the call itself.
     */
    public void callPhone(String phoneNumber){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mShopList.size();
    }
    @Override
    public void onClick(View view) {
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(view,(int)view.getTag());
        }
    }
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    /**
     * These fields have package access so SearchShopAdapter$SearchShopHolder_ViewBinding can
     * assign them while ButterKnife.bind runs in the constructor.
     */
    public class SearchShopHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_shop_icon)
        ImageView item_shop_icon;
        @BindView(R.id.item_shop_name)
        TextView item_shop_name;
        @BindView(R.id.item_shop_address)
        TextView item_shop_address;
        @BindView(R.id.item_shop_phone)
        TextView item_shop_phone;
        @BindView(R.id.item_shop_follow)
        TextView item_shop_follow;
        @BindView(R.id.item_shop_goods_num)
        TextView item_shop_goods_num;
        @BindView(R.id.rv_goods_list)
        RecyclerView rv_goods_list;
        @BindView(R.id.item_shop_enter)
        LinearLayout item_shop_enter;
        @BindView(R.id.item_shop_contact)
        LinearLayout item_shop_contact;

        public SearchShopHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnRecyclerViewItemClickListener{
        void onItemClick(View view,int position);
    }
}
