/*
 * Shows the cart as a list of shops; each row holds a nested RecyclerView of that shop's goods,
 * served by its own ShopCartGoodsListAdapter. The shop checkbox copies its state to every goods in
 * the shop, refreshes the nested list and posts a ShopInfoEvent with totals from
 * caculateShopTotalPrice. A long press on a goods row opens a delete dialog whose confirm button
 * calls deleteShopCartGoods, which posts a DeleteGoodsEvent on success. A tap on a goods row opens
 * its detail page, a tap on the shop header opens the shop page, and plain row taps go to an
 * OnRecyclerViewItemClickListener through the position tag.
 */
package com.sybedor.shangcheng.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.cache.ShopGoodsChooseStateCache;
import com.sybedor.shangcheng.event.DeleteGoodsEvent;
import com.sybedor.shangcheng.event.ShopInfoEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.ShopCartListModel;
import com.sybedor.shangcheng.model.SucessStateModel;
import com.sybedor.shangcheng.utils.AppMathUtils;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.dialog.DeleteGoodsDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 购物车 Cell 项 列表 Adapter
 */

public class ShopCartListAdapter extends RecyclerView.Adapter<ShopCartListAdapter.ShopCartListHolder> implements View.OnClickListener, View.OnLongClickListener {
    private static final String TAG = "ShopCartListAdapter";
    private Context mContext;
    private List<ShopCartListModel.CartInfosBean.AllGoodsListBean> mShopList;
    /**
     * This field is overwritten on every bind, so it refers to the adapter of the most recently
     * bound shop rather than to any particular row.
     */
    private ShopCartGoodsListAdapter goodsListAdapter;
    //Item点击时间的监听
    private OnRecyclerViewItemClickListener mOnItemClickListener = null;

    //缓存的店铺选中状态
    private List<Boolean> mShopChosedList;


    public ShopCartListAdapter(Context context, List<ShopCartListModel.CartInfosBean.AllGoodsListBean> shopList) {
        mContext = context;
        mShopList = shopList;
        // The shop choose-state list is read once from the ShopGoodsChooseStateCache singleton
        // when the adapter is built.
        mShopChosedList = ShopGoodsChooseStateCache.getInstance().getAllShopChosedStateList();
    }


    @Override
    public ShopCartListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_cart_layout, parent, false);
        final ShopCartListHolder holder = new ShopCartListHolder(view);
        view.setOnClickListener(this);    //为ItemView设置监听器
        view.setOnLongClickListener(this);    //为ItemView挂载长按事件
        return holder;
    }


    @Override
    public void onBindViewHolder(final ShopCartListHolder holder, final int position) {
        holder.item_shop_name.setText(mShopList.get(position).getSupplier_name());
        // The old listener is cleared before setChecked. Otherwise, when a recycled row is
        // restored to this shop's state, the previous shop's listener would fire and rewrite that
        // shop's goods.
        holder.item_shop_check.setOnCheckedChangeListener(null);
        holder.item_shop_check.setChecked(mShopList.get(position).isChoosed());
        LogUtil.i(TAG, "position=" + position + "&value=" + mShopList.get(position).isChoosed());
        // A new layout manager and goods adapter are made on every bind, so a recycled row always
        // lists the goods of the shop now at this position.
        holder.item_shop_goods.setLayoutManager(new LinearLayoutManager(mContext));
        goodsListAdapter = new ShopCartGoodsListAdapter(mContext, mShopList.get(position).getGoods_list());
        holder.item_shop_goods.setAdapter(goodsListAdapter);
        goodsListAdapter.setOnItemClickListener(new ShopCartGoodsListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position_goods) {
                // position is the shop index captured at this bind, and position_goods is the
                // goods index reported by the nested adapter. Together they pick the goods whose
                // id opens the detail page.
                GoodsDetailActivity.start(mContext, mShopList.get(position).getGoods_list().get(position_goods).getGoods_id());
            }

            @Override
            public void onItemOnLongClick(View view, final int position_goods) {
                LogUtil.i(TAG, "onItemOnLongClick");
                final DeleteGoodsDialog dialog = new DeleteGoodsDialog(mContext);
                dialog.setTitle_info("确定删除该商品?");
                dialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // deleteShopCartGoods dismisses the dialog only after the server reports success,
                // so the dialog stays open otherwise.
                dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteShopCartGoods(dialog, mShopList.get(position).getGoods_list().get(position_goods));
                    }
                });
                dialog.show();
            }
        });

        holder.item_shop_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.i(TAG, "onCheckedChanged:position=" + position + "&isChecked=" + isChecked);
                mShopList.get(position).setChoosed(isChecked);
                // Every goods takes the shop's new state. That is why caculateShopTotalPrice below
                // totals the whole list without checking each goods' flag.
                for (int i = 0; i < mShopList.get(position).getGoods_list().size(); i++) {
                    mShopList.get(position).getGoods_list().get(i).setChoosed(isChecked);
                }


                // After the loop every goods holds the state just chosen, so this normally
                // re-applies that same state. setChecked with the state the box already holds
                // makes no change and triggers no callback.
                if (isCheckAll(position)) {
                    holder.item_shop_check.setChecked(true);
                } else {
                    holder.item_shop_check.setChecked(false);
                }
                caculateShopTotalPrice(mShopList.get(position), isChecked);
                // 刷新本店铺的商品列表
                holder.item_shop_goods.getAdapter().notifyDataSetChanged();
            }
        });

        holder.rl_shop_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopInfoDetailActivity.start(mContext, mShopList.get(position).getSupplier_id());
            }
        });
        // onClick and onLongClick read this tag back and cast it to int.
        holder.itemView.setTag(position);    //设置mTag
    }

    /**
     * Returns true only when every goods of the shop is chosen. A shop with no goods gives true,
     * because the loop never runs.
     */
    private boolean isCheckAll(int position) {
        for (ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean bean : mShopList.get(position).getGoods_list()) {
            if (!bean.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    /***
     * 删除购物车中商品
     */
    private void deleteShopCartGoods(final DeleteGoodsDialog dialog, ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goodsListBean) {
        // Only the rec_id is sent. A reply whose msg is exactly "true" dismisses the dialog and
        // posts an empty DeleteGoodsEvent; any other reply leaves the dialog open.
        AppHttpService.requestDeleteCartGoods(goodsListBean.getRec_id(), new HttpRequestCallback<SucessStateModel>() {
            @Override
            public void onSuccess(SucessStateModel data) {
                if (data.getMsg().equals("true")) {
                    dialog.dismiss();
                    DeleteGoodsEvent event = new DeleteGoodsEvent();
                    EventBus.getDefault().post(event);
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Sums over every goods in the shop: price times count for the total, count alone for the
     * number, and market price times count for the market total. For example, goods at "10.5" x
     * "2" and "3" x "1" give total 24.0 and number 3. The chosen state is passed through
     * unchanged, so a deselected shop sends its full totals with chosed_state false.
     */
    private void caculateShopTotalPrice(ShopCartListModel.CartInfosBean.AllGoodsListBean bean, boolean isChecked) {
        double shopTotalPrice = 0d;
        int shopTotalNumber = 0;
        double shopMarketPrice = 0d;
        ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goodsListBean;
        for (int i = 0; i < bean.getGoods_list().size(); i++) {
            goodsListBean = bean.getGoods_list().get(i);
            shopTotalPrice += (Double.parseDouble(bean.getGoods_list().get(i).getGoods_price()) * Integer.parseInt(bean.getGoods_list().get(i).getGoods_number()));
            shopTotalNumber += Integer.parseInt(bean.getGoods_list().get(i).getGoods_number());
            shopMarketPrice += (Double.parseDouble(bean.getGoods_list().get(i).getMarket_price()) * Integer.parseInt(bean.getGoods_list().get(i).getGoods_number()));
        }
        LogUtil.i(TAG, "shopTotalNumber=" + shopTotalNumber);
        LogUtil.i(TAG, "shopTotalPrice=" + AppMathUtils.formatDouble(shopTotalPrice));
        ShopInfoEvent event = new ShopInfoEvent();
        event.setChosed_state(isChecked);
        event.setShopGoodsNumber(shopTotalNumber);
        event.setShopTotalPrice(shopTotalPrice);
        event.setShopMarketPrice(shopMarketPrice);
        EventBus.getDefault().post(event);
    }

    @Override
    public int getItemCount() {
        return mShopList.size();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemOnLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so no plain click follows it.
        return true;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //商品全选的回调函数接口
    public interface CheckInterface {
        /**
         * 子选框状态改变时触发的事件
         *
         * @param groupPosition 组元素位置
         * @param childPosition 子元素位置
         * @param isChecked     子元素选中与否
         */
        void checkChild(int groupPosition, int childPosition, boolean isChecked);

        /**
         * 组选框状态改变触发的事件
         *
         * @param groupPosition 组元素位置
         * @param isChecked     组元素选中与否
         */
        void checkGroup(int groupPosition, boolean isChecked);
    }

    //define interface
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onItemOnLongClick(View view, int position);
    }

    /**
     * ButterKnife.bind assigns these package-private fields through the shop-row binding class.
     */
    public class ShopCartListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_shop_name)
        TextView item_shop_name;
        @BindView(R.id.item_shop_icon)
        ImageView item_shop_icon;
        @BindView(R.id.item_shop_check)
        CheckBox item_shop_check;
        @BindView(R.id.item_shop_goods)
        RecyclerView item_shop_goods;
        @BindView(R.id.rl_shop_info)
        RelativeLayout rl_shop_info;

        public ShopCartListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
