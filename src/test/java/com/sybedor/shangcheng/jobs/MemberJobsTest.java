/*
 * Exercises member features against the app's server: submitting evaluations and photo reviews,
 * the Me dashboard figures, favourite goods, followed shops, footprints and points history. Most
 * tests log in and reach the Me tab through me(). They then click an entry and build the next
 * activity by hand from the intent that next() pulls out of Robolectric's record of started
 * activities. Screens are read by static helpers that walk the view tree (texts, shown, titles),
 * and server data is seeded or checked directly through AppHttpService calls wrapped by answer.
 * Tests change server data, so several counts depend on the seeded records and on earlier steps in
 * the same test.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cb.ratingbar.CBRatingBar;
import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.GoodsEvalautionActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.MyAttentionActivity;
import com.sybedor.shangcheng.activity.me.EvaluationListActivity;
import com.sybedor.shangcheng.activity.me.FootPrintActivity;
import com.sybedor.shangcheng.activity.me.IntegralListActivity;
import com.sybedor.shangcheng.activity.me.SubmitEvaluationActivity;
import com.sybedor.shangcheng.activity.me.SubmitShaiDanActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.activity.shop.ShopInfoDetailActivity;
import com.sybedor.shangcheng.activity.shop.StoreIntroductionActivity;
import com.sybedor.shangcheng.event.MeFragmentRefreshEvent;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.AttentionModel;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.model.AttentionStoreModel;
import com.sybedor.shangcheng.model.pay.BalancePayModel;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 29–36: evaluations, photo reviews, the Me dashboard, favourites, follows, footprints, points. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest extends AppTestBase {

    /**
     * Uses the account that most tests here share.
     */
    private static Activity me() {
        return me("13800000001");
    }

    /**
     * The invitation code gaining text is taken as the sign that the Me tab has loaded the
     * profile. Callers can then click its entries without racing the request.
     */
    private static Activity me(String phone) {
        login(phone);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        main.findViewById(R.id.menu_me).performClick();
        idleUntil(() -> main.findViewById(R.id.tv_user_invitation_code) != null
                && ((TextView) main.findViewById(R.id.tv_user_invitation_code)).getText().length() > 0);
        return main;
    }

    /**
     * Clicks a view that should start type, then builds that activity from the captured intent.
     * The settle after setup gives its first load time to land; next fails the test if no such
     * start was recorded.
     */
    private static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        settle(100);
        T a = Robolectric.buildActivity(type, next(from, type).intent).setup().get();
        settle(500);
        return a;
    }

    /** The last activity started (for a result or not) of the given class, skipping others (a permission request). */
    static ShadowActivity.IntentForResult next(Activity from, Class<?> type) {
        // Each call consumes one recorded start. Starts of other classes are thrown away on the
        // way, so a later search for them finds nothing. A null means the record is used up, and
        // the assertion fails naming the class that was wanted.
        ShadowActivity.IntentForResult r;
        do {
            r = shadowOf(from).getNextStartedActivityForResult();
            assertTrue("no " + type.getSimpleName() + " started", r != null);
        } while (r.intent.getComponent() == null || !r.intent.getComponent().getClassName().equals(type.getName()));
        return r;
    }

    /**
     * Collects the non-empty texts of visible views in depth-first tree order. An invisible or
     * gone parent skips its whole subtree, but only each view's own visibility flag is checked.
     * Callers such as footprints rely on this order when they take fixed slices.
     */
    static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /**
     * Lays the window out first so that RecyclerView binds its rows and their texts can be read.
     */
    static List<String> texts(Activity a) {
        layout(a);
        return texts(a.getWindow().getDecorView(), new ArrayList<String>());
    }

    /** Waits until the screen shows this text; its view. */
    static View shown(Activity a, String text) {
        // Polls for up to ten seconds of wall-clock time. Each round calls texts for its layout
        // pass, so newly loaded rows become findable. If the text never appears, the final
        // assertion's message lists every visible text.
        long end = System.currentTimeMillis() + 10_000;
        while (find(a.getWindow().getDecorView(), text) == null && System.currentTimeMillis() < end) {
            settle(50);
            texts(a);
        }
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + texts(a), v != null);
        return v;
    }

    /** The list row (a RecyclerView or ListView child) holding the visible text, once it is shown. */
    static View row(Activity a, String text) {
        return row(shown(a, text));
    }

    @Test
    public void evaluateBoughtGoods() {
        // Only the apple row is evaluated. The mango is later expected to stay on the pending tab.
        Activity list = open(me(), R.id.ll_my_evaluation, EvaluationListActivity.class);
        View apple = row(list, "烟台红富士苹果 5斤");
        apple.findViewById(R.id.btn_go_comment).performClick();
        Intent next = next(list, SubmitEvaluationActivity.class).intent;
        SubmitEvaluationActivity submit = Robolectric.buildActivity(SubmitEvaluationActivity.class, next).setup().get();
        assertTrue(texts(submit).contains("规格:5斤装"));
        // Submitting with empty content must be refused with a toast, and the form must stay open.
        submit.findViewById(R.id.submit_content).performClick();
        toast("请填写评价内容");
        // The four bars are rated 4, 5, 3 and 2; only the goods rating of 4 is checked later, on
        // the star bar of the evaluated row.
        star(submit, R.id.item_goods_rank, 4);
        star(submit, R.id.item_server_rank, 5);
        star(submit, R.id.item_send_rank, 3);
        star(submit, R.id.item_ship_rank, 2);
        ((EditText) submit.findViewById(R.id.eva_content)).setText("果子新鲜，包装结实");
        submit.findViewById(R.id.submit_content).performClick();
        toast("评价成功");
        assertTrue(submit.isFinishing());
        next = next(submit, EvaluationListActivity.class).intent;
        // tab_num 2 tells the list to open on the tab that holds evaluated goods.
        assertEquals(2, next.getIntExtra("tab_num", -1));
        Activity done = Robolectric.buildActivity(EvaluationListActivity.class, next).setup().get();
        shown(done, "果子新鲜，包装结实");
        shown(done, "海南金煌芒果 3斤");
        View evaluated = tab(done, 2);
        // After submitting, the apple sits on tab 2 and the unevaluated mango on tab 1.
        assertEquals(Arrays.asList("烟台红富士苹果 5斤"), rowTitles(evaluated));
        assertEquals(4, ((CBRatingBar) evaluated.findViewById(R.id.item_evaluation_star)).getStarCount());
        assertEquals(Arrays.asList("海南金煌芒果 3斤"), rowTitles(tab(done, 1)));
        Activity comments = Robolectric.buildActivity(GoodsEvalautionActivity.class,
                new Intent().putExtra("goods_id", "5")).setup().get();
        shown(comments, "果子新鲜，包装结实");
        // The goods' comment page now counts two evaluations, the new one among them.
        assertTrue(texts(comments).containsAll(Arrays.asList("全部(2)", "果子新鲜，包装结实", "z***n")));
    }

    /** The page view of the given tab of a ViewPager screen. */
    static View tab(Activity a, int i) {
        // texts runs a layout pass first so the pages exist. The view is taken from the adapter's
        // getItem, so this only works while getItem returns the fragment that is already attached;
        // otherwise getView is null.
        ViewPager vp = (ViewPager) a.findViewById(R.id.courze_live_viewpager);
        texts(a);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(i).getView();
    }

    static List<String> rowTitles(View page) {
        return titles(page, R.id.item_evluation_goods_title);
    }

    /** The texts of the views with this id, in order. */
    static List<String> titles(Object where, int id) {
        // where must be an Activity or a View; anything else throws a ClassCastException.
        View root = where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
        List<String> l = new ArrayList<>();
        collect(root, id, l);
        return l;
    }

    private static void collect(View v, int id, List<String> out) {
        // Every view with this id must be a TextView, or the cast throws. Hidden views are
        // included, in depth-first order.
        if (v.getId() == id) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // The loop ends when read returns -1 at end of stream; each chunk is copied up to the
        // count actually read.
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    @Test
    public void postPhotoReview() throws Exception {
        Activity list = open(me(), R.id.ll_my_evaluation, EvaluationListActivity.class);
        row(list, "海南金煌芒果 3斤").findViewById(R.id.btn_go_pic).performClick();
        SubmitShaiDanActivity post = Robolectric.buildActivity(SubmitShaiDanActivity.class, next(list, SubmitShaiDanActivity.class).intent).setup().get();
        List<String> photos = new ArrayList<>();
        // Each pass picks one photo from the album option and feeds the picker's result back to
        // the form, so two photos are attached in all.
        for (int i = 0; i < 2; i++) {
            post.findViewById(R.id.choose_pic).performClick();
            settle(100);
            ShadowActivity.IntentForResult pick = next(post, UpdateUserIconActivity.class);
            UpdateUserIconActivity picker = Robolectric.buildActivity(UpdateUserIconActivity.class, pick.intent).setup().get();
            picker.findViewById(R.id.tv_from_album).performClick();
            settle(50);
            assertTrue(picker.isFinishing());
            shadowOf(post).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // The picker returns local file paths under "result". They are kept to compare with
            // what the server stores.
            photos.addAll(shadowOf(picker).getResultIntent().getStringArrayListExtra("result"));
        }
        ((EditText) post.findViewById(R.id.shaidan_title)).setText("真甜");
        post.findViewById(R.id.submit_content).performClick();
        // A title alone is refused; the content field is also required.
        toast("请输入晒单内容");
        ((EditText) post.findViewById(R.id.shaidan_content)).setText("芒果个大肉厚");
        post.findViewById(R.id.submit_content).performClick();
        toast("晒单已提交，等待审核");
        assertTrue(post.isFinishing());
        for (int i = 0; i < photos.size(); i++) {
            File f = new File(photos.get(i));
            // The stored name is the 1-based position, an underscore and the local file name. For
            // example, a second photo named b.jpg is expected at images/shaidan/2_b.jpg. The byte
            // comparison shows that the upload arrived unchanged.
            URL stored = new URL(System.getProperty("app.server") + "images/shaidan/" + (i + 1) + "_" + f.getName());
            try (InputStream in = stored.openStream()) {
                assertArrayEquals(Files.readAllBytes(f.toPath()), readAll(in));
            }
        }
        Activity again = open(me(), R.id.ll_my_evaluation, EvaluationListActivity.class);
        // A photo review that is still pending shows an awaiting-review note in its row.
        assertTrue(find(row(again, "海南金煌芒果 3斤"), "等待后台审核") != null);
        // a review approved outside the app (seeded for wangwu) shows its photos
        Activity approved = open(me("13800000003"), R.id.ll_my_evaluation, EvaluationListActivity.class);
        RecyclerView pics = (RecyclerView) row(approved, "降噪蓝牙耳机 P2").findViewById(R.id.item_evluation_goods_pics);
        assertEquals(View.VISIBLE, pics.getVisibility());
        // The seeded approved review carries two photos, so its photo list is visible with two
        // items.
        assertEquals(2, pics.getAdapter().getItemCount());
    }

    /** Taps the star bar on its n-th star. */
    static void star(Activity a, int id, int n) {
        View bar = a.findViewById(id);
        // The touch lands 8 dp into the n-th 20-dp step, at a height of 5 px. For n = 4 at density
        // 2, x = 2 × (80 − 12) = 136 px.
        float x = bar.getResources().getDisplayMetrics().density * (20 * n - 12);
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    static int resId(View image) {
        // The resource id the drawable was created from, so icons can be compared by id rather
        // than by their pixels.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static void click(Activity a, int id, String toast) {
        a.findViewById(id).performClick();
        // Fails unless the expected toast text appears.
        toast(toast);
    }

    @Test
    public void meDashboard() {
        Activity main = me();
        // The avatar URL saved at login is the server base plus the seeded head image path.
        assertEquals(System.getProperty("app.server") + "images/head/1.png", AuthPreferences.getUserIMG());
        assertTrue(texts(main).containsAll(Arrays.asList("张三", "铜牌会员", "YQ100001", "¥ 5000.00", "1200")));
        assertEquals(R.drawable.ic_selected_male, resId(main.findViewById(R.id.user_sex)));
        // Each of the four order-state counts starts at 1 and is visible.
        for (int id : new int[]{R.id.tv_need_pay_num, R.id.tv_need_ship_num, R.id.tv_need_receipt_num, R.id.tv_need_return_num}) {
            assertEquals("1", ((TextView) main.findViewById(id)).getText().toString());
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        // Pays order "3" from the balance outside the UI; the test expects "1" from getError for
        // this call.
        BalancePayModel paid = answer(cb -> AppHttpService.requestPayByBalance("3", "balance", cb));
        assertEquals("1", paid.getError());
        // Posting the refresh event makes the Me tab reload. The unpaid count drops to zero, so
        // its badge hides, and the to-ship count rises from 1 to 2.
        EventBus.getDefault().post(new MeFragmentRefreshEvent());
        idleUntil(() -> main.findViewById(R.id.tv_need_pay_num).getVisibility() == View.GONE);
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_need_ship_num)).getText().toString());
        // The balance falls from 5000.00 to 4691.00 (309.00 paid) and the points rise from 1200 to
        // 1201.
        assertTrue(texts(main).containsAll(Arrays.asList("¥ 4691.00", "1201")));
    }

    @Test
    public void favouriteGoods() {
        login("13800000001");
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("flag_goods_id", "2")).setup().get();
        shown(detail, "降噪蓝牙耳机 P2");
        // The same icon toggles: the first tap adds goods "2" to favourites, the second removes
        // it.
        click(detail, R.id.iv_good_detai_shop, "收藏成功");
        AttentionModel mine = answer(cb -> AppHttpService.requestAttentionList(1, cb));
        // The newly favoured goods "2" comes first in the list.
        assertEquals("2", mine.getCollect_list().get(0).getGoods_id());
        click(detail, R.id.iv_good_detai_shop, "已取消收藏");
        // After the removal, the two favourites the account had before remain.
        assertEquals(2, answer((HttpRequestCallback<AttentionModel> cb) -> AppHttpService.requestAttentionList(1, cb)).getCollect_list().size());
    }

    @Test
    public void followShop() {
        login("13800000001");
        Activity shop = Robolectric.buildActivity(ShopInfoDetailActivity.class, new Intent().putExtra("shop_id", "2")).setup().get();
        shown(shop, "鲜果生活馆");
        // The follow icon's drawable reflects the server's follow state on both the shop page and
        // the introduction page. The intro page opens already selected after following from the
        // shop page.
        assertEquals(R.drawable.attention_default, resId(shop.findViewById(R.id.shop_favor)));
        click(shop, R.id.shop_favor, "关注成功");
        assertEquals(R.drawable.attention_selected, resId(shop.findViewById(R.id.shop_favor)));
        Activity intro = open(shop, R.id.shop_info, StoreIntroductionActivity.class);
        shown(intro, "鲜果生活馆");
        assertEquals(R.drawable.attention_selected, resId(intro.findViewById(R.id.shop_favor)));
        click(intro, R.id.shop_favor, "已取消关注");
        assertEquals(R.drawable.attention_default, resId(intro.findViewById(R.id.shop_favor)));
        AttentionStoreModel shops = answer(cb -> AppHttpService.requestAttentionStoreList(1, cb));
        // After unfollowing from the intro page, one followed shop remains for this account.
        assertEquals(1, shops.getCollect_list().size());
    }

    /** Logged out, favouring and following are refused and lead to Login; an evaluation the server refuses keeps the form open. */
    @Test
    public void refusedFavouriteFollowAndEvaluation() {
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("flag_goods_id", "2")).setup().get();
        shown(detail, "降噪蓝牙耳机 P2");
        // With no login, tapping favourite is refused by a toast and Login is started, which next
        // asserts.
        click(detail, R.id.iv_good_detai_shop, "请先登录");
        next(detail, LoginActivity.class);
        Activity intro = Robolectric.buildActivity(StoreIntroductionActivity.class, new Intent().putExtra("shop_id", "2")).setup().get();
        shown(intro, "鲜果生活馆");
        click(intro, R.id.shop_favor, "请先登录");
        next(intro, LoginActivity.class);

        Activity list = open(me(), R.id.ll_my_evaluation, EvaluationListActivity.class);
        row(list, "海南金煌芒果 3斤").findViewById(R.id.btn_go_comment).performClick();
        Intent form = next(list, SubmitEvaluationActivity.class).intent;
        // The same form intent is used twice. The first submission succeeds and finishes the form.
        // The second is refused by the server because the goods is already evaluated, and the form
        // stays open.
        for (String toast : new String[]{"评价成功", "该商品不能评价"}) {
            Activity submit = Robolectric.buildActivity(SubmitEvaluationActivity.class, form).setup().get();
            ((EditText) submit.findViewById(R.id.eva_content)).setText("不错");
            click(submit, R.id.submit_content, toast);
            assertEquals(toast.equals("评价成功"), submit.isFinishing());
        }
    }

    /** Long-presses the row and confirms the delete dialog. */
    static void delete(Activity a, String text, String toast) {
        // The long press must open a confirm dialog; the latest dialog on record is assumed to be
        // it.
        row(a, text).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        toast(toast);
        settle(300);
    }

    /** Job 34: the favourite goods, a page more as the list reaches its end; a row opens its goods, a long press deletes; the shops likewise. */
    @Test
    public void myFavourites() {
        Activity main = me();
        // Nine goods (8 to 16) are added through the service, so favourites exceed one page. The
        // first page holds 10, and loading more brings the total to 11.
        for (int id = 8; id <= 16; id++) {
            // A new String on each pass gives the lambda an effectively final value to capture.
            String goodsId = "" + id;
            answer((HttpRequestCallback<BaseTextModel> cb) -> AppHttpService.requestAttentGoods(goodsId, "add", cb));
        }
        Activity mine = open(main, R.id.ll_attention, MyAttentionActivity.class);
        RecyclerView goods = tab(mine, 0).findViewById(R.id.xrv_attention_list);
        assertEquals(10, goods.getAdapter().getItemCount());
        loadMore(mine, goods);
        assertEquals(11, goods.getAdapter().getItemCount());
        assertTrue(texts(goods, new ArrayList<String>()).containsAll(Arrays.asList("星耀X1 智能手机", "¥ 1999.00", "每日坚果礼盒")));
        row(mine, "每日坚果礼盒").performClick();
        // Clicking a favourite row opens that goods' detail with its id as a string extra.
        assertEquals("7", next(mine, GoodsDetailActivity.class).intent.getStringExtra("flag_goods_id"));
        delete(mine, "每日坚果礼盒", "删除成功");
        // The deleted goods no longer appears on the goods tab.
        assertEquals(null, find(tab(mine, 0), "每日坚果礼盒"));
        assertTrue(texts(tab(mine, 1), new ArrayList<String>()).containsAll(Arrays.asList("优品数码旗舰店", "共4件商品")));
        row(mine, "优品数码旗舰店").performClick();
        assertEquals("1", next(mine, ShopInfoDetailActivity.class).intent.getStringExtra("shop_id"));
        delete(mine, "优品数码旗舰店", "删除成功");
        // Deleting the only followed shop leaves the server's follow list empty.
        assertEquals(0, answer((HttpRequestCallback<AttentionStoreModel> cb) -> AppHttpService.requestAttentionStoreList(1, cb)).getCollect_list().size());
    }

    @Test
    public void footprints() {
        login("13800000001");
        // Viewing goods "7" while logged in records it as a footprint before the list is opened.
        shown(Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("flag_goods_id", "7")).setup().get(), "每日坚果礼盒");
        Activity prints = open(me(), R.id.ll_my_footprint, FootPrintActivity.class);
        // The slice skips the first visible text and checks the rows in tree order, with the
        // newest visit above the older one.
        assertEquals(Arrays.asList("鲜果生活馆", "每日坚果礼盒", "¥ 89.00", "¥ 128.00", "鲜果生活馆", "烟台红富士苹果 5斤"), texts(prints).subList(1, 7));
        row(prints, "每日坚果礼盒").performClick();
        assertEquals("7", next(prints, GoodsDetailActivity.class).intent.getStringExtra("flag_goods_id"));
        delete(prints, "烟台红富士苹果 5斤", "删除成功");
        // After the apple is deleted, two footprint titles remain, newest first.
        assertEquals(Arrays.asList("每日坚果礼盒", "降噪蓝牙耳机 P2"), titles(prints, R.id.item_footprint_title));
    }

    @Test
    public void pointsDetail() {
        login("13800000001");
        // Paying order "3" from the balance adds the 1-point entry that heads the history.
        assertEquals("1", answer((HttpRequestCallback<BalancePayModel> cb) -> AppHttpService.requestPayByBalance("3", "balance", cb)).getError());
        Activity points = open(me(), R.id.ll_integral, IntegralListActivity.class);
        assertEquals(Arrays.asList("订单 20240404000003 赠送积分", "订单赠送积分", "注册赠送积分"), titles(points, R.id.item_detail));
        // Amounts line up with the entries above: 1 for the order just paid, 200 for the earlier
        // order, 1000 for registering.
        assertEquals(Arrays.asList("1", "200", "1000"), titles(points, R.id.item_money));
    }
}
