/*
 * Walks the app's browsing screens under Robolectric: home page, the more list, search,
 * categories, goods lists, goods detail, evaluations, shop pages, store introduction, sharing and
 * calling a merchant. Local helpers do every interaction. click, search and drag each call
 * settle(300) and then lay out the activity again, because a RecyclerView creates child views only
 * during layout and texts(...) sees only those children. Assertions read visible text through
 * texts, text and shown, list sizes through adapter counts, and outgoing intents through the
 * activity's shadow. A few checks call AppHttpService directly to confirm state on the server.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.GoodsEvalautionActivity;
import com.sybedor.shangcheng.activity.GoodsListActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.RecommentGoodsListActivity;
import com.sybedor.shangcheng.activity.SearchActivity;
import com.sybedor.shangcheng.activity.me.InvitationActivity;
import com.sybedor.shangcheng.activity.me.QRCodeActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.activity.shop.StoreIntroductionActivity;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.FootprintListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Browse jobs 8–16, 50, 51 (shared/gaps/jobs.md §2, §7) through the app's screens against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends AppTestBase {

    /**
     * Starts the screen with a single string extra, the way each screen here receives its goods or
     * shop id.
     */
    private static <T extends Activity> T open(Class<T> type, String key, String value) { return open(type, new Intent().putExtra(key, value)); }

    private static void click(Activity a, View v) {
        // Asserting performClick's return value makes a tap on a view with no click listener fail
        // at once instead of silently doing nothing.
        assertTrue(v.performClick());
        settle(300);
        // The relayout is needed after the settle so rows bound from a new response exist as
        // children before texts(...) or getChildAt reads them.
        layout(a);
    }

    private static void click(Activity a, int id) { click(a, a.findViewById(id)); }

    /** Texts of the visible views with this id under v, in layout order. */
    private static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        // Any view that is not VISIBLE hides its whole subtree, so rows or labels that are GONE or
        // INVISIBLE never appear in the result.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Only TextViews match, which includes EditText. A non-text view carrying the id is
        // skipped but its children are still searched.
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i), id));
        }
        return out;
    }

    /** The first visible text with this id under the view with id under. */
    private static String text(Activity a, int under, int id) { return texts(a.findViewById(under), id).get(0); }

    /**
     * get(0) throws when no visible text has the id, so this also asserts that the text is shown.
     */
    private static String text(View v, int id) { return texts(v, id).get(0); }

    /** The first visible text of each id under v. */
    private static List<String> shown(View v, int... ids) {
        List<String> out = new ArrayList<>();
        // The result follows the order of ids, not layout order, so it can be compared with a
        // fixed list.
        for (int id : ids) out.add(text(v, id));
        return out;
    }

    private static List<String> shown(Activity a, int... ids) { return shown(a.getWindow().getDecorView(), ids); }

    private static RecyclerView list(Activity a, int id) { return (RecyclerView) a.findViewById(id); }

    /**
     * Counts adapter items, including rows not laid out. This is why counts can exceed what
     * texts(...) returns for the same list.
     */
    private static int count(Activity a, int id) { return list(a, id).getAdapter().getItemCount(); }

    /** The number the last tap put into the dialer. */
    private static String dialed(Activity a) {
        // Consumes the next started activity. The tap must have fired a dial intent, and the
        // returned data string keeps its tel: scheme.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        return i.getDataString();
    }

    private static void search(Activity a, EditText box, String word) {
        box.setText(word);
        // The screens run their query from the keyboard's search action, so setting the text alone
        // would not search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(300);
        layout(a);
    }

    /** A finger drag of dy pixels over v: down, moves, up. */
    private static void drag(Activity a, View v, float dy) {
        // Twelve events 10 ms apart: a down at y=800, ten moves reaching 800+dy, then an up at the
        // same end point, since min(i, 10) stays 10 for i=11. With dy=-900 the finger moves up in
        // 90-pixel steps from 800 to -100.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 500, 800 + dy * Math.min(i, 10) / 10, 0));
        }
        settle(300);
        layout(a);
    }

    private static MainActivity main() {
        // An ACTION_MAIN intent starts MainActivity the way the launcher does. The settle and
        // layout let the home lists load and bind.
        MainActivity m = open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        settle(500);
        layout(m);
        return m;
    }

    /** Job 8: banner, icons, sections, paged new list; pull to refresh; a tile opens goods detail (the unread badge: MainJobsTest). */
    @Test
    public void homePage() {
        MainActivity home = main();
        // The banner's ViewPager is the first child of rl_banner.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.rl_banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(Arrays.asList("数码", "食品", "服装", "全部分类"), texts(home.findViewById(R.id.rv_category_list), R.id.item_cate_name));
        assertEquals(4, count(home, R.id.rv_hot_event));
        assertEquals(4, count(home, R.id.rv_live_home));
        assertEquals(Arrays.asList("星耀X1 智能手机", "降噪蓝牙耳机 P2", "烟台红富士苹果 5斤", "每日坚果礼盒", "潮流 纯棉T恤", "潮流 休闲衬衫"),
                texts(home.findViewById(R.id.rv_good_event), R.id.item_goods_desc));
        // The new list starts with a 10-item page. The upward drag loads the next page (15), and
        // the downward pull refreshes back to the first page (10).
        assertEquals(10, count(home, R.id.rv_new_event));

        drag(home, home.findViewById(R.id.srlayout), -900);
        assertEquals(15, count(home, R.id.rv_new_event));
        drag(home, home.findViewById(R.id.srlayout), 900);
        assertEquals(10, count(home, R.id.rv_new_event));
        // getChildAt counts laid-out children, so index 2 is the third tile on screen, whose name
        // matches the detail asserted next.
        click(home, list(home, R.id.rv_good_event).getChildAt(2));
        assertEquals("烟台红富士苹果 5斤", text(follow(home, GoodsDetailActivity.class), R.id.tv_goods_desc));
    }

    /** Job 9: a home "more" list: its screen filter, paging, each sort tab tap flips the order. */
    @Test
    public void homeMoreList() {
        MainActivity home = main();
        click(home, R.id.new_more);
        RecommentGoodsListActivity more = follow(home, RecommentGoodsListActivity.class);
        RecyclerView rv = list(more, R.id.srv_list);
        // 10 items on the first page plus 4 from the second. Each sort tap reloads from the first
        // page, which is why the count returns to 10.
        assertEquals(10, rv.getAdapter().getItemCount());
        loadMore(more, rv);
        assertEquals(14, rv.getAdapter().getItemCount());
        click(more, R.id.tv_type_sales_num);
        // The same tab tapped twice flips the order, so the first item changes between the two
        // taps.
        assertEquals("潮流 纯棉T恤", text(more, R.id.srv_list, R.id.item_goods_desc));
        click(more, R.id.tv_type_sales_num);
        assertEquals("烟台红富士苹果 5斤", text(more, R.id.srv_list, R.id.item_goods_desc));
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    /** Job 10: search goods (paged) and shops; a shop row's data, contact, goods and entry. */
    @Test
    public void searchGoodsAndShops() {
        MainActivity home = main();
        click(home, R.id.home_search_content);
        SearchActivity s = follow(home, SearchActivity.class);
        // The query box is found by position: the second child of the first child of search_view.
        EditText box = (EditText) ((ViewGroup) ((ViewGroup) s.findViewById(R.id.search_view)).getChildAt(0)).getChildAt(1);
        search(s, box, "潮流");
        RecyclerView goods = list(s, R.id.xrv_list);
        assertEquals(10, goods.getAdapter().getItemCount());
        loadMore(s, goods);
        // Paging the goods results adds one more item. A new search then replaces the list rather
        // than appending to it.
        assertEquals(11, goods.getAdapter().getItemCount());
        search(s, box, "耳机");
        assertEquals(Arrays.asList("降噪蓝牙耳机 P2", "运动耳机 S1"), texts(goods, R.id.item_goods_desc));

        click(s, R.id.search_shop);
        // The word from the goods search matches no shop, so switching to shop results shows the
        // empty view.
        assertEquals(View.VISIBLE, s.findViewById(R.id.load_empty_view).getVisibility());
        search(s, box, "数码");
        View row = list(s, R.id.xrv_shop_list).getChildAt(0);
        assertEquals(Arrays.asList("优品数码旗舰店", "广东省 广州市 天河区", "2", "4"),
                shown(row, R.id.item_shop_name, R.id.item_shop_address, R.id.item_shop_follow, R.id.item_shop_goods_num));
        // The shop row's nested goods list holds that shop's goods. Its second child opens the
        // matching goods detail.
        assertEquals(4, ((RecyclerView) row.findViewById(R.id.rv_goods_list)).getAdapter().getItemCount());
        click(s, row.findViewById(R.id.item_shop_contact));
        assertEquals("tel:020-88886666", dialed(s));
        click(s, ((RecyclerView) row.findViewById(R.id.rv_goods_list)).getChildAt(1));
        assertEquals("降噪蓝牙耳机 P2", text(follow(s, GoodsDetailActivity.class), R.id.tv_goods_desc));
        click(s, row.findViewById(R.id.item_shop_enter));
        assertEquals("优品数码旗舰店", text(follow(s, ShopInfoDetailActivity.class), R.id.shop_name));
    }

    /** Job 11: top level on the left, the chosen one's subcategories on the right; a subcategory opens its goods. */
    @Test
    public void categories() {
        MainActivity main = main();
        click(main, R.id.menu_category);
        RecyclerView left = list(main, R.id.ervLevel1);
        assertEquals(Arrays.asList("数码", "食品", "服装"), texts(left, R.id.item_cate_first_name));
        // Before any tap, the first top-level category is selected and its subcategories are shown
        // on the right.
        assertEquals(Arrays.asList("手机", "耳机"), texts(main.findViewById(R.id.rv_level2), R.id.cate_detail_name));
        click(main, left.getChildAt(2));
        assertEquals(Arrays.asList("男装", "女装"), texts(main.findViewById(R.id.rv_level2), R.id.cate_detail_name));
        click(main, list(main, R.id.rv_level2).getChildAt(1));
        GoodsListActivity goods = follow(main, GoodsListActivity.class);
        // The second subcategory of the third top-level category opens a goods list with 5 items.
        assertEquals(5, count(goods, R.id.rv_goods));
    }

    /** Job 12: a category's goods: prices, discount, sort flips, the next page on a push up, search box. */
    @Test
    public void goodsListOfCategory() {
        MainActivity home = main();
        // The second home category tile opens that category's goods list.
        click(home, list(home, R.id.rv_category_list).getChildAt(1));
        GoodsListActivity l = follow(home, GoodsListActivity.class);
        assertEquals(4, count(l, R.id.rv_goods));
        click(l, R.id.ll_price);
        View tile = list(l, R.id.rv_goods).getChildAt(0);
        // The discount comes from the two prices: 29.90 / 45.00 ≈ 0.664, shown as 6.6折.
        assertEquals(Arrays.asList("海南金煌芒果 3斤", "¥ 29.90", "¥ 45.00", "6.6折"),
                shown(tile, R.id.item_goods_desc, R.id.item_goods_shop_price, R.id.item_goods_market_price, R.id.item_goods_discount));
        // A second price tap flips the order, so a different goods item comes first.
        click(l, R.id.ll_price);
        assertEquals("每日坚果礼盒", text(l, R.id.rv_goods, R.id.item_goods_desc));

        // The home activity is still alive in the test, so its third category tile can be tapped
        // to open another list.
        click(home, list(home, R.id.rv_category_list).getChildAt(2));
        l = follow(home, GoodsListActivity.class);
        assertEquals(10, count(l, R.id.rv_goods));
        // Scrolling to the last row and laying out attaches it, so the upward drag reaches the
        // list's end and loads the second page.
        list(l, R.id.rv_goods).scrollToPosition(9);
        layout(l);
        drag(l, l.findViewById(R.id.srv_list), -900);
        assertEquals(11, count(l, R.id.rv_goods));
        // Two price taps reload from page one. Paging again and scrolling to position 10 brings
        // the last row into view, which in the flipped order must be this item.
        click(l, R.id.ll_price);
        click(l, R.id.ll_price);
        list(l, R.id.rv_goods).scrollToPosition(9);
        layout(l);
        drag(l, l.findViewById(R.id.srv_list), -900);
        list(l, R.id.rv_goods).scrollToPosition(10);
        layout(l);
        List<String> names = texts(l.findViewById(R.id.rv_goods), R.id.item_goods_desc);
        assertEquals("潮流 纯棉T恤", names.get(names.size() - 1));
        click(l, R.id.search_content);
        follow(l, SearchActivity.class);
    }

    /** Job 13: plain, flash-sale and group-buy goods; description page; footprint recorded. */
    @Test
    public void goodsDetail() {
        // Logging in first lets the favourite tap reach the server. The unfavourite toast shows
        // the goods was already favourited for this account.
        login("13800000001");
        GoodsDetailActivity d = open(GoodsDetailActivity.class, "flag_goods_id", "1");
        assertEquals(Arrays.asList("星耀X1 智能手机", "¥  1999.00", "库存: 50", "销量: 120", "0.35", "包邮", "购买可得20积分", "商品评价 (2)"),
                shown(d, R.id.tv_goods_desc, R.id.tv_goods_prices, R.id.tv_goods_number, R.id.tv_goods_sales_number, R.id.tv_goods_weight, R.id.tv_goods_ship, R.id.tv_goods_integeral, R.id.eva_number));
        assertEquals(Arrays.asList("wangwu", "zhouba"), texts(d.findViewById(R.id.rv_goods_evaluation), R.id.buyer_nickname));
        // The description pane loads a page built from the goods id rather than rendering images
        // itself.
        assertEquals("http://mall.example/app_mobile/detail.html?id=1", shadowOf((WebView) d.findViewById(R.id.wb_goods_desc_img)).getLastLoadedUrl());
        click(d, R.id.iv_good_detai_shop);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        click(d, R.id.tv_good_detail_shop);
        // Tapping the shop label passes the goods' shop id to the next screen.
        assertEquals("1", shadowOf(d).getNextStartedActivity().getStringExtra("shop_id"));
        // Opening the detail must record a footprint. The first entry of page 1 is this goods.
        FootprintListModel steps = answer(cb -> AppHttpService.requestFootprintList(1, cb));
        assertEquals("1", steps.getGoods_list().get(0).getGoods_id());

        // A flash-sale start shows the sale price and the sold count, and hides the cart button.
        GoodsDetailActivity.start(d, "5", "miaosha", "1");
        d = follow(d, GoodsDetailActivity.class);
        assertEquals(Arrays.asList("秒杀价 ¥ 19.90", "已售  10/50"), shown(d, R.id.spike_price, R.id.spike_buy_count));
        assertEquals(View.GONE, d.findViewById(R.id.tv_good_detail_shop_cart).getVisibility());

        // A group-buy start shows the team size, price and joined count, and hides the whole
        // bottom bar.
        GoodsDetailActivity.start(d, "1", "pintuan", "1");
        d = follow(d, GoodsDetailActivity.class);
        assertEquals(Arrays.asList("3人团  星耀X1 智能手机", "参与拼团 ¥ 1799.00", "已有12人参团"),
                shown(d, R.id.team_info, R.id.team_buy_join, R.id.team_buy_count));
        assertEquals(View.GONE, d.findViewById(R.id.ll_good_detail_bottom).getVisibility());
    }

    /** Job 13: goods not on sale: the server's message in a dialog whose OK closes the screen. */
    @Test
    public void goodsDetailOfMissingGoodsCloses() {
        GoodsDetailActivity d = open(GoodsDetailActivity.class, "flag_goods_id", "999");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A goods id the server does not have yields its message in a dialog, and OK finishes the
        // screen.
        assertEquals("商品不存在或已下架", ((TextView) dialog.findViewById(R.id.dialog_title_content)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(d.isFinishing());
    }

    /** Job 14: counts per filter, paging, a filter reloads its rows; none gives the empty view. */
    @Test
    public void goodsEvaluations() {
        GoodsDetailActivity d = open(GoodsDetailActivity.class, "flag_goods_id", "9");
        click(d, R.id.tv_talent_detail_open);
        GoodsEvalautionActivity e = follow(d, GoodsEvalautionActivity.class);
        // The filter counts come from the server: 6 good, 3 average and 2 bad make up the 11 in
        // total.
        assertEquals(Arrays.asList("全部(11)", "好评(6)", "中评(3)", "差评(2)", "有图(2)"),
                shown(e, R.id.eva_all, R.id.eva_good, R.id.eva_average, R.id.eva_bad, R.id.eva_pic));
        RecyclerView rv = list(e, R.id.xrv_list);
        assertEquals(10, rv.getAdapter().getItemCount());
        // Paging adds the 11th review. Each filter reloads the list with only its matching rows.
        loadMore(e, rv);
        assertEquals(11, rv.getAdapter().getItemCount());
        click(e, R.id.eva_bad);
        assertEquals(Arrays.asList("还会回购", "质量很差"), texts(rv, R.id.buyer_content));
        click(e, R.id.eva_pic);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Each review row has its own picture list. The first row under the picture filter carries
        // one picture.
        assertEquals(1, ((RecyclerView) rv.getChildAt(0).findViewById(R.id.item_evluation_goods_pics)).getAdapter().getItemCount());

        e = open(GoodsEvalautionActivity.class, "goods_id", "3");
        // A goods with no reviews shows a zero count and the empty view.
        assertEquals("全部(0)", text(e, R.id.eva_all));
        assertEquals(View.VISIBLE, e.findViewById(R.id.load_empty_view).getVisibility());
    }

    /** Job 15: info, sort, list/grid, keyword, hot category, unfollow, menu, paging. */
    @Test
    public void shopPage() {
        login("13800000001");
        ShopInfoDetailActivity s = open(ShopInfoDetailActivity.class, "shop_id", "1");
        assertEquals("优品数码旗舰店", text(s, R.id.shop_name));
        assertEquals("评分: 3.8", text(s, R.id.shop_score));
        RecyclerView rv = list(s, R.id.srv_list);
        assertEquals(4, rv.getAdapter().getItemCount());
        // After the price sort, the first visible price is the highest shop price asserted.
        click(s, R.id.ll_price);
        assertEquals("¥ 1999.00", text(s, R.id.srv_list, R.id.item_goods_shop_price));
        click(s, R.id.switch_mode);
        // switch_mode moves the goods off the grid layout.
        assertTrue(!(rv.getLayoutManager() instanceof GridLayoutManager));
        EditText box = (EditText) s.findViewById(R.id.shop_search);
        search(s, box, "手机");
        assertEquals(2, rv.getAdapter().getItemCount());
        click(s, R.id.shop_category);
        Dialog cats = ShadowDialog.getLatestDialog();
        RecyclerView catList = (RecyclerView) cats.findViewById(R.id.dialog_list);
        View w = cats.getWindow().getDecorView();
        // The dialog window is measured and laid out by hand at 300×1000 so its list creates child
        // rows that texts(...) can read.
        w.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        w.layout(0, 0, 300, 1000);
        assertEquals(Arrays.asList("手机", "耳机"), texts(catList, R.id.item_dialog_name));
        // Picking the second category reloads the shop goods with only that category's items.
        catList.getChildAt(1).performClick();
        settle(300);
        layout(s);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("运动耳机 S1", text(s, R.id.srv_list, R.id.item_goods_desc));

        click(s, R.id.shop_favor);
        // The shop was already followed for this account, so the tap unfollows.
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        click(s, R.id.iv_shop_menu);
        // The menu opens as a popup window, reached through the application shadow. Its back-home
        // item starts MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.back_home).performClick();
        follow(s, MainActivity.class);
        click(s, R.id.shop_info);
        assertEquals("优品数码旗舰店", text(follow(s, StoreIntroductionActivity.class), R.id.shop_info_name));

        // A shop with 11 goods pages as 10 then 11. Its first row opens goods detail.
        s = open(ShopInfoDetailActivity.class, "shop_id", "5");
        rv = list(s, R.id.srv_list);
        assertEquals(10, rv.getAdapter().getItemCount());
        loadMore(s, rv);
        assertEquals(11, rv.getAdapter().getItemCount());
        click(s, rv.getChildAt(0));
        follow(s, GoodsDetailActivity.class);
    }

    /** Job 15: following logged out toasts the server's message and opens Login. */
    @Test
    public void followLoggedOutOpensLogin() {
        ShopInfoDetailActivity s = open(ShopInfoDetailActivity.class, "shop_id", "2");
        click(s, R.id.shop_favor);
        // Logged out, the follow tap shows the server's message and starts LoginActivity instead
        // of following.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        follow(s, LoginActivity.class);
    }

    /** Job 16: store introduction: rank, score, ratings, phone, address, date; follow; call. */
    @Test
    public void storeIntroduction() {
        login("13800000005");
        StoreIntroductionActivity s = open(StoreIntroductionActivity.class, "shop_id", "1");
        assertEquals(Arrays.asList("旗舰店", "3.8", "020-88886666", "广东省 广州市 天河区 天河路100号"),
                shown(s, R.id.shop_rank, R.id.shop_info_score, R.id.shop_info_phone, R.id.shop_info_address));
        // The expected opening date is 400 days before now, formatted the same way, so the check
        // holds on any day.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                new Date(System.currentTimeMillis() - 400L * 86400 * 1000)), text(s, R.id.shop_info_time));
        int[] bars = {R.id.shop_server_rank, R.id.shop_goods_rank, R.id.shop_ship_rank}; // goods, service, shipping
        // The rating bars keep their value in a private field, so it is read by reflection.
        for (int i = 0; i < 3; i++) assertEquals(new int[] {38, 43, 38}[i], (int) ReflectionHelpers.getField(s.findViewById(bars[i]), "mCurrent"));
        // Two taps toggle: follow, then unfollow, each with its own toast.
        click(s, R.id.shop_favor);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        click(s, R.id.shop_favor);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        click(s, R.id.btn_call_phone);
        assertEquals("tel:020-88886666", dialed(s));
    }

    /** Job 50: goods and QR shares reach WeChat's SDK (the goods thumb fetched from the server); it sends nothing. */
    @Test
    public void shareGoodsToWeChat() {
        GoodsDetailActivity d = open(GoodsDetailActivity.class, "flag_goods_id", "2");
        click(d, R.id.iv_goods_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wexhat_friends).performClick();
        // The share waits for the thumbnail fetch, so the test idles until the SDK has logged one
        // request. No activity is started by it.
        idleUntil(() -> sentToWeChat() == 1);
        assertEquals(null, shadowOf(d).getNextStartedActivity());

        login("13800000001");
        InvitationActivity inv = open(InvitationActivity.class, new Intent());
        click(inv, R.id.ll_QR_code);
        QRCodeActivity qr = follow(inv, QRCodeActivity.class);
        click(qr, R.id.iv_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wexhat_circle).performClick();
        // The log is not cleared between shares, so the QR share makes the count 2.
        assertEquals(2, sentToWeChat());
    }

    /** Requests handed to WeChat's SDK, which logs each. */
    private static long sentToWeChat() {
        // Counts log entries from WeChat's SDK tag whose message starts with "sendReq", one per
        // request handed to it.
        return ShadowLog.getLogs().stream()
                .filter(l -> l.tag.equals("MicroMsg.SDK.WXApiImplV10") && l.msg.startsWith("sendReq")).count();
    }

    /** Job 51: goods detail and the shop page dial the shop's phone. */
    @Test
    public void callMerchant() {
        // Goods 5 belongs to shop 2, so the contact button on its detail and the shop page's
        // contact must dial the same number.
        GoodsDetailActivity d = open(GoodsDetailActivity.class, "flag_goods_id", "5");
        click(d, R.id.tv_contact_service);
        assertEquals("tel:0571-88880000", dialed(d));
        ShopInfoDetailActivity s = open(ShopInfoDetailActivity.class, "shop_id", "2");
        click(s, R.id.shop_contact);
        assertEquals("tel:0571-88880000", dialed(s));
    }
}
