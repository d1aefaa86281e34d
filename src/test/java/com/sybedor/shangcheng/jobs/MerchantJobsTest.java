/*
 * Walks through the merchant area: routing from the Me tab's 我是商家 button, the shop application
 * form in each of its states, the goods list and the merchant dashboard with its orders.
 * tapMerchant() logs in, builds a fresh main screen and records it in the main field, so a later
 * step in the same test can tap the button again. Screens are built from the intents the previous
 * screen started, so each test chains them in the order a user would visit them. Dialogs and
 * pickers are answered through ShadowDialog and simulated activity results. Pager pages are found
 * by the fragment tags that FragmentPagerAdapter assigns.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.me.MeBusinessActivity;
import com.sybedor.shangcheng.activity.me.OrderDetailActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.activity.shop.FillInShopApplyInfoActivity;
import com.sybedor.shangcheng.activity.shop.ShopAgreementActivity;
import com.sybedor.shangcheng.activity.shop.StoreOrdersActivity;

/** Jobs 44-47: the merchant area, from Me on the main screen, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest extends AppTestBase {

    /**
     * Set by each tapMerchant call; applyForAShop reuses it to tap the merchant button again once
     * its application has been submitted.
     */
    private MainActivity main;

    /** Logs in, opens Me on the main screen, taps 我是商家 and gives the screen it starts. */
    private Intent tapMerchant(String phone) {
        // Logs in first, since the screen that is started depends on which account's user info
        // loads.
        login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_me).performClick();
        // The Me tab needs time to load the user info before the button can route anywhere.
        settle(800);
        main.findViewById(R.id.me_business).performClick();
        // Returns null if the tap started nothing; the intent is whatever the button chose for
        // this account.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps a picker field and confirms the dialog at the position it opens on. */
    private static void pick(Activity a, int id) {
        // The positive button accepts whatever item the dialog opened on, so the chosen value is
        // the picker's default, not a fixed one.
        tap(a, id);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
    }

    /** Taps a photo slot, takes a picture from the album on the picker screen and hands its result back. */
    private static void photo(FillInShopApplyInfoActivity form, int id) {
        form.findViewById(id).performClick();
        // The slot starts the picker for a result, and the request's intent is kept so the answer
        // can be matched back to it.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        UpdateUserIconActivity picker = Robolectric.buildActivity(UpdateUserIconActivity.class, started.intent).setup().get();
        picker.findViewById(R.id.tv_from_album).performClick();
        // Tapping the album choice ends the picker once it has set its result, so the code waits
        // for it to finish before reading that result.
        idleUntil(picker::isFinishing);
        // Hands the picker's own result code and data back to the form, as if the picker had
        // returned.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(50);
    }

    private static Fragment page(FragmentManager fm, int pagerId, int i) {
        // FragmentPagerAdapter tags each page as "android:switcher:<pager id>:<position>"; for
        // pager id 5 and page 1 that is "android:switcher:5:1".
        return fm.findFragmentByTag("android:switcher:" + pagerId + ":" + i);
    }

    private static void tab(View strip, int i) {
        ((ViewGroup) ((ViewGroup) strip).getChildAt(0)).getChildAt(i).performClick();
        // The wait gives the page time to load its list after the tab switches.
        settle(600);
    }

    private static RecyclerView list(Fragment f, int id) {
        // Throws NullPointerException if the fragment has no view yet.
        return (RecyclerView) f.getView().findViewById(id);
    }

    // Job 44: the supplier fields of the user info route the tap.
    @Test
    public void meBusinessRoutesOnTheSupplierFields() {
        // This account's user info carries a supplier, so the tap opens the shop screen and passes
        // its supplier_id along.
        Intent merchant = tapMerchant("13800000002");
        assertEquals(MeBusinessActivity.class.getName(), merchant.getComponent().getClassName());
        assertEquals("1", merchant.getStringExtra("supplier_id"));
        // resetServer is called between taps, so each account starts from the same fixed data.
        resetServer();
        assertEquals(FillInShopApplyInfoActivity.class.getName(), tapMerchant("13800000004").getComponent().getClassName());
        resetServer();
        assertEquals(ShopAgreementActivity.class.getName(), tapMerchant("13800000003").getComponent().getClassName());
    }

    // Job 45: agreement, the form with types, grades, regions, four photos and the ID check, then under review.
    @Test
    public void applyForAShop() {
        ShopAgreementActivity agreement = Robolectric.buildActivity(ShopAgreementActivity.class, tapMerchant("13800000003")).setup().get();
        agreement.findViewById(R.id.btn_agreement).performClick();
        // Without the checkbox ticked, the button refuses and shows a toast.
        assertEquals("请先同意商家入驻协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.agree)).setChecked(true);
        agreement.findViewById(R.id.btn_agreement).performClick();
        settle(500);
        // Intents without a component are skipped until the one naming an activity comes up.
        Intent next = shadowOf(agreement).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(agreement).getNextStartedActivity();
        FillInShopApplyInfoActivity form = Robolectric.buildActivity(FillInShopApplyInfoActivity.class, next).setup().get();
        settle(800);
        assertEquals("提交", text(form, R.id.btn_next));
        // For a new application the button reads 提交 and the status line is hidden.
        assertEquals(View.GONE, form.findViewById(R.id.status).getVisibility());
        type(form, R.id.et_store_name, "王五茶庄");
        pick(form, R.id.et_store_rank);
        pick(form, R.id.et_store_type);
        type(form, R.id.et_store_detail_address, "西湖路8号");
        type(form, R.id.et_store_phone, "0571-12345678");
        type(form, R.id.et_store_legal_person, "王五");
        type(form, R.id.et_store_contact, "13800000003");
        type(form, R.id.et_store_email, "wangwu@mall.test");
        type(form, R.id.et_ic_card_num, "110105194912310021");
        type(form, R.id.et_bank_account, "王五");
        type(form, R.id.et_bank_number, "6222020000000003");
        type(form, R.id.et_bank_name, "建设银行");
        // The first ID number fails the format check; the one ending in X passes it.
        tap(form, R.id.btn_next);
        assertEquals("身份证号码格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_ic_card_num, "11010519491231002X");
        tap(form, R.id.btn_next);
        // The photo check comes after the ID check, so the first missing photo is reported next.
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.ic_card_front);
        photo(form, R.id.ic_card_back);
        photo(form, R.id.ic_card_handheld);
        photo(form, R.id.business_license);
        tap(form, R.id.btn_next);
        // No region yet: the region picker opens instead of submitting.
        AlertDialog regions = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(regions.isShowing());
        regions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        // Confirming the picker at its default position fills in this region text.
        assertEquals("广东省 深圳市 南山区", text(form, R.id.choose_address));
        tap(form, R.id.btn_next);
        // Once submitted, the button shows 审核中, disables itself and locks the fields.
        idleUntil(() -> text(form, R.id.btn_next).equals("审核中"));
        assertEquals("申请已提交，请等待审核", text(form, R.id.status));
        assertFalse(form.findViewById(R.id.btn_next).isEnabled());
        assertFalse(form.findViewById(R.id.et_store_name).isFocusable());

        // Loaded again, the application is under review with what was given; Me now routes back to the form.
        FillInShopApplyInfoActivity again = Robolectric.buildActivity(FillInShopApplyInfoActivity.class).setup().get();
        idleUntil(() -> text(again, R.id.btn_next).equals("审核中"));
        assertEquals("王五茶庄", text(again, R.id.et_store_name));
        // The rank, type and region fields must reload exactly as the picks above left them,
        // whatever those defaults were.
        assertEquals(text(form, R.id.et_store_rank), text(again, R.id.et_store_rank));
        assertEquals(text(form, R.id.et_store_type), text(again, R.id.et_store_type));
        assertEquals(text(form, R.id.choose_address), text(again, R.id.choose_address));
        assertEquals("建设银行", text(again, R.id.et_bank_name));
        assertEquals("王五", text(again, R.id.et_bank_account));
        assertFalse(again.findViewById(R.id.ic_card_front).isEnabled());
        // main still holds the screen from tapMerchant, and after the submit its button routes to
        // the form rather than the agreement.
        settle(300);
        main.findViewById(R.id.me_business).performClick();
        assertEquals(FillInShopApplyInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Job 45's other load states: under review is locked; rejected is editable and resubmits what was
    // loaded; an open shop shows 审核通过.
    @Test
    public void applicationFormFollowsTheLastApplication() {
        // An account whose last application is still under review gets a locked form with the
        // saved values.
        login("13800000004");
        FillInShopApplyInfoActivity review = Robolectric.buildActivity(FillInShopApplyInfoActivity.class).setup().get();
        idleUntil(() -> text(review, R.id.btn_next).equals("审核中"));
        assertEquals("正在审核中，请耐心等待！", text(review, R.id.status));
        assertEquals("小赵服饰", text(review, R.id.et_store_name));
        assertEquals("工商银行", text(review, R.id.et_bank_name));
        assertFalse(review.findViewById(R.id.et_store_rank).isEnabled());

        login("13800000006");
        FillInShopApplyInfoActivity rejected = Robolectric.buildActivity(FillInShopApplyInfoActivity.class).setup().get();
        // A rejected application loads editable, with 重新提交 on the button and btn_last disabled.
        idleUntil(() -> text(rejected, R.id.btn_next).equals("重新提交"));
        assertEquals("审核未通过，请重新填写信息！", text(rejected, R.id.status));
        assertTrue(rejected.findViewById(R.id.et_store_name).isFocusable());
        assertFalse(rejected.findViewById(R.id.btn_last).isEnabled());
        // Pauses before typing so the loaded values are already in place and won't overwrite the
        // edit.
        settle(300);
        type(rejected, R.id.et_store_name, "周八小吃铺");
        // Resubmits what was loaded plus the new name; the region was never touched and still
        // comes back unchanged below.
        tap(rejected, R.id.btn_next);
        idleUntil(() -> text(rejected, R.id.btn_next).equals("审核中"));
        FillInShopApplyInfoActivity resubmitted = Robolectric.buildActivity(FillInShopApplyInfoActivity.class).setup().get();
        idleUntil(() -> text(resubmitted, R.id.btn_next).equals("审核中"));
        assertEquals("周八小吃铺", text(resubmitted, R.id.et_store_name));
        assertEquals("北京市 北京市 东城区", text(resubmitted, R.id.choose_address));

        login("13800000002");
        FillInShopApplyInfoActivity open = Robolectric.buildActivity(FillInShopApplyInfoActivity.class).setup().get();
        // An account with an open shop sees 审核通过 and cannot press the button.
        idleUntil(() -> text(open, R.id.btn_next).equals("审核通过"));
        assertFalse(open.findViewById(R.id.btn_next).isEnabled());
    }

    // Job 46: 我的商品, tabs 出售中 / 已售完 / 全部.
    @Test
    public void merchantGoodsList() {
        MeBusinessActivity shop = Robolectric.buildActivity(MeBusinessActivity.class, tapMerchant("13800000002")).setup().get();
        settle(1000);
        // The merchant screen hosts its page in fl_content, and the goods pager lives in that
        // fragment's child fragment manager.
        Fragment me = shop.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        View strip = me.getView().findViewById(R.id.easy_indicator);
        // The pager's id is read from the view, so the fragment tags below are built with the id
        // it really has.
        int vp = me.getView().findViewById(R.id.business_content).getId();
        RecyclerView onSale = list(page(me.getChildFragmentManager(), vp, 0), R.id.xrv_list);
        // Three goods are on sale; with the one sold out below, they make up the four listed under
        // 全部.
        assertEquals(3, onSale.getAdapter().getItemCount());
        View row = onSale.getChildAt(0);
        assertEquals("星耀X1 智能手机", ((TextView) row.findViewById(R.id.item_goods_name)).getText().toString());
        assertEquals("¥ 1999.00", ((TextView) row.findViewById(R.id.item_goods_shop_price)).getText().toString());
        assertEquals("库存 50", ((TextView) row.findViewById(R.id.item_goods_number)).getText().toString());
        assertEquals("销量 120", ((TextView) row.findViewById(R.id.item_goods_scale_num)).getText().toString());
        tab(strip, 1);
        RecyclerView soldOut = list(page(me.getChildFragmentManager(), vp, 1), R.id.xrv_list);
        // The sold-out tab holds the single item with stock 0.
        assertEquals(1, soldOut.getAdapter().getItemCount());
        assertEquals("库存 0", ((TextView) soldOut.getChildAt(0).findViewById(R.id.item_goods_number)).getText().toString());
        tab(strip, 2);
        assertEquals(4, list(page(me.getChildFragmentManager(), vp, 2), R.id.xrv_list).getAdapter().getItemCount());
    }

    // Job 47: 商家管理 dashboard, its tiles to the store orders, a row to the order detail.
    @Test
    public void merchantDashboardAndStoreOrders() {
        MeBusinessActivity shop = Robolectric.buildActivity(MeBusinessActivity.class, tapMerchant("13800000002")).setup().get();
        settle(500);
        // business_manage switches the screen to the dashboard, whose tiles are read next.
        shop.findViewById(R.id.business_manage).performClick();
        settle(800);
        assertEquals("优品数码旗舰店", text(shop, R.id.business_name));
        assertEquals("评分  3.8", text(shop, R.id.business_live_room));
        assertEquals("关注 2", text(shop, R.id.business_guanzhu_people));
        assertEquals("¥0.00", text(shop, R.id.order_success_num_today));
        // One order awaits payment and one awaits shipping.
        assertEquals("1", text(shop, R.id.num_business_need_pay));
        assertEquals("1", text(shop, R.id.num_business_need_ship));
        shop.findViewById(R.id.ll_business_need_pay).performClick();
        Intent orders = shadowOf(shop).getNextStartedActivity();
        // The need-to-pay tile opens the store orders on tab 1.
        assertEquals(1, orders.getIntExtra("tab_num", -1));
        StoreOrdersActivity store = Robolectric.buildActivity(StoreOrdersActivity.class, orders).setup().get();
        settle(800);
        int vp = store.findViewById(R.id.courze_live_viewpager).getId();
        RecyclerView unpaid = list(page(store.getSupportFragmentManager(), vp, 1), R.id.xrv_order_list);
        // The unpaid page lists one order, the same count as the tile showed.
        assertEquals(1, unpaid.getAdapter().getItemCount());
        tab(store.findViewById(R.id.easy_indicator), 0);
        RecyclerView all = list(page(store.getSupportFragmentManager(), vp, 0), R.id.xrv_order_list);
        assertEquals(4, all.getAdapter().getItemCount());
        // Tapping the first row of the 全部 page opens that order's detail screen.
        all.getChildAt(0).performClick();
        Intent detail = shadowOf(store).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        // The wait ends once the order number field holds more than five characters, that is, once
        // the detail has loaded.
        idleUntil(() -> text(d, R.id.order_number).length() > 5);
        assertEquals("订单号: 20240404000003", text(d, R.id.order_number));
        assertEquals("张三", text(d, R.id.order_receipt_name));
        assertEquals("优品数码旗舰店", text(d, R.id.order_shop_name));
    }
}
