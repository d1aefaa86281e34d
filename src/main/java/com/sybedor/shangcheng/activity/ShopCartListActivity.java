/*
 * Loads the cart from the server into shopList, a list of shops each holding its goods, and shows
 * it through ShopCartListAdapter, or shows an empty view. Each row's tick is stored in the model
 * objects that the adapter shares with this activity. EventBus events from the rows make the
 * activity either recompute the footer from those models or reload the cart while keeping the
 * ticked rec_ids. A reload happens after a quantity change or a deletion. The 结算 button first
 * sends the ticked rec_ids to the server and opens EnsureOrderActivity only when that call
 * succeeds. The activity stays subscribed to events from initView until onDestroy.
 */
package com.sybedor.shangcheng.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.adapter.ShopCartListAdapter;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.cache.ShopGoodsChooseStateCache;
import com.sybedor.shangcheng.event.DeleteGoodsEvent;
import com.sybedor.shangcheng.event.GoodsChosedStateEvent;
import com.sybedor.shangcheng.event.ShopGoodsCartEvent;
import com.sybedor.shangcheng.event.ShopInfoEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SelecteGoodsDataModel;
import com.sybedor.shangcheng.model.ShopCartListModel;
import com.sybedor.shangcheng.utils.AppMathUtils;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.LoadEmptyView;
import com.sybedor.shangcheng.view.MyToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车: goods grouped by shop. The total covers the ticked goods; the ticked rec_ids go to checkout.
 */
public class ShopCartListActivity extends BaseTitleActivity {
    private static final String TAG = ShopCartListActivity.class.getSimpleName();

    @BindView(R.id.rv_shop_cart)
    RecyclerView rv_shop_cart;
    @BindView(R.id.load_empty_view)
    LoadEmptyView load_empty_view;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_settle)
    TextView tv_settle;

    /**
     * Replaced as a whole on every successful load. It starts empty, so the first load has no
     * ticks to restore.
     */
    private List<ShopCartListModel.CartInfosBean.AllGoodsListBean> shopList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCartListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_cart_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("购物车");
        setmBackOnClickListener();
        load_empty_view.setmContent("购物车还是空的");
        load_empty_view.setmRes(R.drawable.no_data);
        rv_shop_cart.setLayoutManager(new LinearLayoutManager(this));
        // Paired with the unregister call in onDestroy, so the @Subscribe methods receive events
        // for the whole life of the screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        requestCartData();
    }

    /**
     * Loads the cart; rows that were ticked before a reload stay ticked.
     */
    private void requestCartData() {
        // Taken before the request, from the list still on screen. A rec_id that the reload no
        // longer returns simply matches nothing.
        final Set<String> chosenRecIds = new HashSet<>(getChosenRecIds());
        AppHttpService.getGoodsCatListData(new HttpRequestCallback<ShopCartListModel>() {
            @Override
            public void onSuccess(ShopCartListModel model) {
                shopList = model.getCart_infos().getAll_goods_list();
                // Cleared and refilled in shop order with one flag per shop, so index i of the
                // cache matches shopList.get(i).
                ShopGoodsChooseStateCache.getInstance().clear();
                for (ShopCartListModel.CartInfosBean.AllGoodsListBean shop : shopList) {
                    // Starts true only for a shop that has goods, so a shop with an empty goods
                    // list is never shown as ticked. Example: if goods A is restored as ticked and
                    // B is not, allChosen becomes false at B and the shop stays unticked.
                    boolean allChosen = !shop.getGoods_list().isEmpty();
                    for (ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goods : shop.getGoods_list()) {
                        goods.setChoosed(chosenRecIds.contains(goods.getRec_id()));
                        allChosen &= goods.isChoosed();
                    }
                    shop.setChoosed(allChosen);
                    ShopGoodsChooseStateCache.getInstance().addShopChosedState(allChosen);
                }
                // A new adapter is created on every load, so every row is bound again from the
                // fresh models.
                rv_shop_cart.setAdapter(new ShopCartListAdapter(ShopCartListActivity.this, shopList));
                boolean empty = shopList.isEmpty();
                load_empty_view.setVisibility(empty ? View.VISIBLE : View.GONE);
                rv_shop_cart.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Recomputed here because the restored ticks can change the total without any
                // event being posted.
                showTotal();
            }

            @Override
            public void onFailure(String msg) {
                // On failure, the previous list, ticks and total stay exactly as they were.
                LogUtil.i(TAG, "requestCartData:" + msg);
            }
        });
    }

    /**
     * Walks the shops and then their goods in display order, so the ids come out in the order the
     * rows are shown.
     */
    private List<String> getChosenRecIds() {
        List<String> recIds = new ArrayList<>();
        for (ShopCartListModel.CartInfosBean.AllGoodsListBean shop : shopList) {
            for (ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goods : shop.getGoods_list()) {
                if (goods.isChoosed()) {
                    recIds.add(goods.getRec_id());
                }
            }
        }
        return recIds;
    }

    /**
     * Sums price × quantity over the ticked goods. The adapters write the tick into the model before
     * they post, and a shop tick is followed by the reposts of its rebound goods rows, so the total
     * is recomputed instead of adding each event's amount.
     */
    private void showTotal() {
        double total = 0d;
        int number = 0;
        for (ShopCartListModel.CartInfosBean.AllGoodsListBean shop : shopList) {
            for (ShopCartListModel.CartInfosBean.AllGoodsListBean.GoodsListBean goods : shop.getGoods_list()) {
                if (goods.isChoosed()) {
                    // goods_number and goods_price arrive as strings and must parse, or parseInt
                    // or parseDouble throws. Example: ticked rows priced "12.5" with quantity "2"
                    // and "3" with quantity "1" give a total of 28.0 and a number of 3, shown as
                    // "结算(3)".
                    int num = Integer.parseInt(goods.getGoods_number());
                    total += Double.parseDouble(goods.getGoods_price()) * num;
                    number += num;
                }
            }
        }
        // AppMathUtils.formatDouble decides how many decimals are shown.
        tv_total_price.setText("¥ " + AppMathUtils.formatDouble(total));
        tv_settle.setText("结算(" + number + ")");
    }

    /**
     * Neither tick event is read here, because the models already hold the new tick state when the
     * event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopChosed(ShopInfoEvent event) {
        showTotal();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsChosed(GoodsChosedStateEvent event) {
        showTotal();
    }

    /**
     * A ticked row's quantity changed on the server; the row's model still holds the old number, so
     * the cart is read again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsNumberChanged(ShopGoodsCartEvent event) {
        requestCartData();
    }

    /**
     * The deleted row is missing from the reloaded cart, so its rec_id drops out of the restored
     * ticks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsDeleted(DeleteGoodsEvent event) {
        requestCartData();
    }

    @OnClick(R.id.tv_settle)
    public void onClick(View view) {
        // Example: ticked rec_ids 11 and 15 give "11,15". When nothing is ticked the result is "",
        // which stops here with a toast.
        final String recIds = TextUtils.join(",", getChosenRecIds());
        if (recIds.isEmpty()) {
            MyToast.showToast("请选择要结算的商品");
            return;
        }
        // The server is told about the selection first; EnsureOrderActivity opens only on success,
        // and it receives the same id string.
        AppHttpService.selectedGoodsCart(recIds, new HttpRequestCallback<SelecteGoodsDataModel>() {
            @Override
            public void onSuccess(SelecteGoodsDataModel data) {
                EnsureOrderActivity.start(ShopCartListActivity.this, recIds);
                // The order screen slides in from the right, while this screen has no exit
                // animation.
                overridePendingTransition(R.anim.slide_right_entry, 0);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the call is only logged, and the user stays on the cart.
                LogUtil.i(TAG, "selectedGoodsCart:" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeActivity();
    }

    @Override
    public void closeActivity() {
        super.closeActivity();
        finish();
        overridePendingTransition(0, R.anim.slide_right_exit);
    }
}
