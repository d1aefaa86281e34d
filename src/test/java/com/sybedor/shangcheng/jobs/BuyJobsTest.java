/*
 * Exercises the shop's buying flow end to end under Robolectric: choosing goods attributes, the
 * cart, checkout with coupons and addresses, payment, the address book and the order list and
 * detail screens. Each test logs in as a fixed phone number, opens screens with intents, taps
 * views and then reads two things: the texts shown on screen and the server's own state, fetched
 * through AppHttpService or raw HTTP. Intents that a screen starts are taken from its shadow one
 * at a time, so each helper call consumes one. RecyclerView rows only exist after a layout pass,
 * so lay() runs before any row lookup.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.ChooseGoodsDialogActivity;
import com.sybedor.shangcheng.activity.EnsureOrderActivity;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MeOrderListActivity;
import com.sybedor.shangcheng.activity.ShopCartListActivity;
import com.sybedor.shangcheng.activity.me.AddNewReceiptAddressActivity;
import com.sybedor.shangcheng.activity.me.EvaluationListActivity;
import com.sybedor.shangcheng.activity.me.OrderCouponActivity;
import com.sybedor.shangcheng.activity.me.OrderDetailActivity;
import com.sybedor.shangcheng.activity.me.ReceiptAddressActivity;
import com.sybedor.shangcheng.activity.shop.PayDialogActivity;
import com.sybedor.shangcheng.http.OkHttpHelper;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.OrderDetailModel;
import com.sybedor.shangcheng.model.OrderListModel;
import com.sybedor.shangcheng.model.ShopCartListModel;
import com.sybedor.shangcheng.model.ShopCartListModel.CartInfosBean.AllGoodsListBean;
import com.sybedor.shangcheng.model.UserInfoModel;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest extends AppTestBase {

    /**
     * Robolectric's getNextStartedActivity pops the oldest started intent off the queue, so two
     * calls return different intents; it returns null when nothing was started, which is what the
     * assertNull checks rely on.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * If no activity was started, i is null and the test fails on getComponent() rather than on
     * the assertion.
     */
    private static Intent started(Activity from, Class<?> screen) {
        Intent i = next(from);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The texts of the visible views among these, each followed by "|". */
    private static String shown(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        // Hidden views are skipped without leaving a marker, so the result shows which of several
        // buttons are visible; job28 reduces six control buttons to "取消订单|去付款|".
        for (int id : ids) if (a.findViewById(id).getVisibility() == View.VISIBLE) b.append(text(a, id)).append('|');
        return b.toString();
    }

    /** A goods detail (type "miaosha"/"pintuan" with its id, or plain) and the attribute dialog its button opens. */
    private static ChooseGoodsDialogActivity chooseDialog(String goodsId, String type, String typeId, int button) {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class,
                new Intent().putExtra("flag_goods_id", goodsId).putExtra("flag_type", type).putExtra("flag_type_id", typeId));
        tap(detail, button);
        // The dialog is built from the intent the detail screen actually started, so its extras
        // come from the detail screen's own button handler.
        return open(ChooseGoodsDialogActivity.class, next(detail));
    }

    private static ChooseGoodsDialogActivity chooseDialog(String goodsId) {
        // Plain goods have no type extras, and their attribute dialog opens from the category row
        // rather than the buy button.
        return chooseDialog(goodsId, "", "", R.id.tv_good_detail_cate);
    }

    private static String submit(EnsureOrderActivity e) {
        tap(e, R.id.submit_order);
        // The pay dialog receives order_ids; a checkout that spans two shops yields two
        // comma-separated ids, which job24 splits.
        return started(e, PayDialogActivity.class).getStringExtra("order_ids");
    }

    private static String amounts(String orderId) {
        OrderDetailModel.OrderBean o = BuyJobsTest.<OrderDetailModel>answer(cb -> AppHttpService.requestOrderInfoDetail(orderId, cb)).getOrder();
        // Example: "优品数码旗舰店 299.00 10.00 289.00" is the shop, the goods amount, the bonus and the
        // order amount, and 299.00 − 10.00 = 289.00.
        return o.getReferer() + " " + o.getFormated_goods_amount() + " " + o.getFormated_bonus() + " " + o.getFormated_order_amount();
    }

    private static View lay(Activity a) {
        View root = a.getWindow().getDecorView();
        // RecyclerView creates child views only during layout, so without this measure and layout
        // getChildAt returns null; the 4000‑pixel height leaves room for several rows at once.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return root;
    }

    /** Server replies to zhangsan through fresh clients of the app's own, for state no screen shows. */
    private static String raw(String... paths) throws IOException {
        // With no paths the loop never runs and the empty string is returned.
        String body = "";
        for (String path : paths)
            body = OkHttpHelper.getHupuClient().newCall(new Request.Builder().url(AppHttpService.APPURL + path).build()).execute().body().string();
        return body;
    }

    private static String cart() {
        StringBuilder b = new StringBuilder();
        // Goes through each shop group and then each goods line, writing supplier:goods x count,
        // for example "2:6x2".
        for (AllGoodsListBean shop : BuyJobsTest.<ShopCartListModel>answer(AppHttpService::getGoodsCatListData).getCart_infos().getAll_goods_list())
            for (AllGoodsListBean.GoodsListBean g : shop.getGoods_list())
                b.append(shop.getSupplier_id()).append(':').append(g.getGoods_id()).append('x').append(g.getGoods_number()).append(' ');
        // An empty cart gives "", which job24 asserts once checkout has emptied it.
        return b.toString().trim();
    }

    private static View row(View parent, int listId, int index) {
        // The index counts laid-out children, so the caller lays the activity out first.
        return ((RecyclerView) parent.findViewById(listId)).getChildAt(index);
    }

    private static void pick(Activity a, int row, int value) {
        // The activity is laid out again on every pick because a selection can rebuild the
        // attribute rows; row chooses the attribute group and value chooses the option inside it.
        click(((ViewGroup) row(lay(a), R.id.rv_goods_sttr, row).findViewById(R.id.rv_attr_list)).getChildAt(value));
    }

    @Test
    public void job21_chooseAttributesAndQuantity() {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("flag_goods_id", "1"));
        tap(detail, R.id.tv_good_detail_cate);
        Intent choose = next(detail);
        ChooseGoodsDialogActivity d = open(ChooseGoodsDialogActivity.class, choose);
        // Before any choice the price has two decimals.
        assertEquals("¥ 1999.00", text(d, R.id.tv_dialog_goods_prices));
        pick(d, 0, 1);
        pick(d, 1, 1);
        // A second tap on the same value is expected to leave only the base price, now with one
        // decimal; the third tap selects the value again.
        pick(d, 1, 1);
        assertEquals("¥ 1999.0", text(d, R.id.tv_dialog_goods_prices));
        pick(d, 1, 1);
        assertEquals("库存: 5", text(d, R.id.tv_dialog_goods_number));
        assertEquals("¥ 2299.0", text(d, R.id.tv_dialog_goods_prices));
        tap(d, R.id.tv_dialog_add);
        // Raising the quantity to 2 doubles the chosen price: 2 × 2299.0 = 4598.00.
        assertEquals("¥ 4598.00", text(d, R.id.tv_dialog_goods_prices));
        tap(d, R.id.iv_close);
        // Closing the dialog returns its result to the detail screen, whose category row then
        // lists the chosen values.
        back(detail, choose, d);
        assertEquals("选择 冰川白 128G ", text(detail, R.id.tv_good_detail_cate));
    }

    @Test
    public void job22_addToCart() {
        login("13800000001");
        ChooseGoodsDialogActivity d = chooseDialog("2");
        // A colour is required, so nothing is added and the server cart keeps its starting lines.
        tap(d, R.id.tv_add_cate);
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        assertEquals("1:2x1 2:6x2", cart());
        pick(d, 0, 1);
        tap(d, R.id.tv_add_cate);
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        assertEquals("1:2x1 1:2x1 2:6x2", cart());
        d = chooseDialog("3");
        tap(d, R.id.tv_dialog_add);
        // tv_buy adds the chosen quantity of 2, then opens the cart screen.
        tap(d, R.id.tv_buy);
        started(d, ShopCartListActivity.class);
        assertEquals("1:2x1 1:2x1 1:3x2 2:6x2", cart());
    }

    @Test
    public void addToCartAsksLoginAndRefusesNoStock() {
        ChooseGoodsDialogActivity d = chooseDialog("1");
        pick(d, 0, 0);
        tap(d, R.id.tv_add_cate);
        assertEquals("请选择容量", ShadowToast.getTextOfLatestToast());
        pick(d, 1, 0);
        tap(d, R.id.tv_add_cate);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(d, LoginActivity.class);
        login("13800000001");
        d = chooseDialog("4");
        tap(d, R.id.tv_add_cate);
        assertEquals("该商品库存不足，请等待商家添货", ShadowToast.getTextOfLatestToast());
        assertEquals("1:2x1 2:6x2", cart());
    }

    @Test
    public void job23_shoppingCart() {
        login("13800000001");
        ShopCartListActivity c = open(ShopCartListActivity.class, new Intent());
        View shop1 = row(lay(c), R.id.rv_shop_cart, 0), shop2 = row(lay(c), R.id.rv_shop_cart, 1);
        assertEquals("优品数码旗舰店", ((TextView) shop1.findViewById(R.id.item_shop_name)).getText().toString());
        ((CheckBox) shop1.findViewById(R.id.item_shop_check)).setChecked(true);
        // Settling lets the checkbox listener recalculate the totals before they are read.
        settle(100);
        assertEquals("¥ 299.00", text(c, R.id.tv_total_price));
        click(row(shop2, R.id.item_shop_goods, 0).findViewById(R.id.item_goods_check));
        // Ticking shop 2's goods at 2 × 29.90 adds 59.80: 299.00 + 59.80 = 358.80, with 3 items
        // counted.
        assertEquals("¥ 358.80|结算(3)|", shown(c, R.id.tv_total_price, R.id.tv_settle));
        click(row(shop2, R.id.item_shop_goods, 0).findViewById(R.id.item_goods_num_add));
        // One more unit adds 29.90, giving 388.70 and 4 items.
        assertEquals("¥ 388.70|结算(4)|", shown(c, R.id.tv_total_price, R.id.tv_settle));
        // Rows can be rebuilt after a change, so shop 1's row is looked up again after a fresh
        // layout.
        shop1 = row(lay(c), R.id.rv_shop_cart, 0);
        ((CheckBox) shop1.findViewById(R.id.item_shop_check)).setChecked(false);
        settle(100);
        // Changing the quantity of an unticked line is refused with a toast.
        row(shop1, R.id.item_shop_goods, 0).findViewById(R.id.item_goods_num_sub).performClick();
        assertEquals("请选中该商品", ShadowToast.getTextOfLatestToast());
        row(shop1, R.id.item_shop_goods, 0).performLongClick();
        settle(100);
        // Confirming the delete dialog removes shop 1's line on the server and leaves 3 × 29.90 =
        // 89.70 in the total.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals("2:6x3", cart());
        assertEquals("¥ 89.70|结算(3)|", shown(c, R.id.tv_total_price, R.id.tv_settle));
        tap(c, R.id.tv_settle);
        // Only the remaining cart line, rec_id 2, goes to checkout.
        assertEquals("2", started(c, EnsureOrderActivity.class).getStringExtra("rec_id"));
    }

    @Test
    public void checkoutAsksLoginAndTickedLines() {
        // Opened while logged out, the checkout screen sends the user to login.
        EnsureOrderActivity e = open(EnsureOrderActivity.class, new Intent().putExtra("rec_id", "1"));
        started(e, LoginActivity.class);
        login("13800000001");
        ShopCartListActivity c = open(ShopCartListActivity.class, new Intent());
        // With nothing ticked, settle shows a toast and starts no activity.
        tap(c, R.id.tv_settle);
        assertEquals("请选择要结算的商品", ShadowToast.getTextOfLatestToast());
        assertNull(next(c));
    }

    @Test
    public void job24_confirmAndSubmitOrderFromCart() throws IOException {
        login("13800000001");
        EnsureOrderActivity e = open(EnsureOrderActivity.class, new Intent().putExtra("rec_id", "1,2"));
        assertEquals("收货人姓名: 张三|详细地址: 广东省 广州市 天河区 天河北路233号|", shown(e, R.id.order_receipt_name, R.id.order_receipt_address));
        // Three items at 358.80 with no shipping; the shop total drops the trailing zero.
        assertEquals("3|¥ 358.80|¥ 0.00|¥ 358.8|", shown(e, R.id.goods_total_num, R.id.goods_total_price, R.id.ship_pay_price, R.id.tv_shop_total_price));
        // The coupon link lives in the first shop's goods block.
        row(lay(e), R.id.order_goods_detail, 0).findViewById(R.id.ll_coupon).performClick();
        Intent pickCoupon = next(e);
        OrderCouponActivity c = open(OrderCouponActivity.class, pickCoupon);
        View coupon = row(lay(c), R.id.xrv_list, 0);
        assertEquals("全场满100减10", ((TextView) coupon.findViewById(R.id.coupon_info)).getText().toString());
        coupon.performClick();
        back(e, pickCoupon, c);
        // The 100‑off‑10 coupon gives 358.8 − 10 = 348.8.
        assertEquals("- 10.0|¥ 348.8|", shown(e, R.id.coupon_price, R.id.tv_shop_total_price));
        tap(e, R.id.order_receipt_info);
        Intent pickAddress = next(e);
        ReceiptAddressActivity a = open(ReceiptAddressActivity.class, pickAddress);
        // Leaving the address list without a choice must keep the coupon and the totals as they
        // were.
        a.onBackPressed();
        back(e, pickAddress, a);
        assertEquals("- 10.0|¥ 348.8|", shown(e, R.id.coupon_price, R.id.tv_shop_total_price));
        ((EditText) row(lay(e), R.id.order_goods_detail, 1).findViewById(R.id.buyer_market)).setText("周末送货");
        String[] ids = submit(e).split(",");
        assertEquals(2, ids.length);
        assertEquals("", cart());
        assertEquals("优品数码旗舰店 299.00 10.00 289.00", amounts(ids[0]));
        // No screen shows the buyer's note, so the order's JSON is fetched directly, after a login
        // on the same client.
        assertTrue(raw("login.php?username=13800000001&password=123456", "user.php?act=order_detail&order_id=" + ids[1]).contains("\"postscript\":\"周末送货\""));
    }

    @Test
    public void job24_orderFromFlashSaleAndGroupBuy() {
        login("13800000001");
        // Flash-sale goods are opened through the buy button, with type "miaosha" and id 1.
        ChooseGoodsDialogActivity d = chooseDialog("5", "miaosha", "1", R.id.tv_good_detail_buy);
        tap(d, R.id.tv_dialog_add);
        assertEquals("¥ 39.80", text(d, R.id.tv_dialog_goods_prices));
        tap(d, R.id.tv_dialog_sub);
        pick(d, 0, 1);
        // The quantity goes back to 1 and the second option is chosen, so a single unit is priced
        // at 54.90.
        assertEquals("¥ 54.90", text(d, R.id.tv_dialog_goods_prices));
        tap(d, R.id.tv_buy);
        EnsureOrderActivity e = open(EnsureOrderActivity.class, next(d));
        assertEquals("1|¥ 54.90|", shown(e, R.id.goods_total_num, R.id.goods_total_price));
        // No coupon is used, so the order amount equals the goods amount.
        assertEquals("鲜果生活馆 54.90 0.00 54.90", amounts(submit(e)));

        // A group buy is entered through the join button, and the join button inside the dialog
        // goes straight to checkout.
        d = chooseDialog("1", "pintuan", "1", R.id.team_buy_join);
        pick(d, 0, 0);
        pick(d, 1, 1);
        assertEquals("¥ 2099.00", text(d, R.id.tv_dialog_goods_prices));
        tap(d, R.id.team_buy_join);
        e = open(EnsureOrderActivity.class, next(d));
        assertEquals("1|¥ 2099.00|", shown(e, R.id.goods_total_num, R.id.goods_total_price));
        assertEquals("优品数码旗舰店 2099.00 0.00 2099.00", amounts(submit(e)));
    }

    private static String money() {
        UserInfoModel u = BuyJobsTest.<UserInfoModel>answer(AppHttpService::getuserInfoData);
        // Balance and unpaid count, for example "5000.00 unpaid 3".
        return u.getUser_money() + " unpaid " + u.getNum_unpayed();
    }

    @Test
    public void job25_payByBalance() {
        login("13800000001");
        EnsureOrderActivity e = open(EnsureOrderActivity.class, new Intent().putExtra("rec_id", "1,2"));
        tap(e, R.id.submit_order);
        PayDialogActivity p = open(PayDialogActivity.class, next(e));
        // Three unpaid orders: the two just submitted and one already on the account.
        assertEquals("5000.00 unpaid 3", money());
        tap(p, R.id.rb_pay_integral);
        tap(p, R.id.go_to_pay);
        assertTrue(p.isFinishing());
        OrderDetailActivity o = open(OrderDetailActivity.class, started(p, OrderDetailActivity.class));
        assertEquals("已付款 未发货|支付方式: 余额支付|¥ 299.00|¥ 0.00|", shown(o, R.id.order_is_pay, R.id.order_pay_type, R.id.yue_pay_price, R.id.goods_need_price));
        // Both orders were paid at once: 5000.00 − 358.80 = 4641.20, with one unpaid order left.
        assertEquals("4641.20 unpaid 1", money());
    }

    @Test
    public void payRefusedOrOutsideLeavesTheOrderUnpaid() {
        login("13800000001");
        // The group-buy order is built from extras alone: 3 units with attribute ids 1,3.
        EnsureOrderActivity e = open(EnsureOrderActivity.class, new Intent().putExtra("type", "pintuan").putExtra("type_id", "1")
                .putExtra("pintuan_num", "3").putExtra("pintuan_attr_ids", "1,3"));
        tap(e, R.id.submit_order);
        PayDialogActivity p = open(PayDialogActivity.class, next(e));
        tap(p, R.id.rb_pay_integral);
        tap(p, R.id.go_to_pay);
        // The balance does not cover the order, so the dialog stays open.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        tap(p, R.id.rb_pay_wechat);
        tap(p, R.id.go_to_pay);
        // WeChat pay neither closes the dialog nor starts an activity.
        assertFalse(p.isFinishing());
        assertNull(next(p));
        tap(p, R.id.rb_pay_alipay);
        tap(p, R.id.go_to_pay);
        // The Alipay path completes asynchronously, so the test idles until the dialog finishes
        // before reading the failure toast.
        idleUntil(p::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The balance is untouched, and the new order joins the existing unpaid one.
        assertEquals("5000.00 unpaid 2", money());
    }

    private static String addresses(Activity a) {
        StringBuilder b = new StringBuilder();
        RecyclerView rv = lay(a).findViewById(R.id.receipt_address);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            // An asterisk marks the default address; every row ends with " | ".
            b.append(((CheckBox) r.findViewById(R.id.item_check_default)).isChecked() ? "*" : "")
                    .append(((TextView) r.findViewById(R.id.item_address_detail)).getText()).append(" | ");
        }
        return b.toString();
    }

    private static void save(ReceiptAddressActivity list, Intent form, AddNewReceiptAddressActivity f) {
        tap(f, R.id.save_new_address);
        // Moves the main looper clock on by a second so any delayed work after saving runs before
        // the finish check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(f.isFinishing());
        back(list, form, f);
    }

    @Test
    public void job26_receiptAddresses() {
        login("13800000001");
        // An empty type opens the list for managing addresses rather than for choosing one.
        ReceiptAddressActivity list = open(ReceiptAddressActivity.class, new Intent().putExtra("type", ""));
        tap(list, R.id.add_new_receipt_address);
        Intent form = next(list);
        AddNewReceiptAddressActivity f = open(AddNewReceiptAddressActivity.class, form);
        tap(f, R.id.save_new_address);
        // An empty form is refused before anything else is checked.
        assertEquals("请添加收货人", ShadowToast.getTextOfLatestToast());
        type(f, R.id.receipt_username, "李雷");
        type(f, R.id.receipt_user_address, "科技园1栋");
        type(f, R.id.receipt_user_mobile, "13900000000");
        type(f, R.id.receipt_user_postal_code, "518000");
        tap(f, R.id.save_new_address);
        // With no region set, saving opens the region picker; confirming its preset selection
        // fills user_city.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("广东省 深圳市 南山区", text(f, R.id.user_city));
        save(list, form, f);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The new address is the third row.
        row(lay(list), R.id.receipt_address, 2).findViewById(R.id.item_address_edit).performClick();
        form = next(list);
        f = open(AddNewReceiptAddressActivity.class, form);
        assertEquals("李雷", text(f, R.id.receipt_username));
        type(f, R.id.receipt_user_address, "科技园2栋");
        save(list, form, f);
        click(row(lay(list), R.id.receipt_address, 2).findViewById(R.id.item_check_default));
        click(row(lay(list), R.id.receipt_address, 0).findViewById(R.id.item_address_delete));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deleting the first row leaves two addresses, and the edited new one is now the default.
        assertEquals("北京市 北京市 朝阳区 建国门外大街1号 | *广东省 深圳市 南山区 科技园2栋 | ", addresses(list));

        EnsureOrderActivity e = open(EnsureOrderActivity.class, new Intent().putExtra("rec_id", "1"));
        // Checkout starts with the default address.
        assertEquals("详细地址: 广东省 深圳市 南山区 科技园2栋", text(e, R.id.order_receipt_address));
        tap(e, R.id.order_receipt_info);
        Intent choose = next(e);
        ReceiptAddressActivity pick = open(ReceiptAddressActivity.class, choose);
        // Choosing row 0 in the picker sends that address back to checkout.
        row(lay(pick), R.id.receipt_address, 0).performClick();
        back(e, choose, pick);
        assertEquals("详细地址: 北京市 北京市 朝阳区 建国门外大街1号", text(e, R.id.order_receipt_address));
    }

    private static RecyclerView orders(MeOrderListActivity a, String tab) {
        lay(a);
        // Fragments are matched by the "title" argument; if no tab matches, the test fails naming
        // it.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (tab.equals(f.getArguments().getString("title"))) return f.getView().findViewById(R.id.xrv_order_list);
        throw new AssertionError(tab);
    }

    private static String buttons(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        // A hidden list counts as having no rows and gives "", which the emptied unpaid tab relies
        // on.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            // The cancel button's parent is taken as the button bar of the row.
            ViewGroup bar = (ViewGroup) list.getChildAt(i).findViewById(R.id.item_order_cancle).getParent();
            for (int j = 0; j < bar.getChildCount(); j++)
                if (bar.getChildAt(j).getVisibility() == View.VISIBLE) b.append(((TextView) bar.getChildAt(j)).getText()).append(' ');
            b.append("| ");
        }
        return b.toString();
    }

    private static void tap(RecyclerView list, int row, int button) {
        click(list.getChildAt(row).findViewById(button));
    }

    @Test
    public void job27_myOrders() {
        login("13800000001");
        MeOrderListActivity a = open(MeOrderListActivity.class, new Intent().putExtra("tab_num", 0));
        // Five orders, each with its own button bar, in list order.
        RecyclerView all = orders(a, "全部");
        assertEquals("取消订单 查看物流 去付款 | 申请退款 查看物流 | 查看物流 确认收货 | 申请退货 查看物流 评价 | 删除订单 已退款 查看物流 | ", buttons(all));
        assertEquals("取消订单 查看物流 去付款 | ", buttons(orders(a, "待付款")));
        // Cancelling the unpaid order leaves no entries under the pending-payment tab.
        tap(all, 0, R.id.item_order_cancle);
        tap(orders(a, "全部"), 1, R.id.item_order_refund);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        tap(orders(a, "全部"), 3, R.id.item_order_return);
        assertEquals("已取消 删除订单 查看物流 去付款 | 退款中 查看物流 | 查看物流 确认收货 | 删除订单 退货中 查看物流 | 删除订单 已退款 查看物流 | ", buttons(orders(a, "全部")));
        assertEquals("", buttons(orders(a, "待付款")));
        tap(orders(a, "全部"), 2, R.id.item_order_receive);
        assertEquals("已确认收货", ShadowToast.getTextOfLatestToast());
        // Confirming receipt opens the order list again on tab 4.
        assertEquals(4, next(a).getIntExtra("tab_num", 0));
        tap(orders(a, "全部"), 4, R.id.item_delete_order);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Deleting the refunded order and confirming leaves four rows.
        assertEquals(4, orders(a, "全部").getChildCount());
        orders(a, "全部").getChildAt(0).performClick();
        started(a, OrderDetailActivity.class);
    }

    @Test
    public void job28_orderDetail() {
        login("13800000001");
        OrderDetailActivity d = open(OrderDetailActivity.class, new Intent().putExtra("order_id", "3"));
        // Order 3 is unpaid; the address line ends with the postal code in brackets.
        assertEquals("未付款 未发货|订单号: 20240404000003|张三|13800000001|详细地址: 广东省 广州市 天河区 天河北路233号 [510000]|优品数码旗舰店|",
                shown(d, R.id.order_is_pay, R.id.order_number, R.id.order_receipt_name, R.id.order_receipt_mobile, R.id.order_receipt_address, R.id.order_shop_name));
        assertEquals("¥ 309.00|¥ 0.00|¥ 0.00|¥ 0.00|¥ 309.00|配送方式: 快递|缺货处理: 等待所有商品备齐后再发|",
                shown(d, R.id.goods_total_price, R.id.goods_delever_price, R.id.yue_pay_price, R.id.goods_bonus_money, R.id.goods_need_price,
                        R.id.order_deliver_type, R.id.order_lack_goods_info));
        int[] buttons = {R.id.control_cancle_order, R.id.control_delete, R.id.control_refund, R.id.control_return, R.id.control_evaluate, R.id.control_pay};
        // An unpaid order shows only cancel and pay.
        assertEquals("取消订单|去付款|", shown(d, buttons));
        tap(d, R.id.control_pay);
        Intent pay = next(d);
        // The pay intent carries the order id and the name of the screen it came from, and the
        // detail screen closes.
        assertEquals("3 OrderDetailActivity", pay.getStringExtra("order_ids") + " " + pay.getStringExtra("from"));
        assertTrue(d.isFinishing());
        d = open(OrderDetailActivity.class, new Intent().putExtra("order_id", "3"));
        tap(d, R.id.control_cancle_order);
        assertTrue(d.isFinishing());
        // The cancelled order no longer counts as unpaid.
        assertEquals("5000.00 unpaid 0", money());

        d = open(OrderDetailActivity.class, new Intent().putExtra("order_id", "2"));
        assertEquals("已付款 已收货|", shown(d, R.id.order_is_pay));
        // A received order offers delete and evaluate.
        assertEquals("删除订单|评价|", shown(d, buttons));
        tap(d, R.id.control_evaluate);
        started(d, EvaluationListActivity.class);
        tap(d, R.id.control_delete);
        // The delete is checked on the server: four orders remain.
        assertEquals(4, BuyJobsTest.<OrderListModel>answer(cb -> AppHttpService.requestMyAllOrders(1, "全部", cb)).getOrder_list().size());
    }
}
