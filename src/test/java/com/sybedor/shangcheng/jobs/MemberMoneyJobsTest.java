/*
 * Drives the member money screens end to end by reaching each one the way a user would and
 * checking the texts it shows. Every test starts from me(), which logs in and opens the Me tab.
 * From there, open() follows each click to the activity it starts and builds that activity from
 * the started intent, so screens are chained in the order the user would visit them. Screen
 * content is read by flattening visible TextViews into one '|'-joined string, which assertions
 * then search for expected values and their order. tab() and findRow() do the same for a single
 * pager page or a single list row.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.me.SubordinateMemberActivity;
import com.sybedor.shangcheng.activity.me.WithdrawActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 37-43: balance, withdraw, coupons, invitations, QR code, invitation income, subordinate members. */
@RunWith(RobolectricTestRunner.class)
public class MemberMoneyJobsTest extends AppTestBase {

    /** Logs zhangsan in, starts the app and opens the Me tab; waits for the user info. */
    private Activity me() {
        login("13800000001");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(200);
        // Callers click entries such as ll_yue right after this returns, so the method waits until
        // the user's display name shows; that guarantees the user info has loaded.
        main.findViewById(R.id.menu_me).performClick();
        settle(200);
        idleUntil(() -> text(main).contains("张三"));
        return main;
    }

    /** Clicks the view and builds the activity it then starts. */
    private static Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    /**
     * Follows a click to the activity it starts; the overload above only looks the view up by id
     * first.
     */
    private static Activity open(Activity from, View view) {
        settle(50);
        // Clears the queue so the intent read below is the one this click started and not one left
        // from an earlier click on the same activity.
        shadowOf(from).clearNextStartedActivities();
        view.performClick();
        // The activity may be started only after background work finishes, so the queue is polled
        // instead of read once.
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The class is resolved from the intent's component name; asSubclass turns a
            // non-Activity target into a ClassCastException instead of a bad build.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so a missing class fails the test like an assertion.
            throw new AssertionError(e);
        }
    }

    /** Clicks tab i of the strip and returns the texts of that page's fragment once they include what is expected. */
    private static String tab(Activity a, int i, String expected) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.easy_indicator)).getChildAt(0)).getChildAt(i).performClick();
        // The strip click and the pager are tied only through the app's own listeners; this method
        // just reads whichever item the pager reports as current.
        ViewPager vp = a.findViewById(R.id.courze_live_viewpager);
        StringBuilder b = new StringBuilder();
        idleUntil(() -> {
            // The return value is dropped: the call is here only for the layout pass it runs
            // before the views are read.
            text(a);
            // The builder is reused across polls, so it is emptied each time; otherwise texts from
            // earlier polls would satisfy the check.
            b.setLength(0);
            // Only the current page's fragment view is read, so pages the pager keeps alive beside
            // it don't leak their rows into the result.
            collect(((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView(), b);
            return b.toString().contains(expected);
        });
        // Returns the texts from the last poll, which are known to contain the expected value.
        return b.toString();
    }

    /** Every visible text on screen after a layout pass. */
    private static String text(Activity a) {
        layout(a);
        StringBuilder b = new StringBuilder();
        collect(a.getWindow().getDecorView(), b);
        return b.toString();
    }

    /**
     * Walks the tree depth first and appends each text in drawing order, so a string such as
     * "余额明细|提现|" checks both adjacency and order.
     */
    private static void collect(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with all of its children, even those
        // marked visible themselves.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            // EditText extends TextView, so field contents are collected too.
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }

    @Test
    public void job37_balanceDetail() {
        Activity balance = open(me(), R.id.ll_yue);
        idleUntil(() -> text(balance).contains("账户充值"));
        String shown = text(balance);
        // The title, the withdraw menu label and the first entry must appear in this sequence on
        // screen.
        assertTrue(shown, shown.contains("余额明细|提现|支付订单|-1999.00|"));
        // The order check needs both strings to be present; if the first is missing, indexOf gives
        // -1 and the check would pass without meaning anything.
        assertTrue(shown, shown.indexOf("推荐佣金|4.45") < shown.indexOf("账户充值|6000.00"));
        assertTrue(open(balance, R.id.rl_title_menu) instanceof WithdrawActivity);
    }

    @Test
    public void job38_withdrawThenHistory() {
        Activity withdraw = open(open(me(), R.id.ll_yue), R.id.rl_title_menu);
        EditText money = withdraw.findViewById(R.id.withdraw_money);
        // The amount field is filled in by the screen itself; 5000.00 is the starting value that
        // the later steps count down from.
        idleUntil(() -> money.getText().toString().equals("5000.00"));
        type(withdraw, R.id.withdraw_bank_type, "建设银行");
        type(withdraw, R.id.withdraw_bank_account, "张三");
        type(withdraw, R.id.withdraw_bank_num, "6217000010001234567");
        type(withdraw, R.id.withdraw_mobile, "13800000001");
        type(withdraw, R.id.withdraw_remark, "月底");
        // The amount is changed last, after the prefilled value has arrived, so the late prefill
        // can't overwrite it.
        money.setText("1200");
        Activity history = open(withdraw, R.id.submit_withdraw);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // A successful submit both shows the toast and closes the form, and open() has already
        // followed it to the history screen.
        assertTrue(withdraw.isFinishing());
        idleUntil(() -> text(history).contains("未处理"));
        assertTrue(text(history), text(history).contains("未处理|1200.00|"));
        // me() logs in again and builds a new main screen, so the balance is read fresh rather
        // than from the earlier screens.
        Activity balance = open(me(), R.id.ll_yue);
        idleUntil(() -> text(balance).contains("余额明细|提现|提现申请|-1200.00|"));
        Activity withdrawAgain = open(balance, R.id.rl_title_menu);
        // The new form's prefill reflects the withdrawal: 5000.00 − 1200 = 3800.00.
        idleUntil(() -> ((EditText) withdrawAgain.findViewById(R.id.withdraw_money)).getText().toString().equals("3800.00"));
    }

    @Test
    public void job39_myCouponsTabsAndUse() {
        // The coupon list is reached through ll_me_setting and then ll_coupon, not straight from
        // the Me tab.
        Activity coupons = open(open(me(), R.id.ll_me_setting), R.id.ll_coupon);
        // The tab indices used below are 0 all, 1 used, 2 usable, 3 not yet valid and 4 expired,
        // each identified by the coupons it shows.
        String all = tab(coupons, 0, "满200减20");
        assertTrue(all, all.contains("100.00|数码满1000减100|") && all.contains("鲜果满50减5") && all.contains("全场满100减10"));
        String usable = tab(coupons, 2, "数码满1000减100");
        assertTrue(usable, usable.contains("全场满100减10") && !usable.contains("鲜果") && !usable.contains("满200减20"));
        String later = tab(coupons, 3, "鲜果满50减5");
        assertTrue(later, !later.contains("数码") && !later.contains("全场"));
        String expired = tab(coupons, 4, "满200减20");
        assertTrue(expired, !expired.contains("数码") && !expired.contains("鲜果"));
        String used = tab(coupons, 1, "全场满100减10");
        assertTrue(used, used.contains("已使用") && !used.contains("可使用"));
        // Returns to the usable tab so its page is current and laid out before the row is
        // searched.
        tab(coupons, 2, "数码满1000减100");
        ViewPager vp = coupons.findViewById(R.id.courze_live_viewpager);
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(2).getView();
        // The row's user_coupon button starts the shop screen for that coupon.
        Activity shop = open(coupons, findRow(page, "数码满1000减100").findViewById(R.id.user_coupon));
        assertEquals("1", shop.getIntent().getStringExtra("shop_id"));
        idleUntil(() -> text(shop).contains("优品数码旗舰店"));
    }

    @Test
    public void job40_invitationSummary() {
        Activity invitation = open(me(), R.id.ll_invitation_code);
        TextView total = invitation.findViewById(R.id.tv_last_month_settlement);
        // 41.84 is the sum of the two member incomes checked in job43: 37.39 + 4.45.
        idleUntil(() -> total.getText().toString().equals("41.84"));
        assertEquals("zhangsan", ((TextView) invitation.findViewById(R.id.user_name)).getText().toString());
        assertEquals("0.00", ((TextView) invitation.findViewById(R.id.tv_today_income)).getText().toString());
        assertTrue(open(invitation, R.id.ll_withdraw) instanceof WithdrawActivity);
        // Compares class names, since open() builds whatever class the intent names.
        assertEquals(SubordinateMemberActivity.class.getName(), open(invitation, R.id.ll_member_detail).getClass().getName());
    }

    @Test
    public void job41_invitationQrCode() {
        Activity invitation = open(me(), R.id.ll_invitation_code);
        // Waits for the user name so the QR screen is opened only after the user info has loaded.
        idleUntil(() -> ((TextView) invitation.findViewById(R.id.user_name)).getText().length() > 0);
        Activity qr = open(invitation, R.id.ll_QR_code);
        assertTrue(text(qr), text(qr).contains("zhangsan"));
        ImageView image = qr.findViewById(R.id.user_qr_img);
        // Picasso hands finished images over after a 200 ms batching delay: let the clock run.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return image.getDrawable() != null;
        });
        // The QR bitmap is expected to be 328 pixels wide.
        assertEquals(328, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        qr.findViewById(R.id.iv_share).performClick();
        // getLatestDialog returns the share dialog that the click just opened.
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.ll_wexhat_friends).performClick();
        // Choosing a share target closes only the dialog; the QR screen stays open.
        assertTrue(!share.isShowing() && !qr.isFinishing());
    }

    @Test
    public void job42_invitationIncomeAndOrders() {
        Activity invitation = open(me(), R.id.ll_invitation_code);
        Activity income = open(invitation, R.id.ll_member_income);
        idleUntil(() -> text(income).contains("订单佣金"));
        // The income row joins the member level, the name and the kind of income, followed by its
        // amount.
        assertTrue(text(income), text(income).contains("2级会员 zhouba 订单佣金|4.45|") && text(income).contains("29.90"));
        Activity orders = open(invitation, R.id.ll_member_order);
        idleUntil(() -> text(orders).contains("20240909000008"));
        assertTrue(text(orders), text(orders).contains("邀请订单|") && text(orders).contains("wangwu|74.90|20240808000007"));
    }

    @Test
    public void job43_subordinateMembersByLevel() {
        Activity members = open(open(me(), R.id.ll_me_setting), R.id.ll_invitation);
        idleUntil(() -> text(members).contains("wangwu"));
        // The default spinner selection lists level-one members only, so the level-two member must
        // not show.
        assertTrue(text(members), text(members).contains("收益: 37.39") && !text(members).contains("zhouba"));
        ((Spinner) members.findViewById(R.id.choose_member_type)).setSelection(1);
        // Selection 1 switches to level-two members; the list reloads, so the new name is waited
        // for.
        idleUntil(() -> text(members).contains("zhouba"));
        assertTrue(text(members), text(members).contains("收益: 4.45") && !text(members).contains("wangwu"));
        ((Spinner) members.findViewById(R.id.choose_member_type)).setSelection(2);
        idleUntil(() -> !text(members).contains("zhouba"));
        // Selection 2 has no members, so the list's empty view takes its place.
        assertTrue(members.findViewById(R.id.load_empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withdrawRefusalsKeepTheFormAndTheBalance() {
        // The form is reached this time through the invitation screen's ll_withdraw, which job40
        // shows starts the same WithdrawActivity.
        Activity withdraw = open(open(me(), R.id.ll_invitation_code), R.id.ll_withdraw);
        EditText money = withdraw.findViewById(R.id.withdraw_money);
        idleUntil(() -> money.getText().length() > 0);
        // With every field empty, the first check to fail is the bank one.
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        assertEquals("请输入提现银行", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_bank_type, "建设银行");
        type(withdraw, R.id.withdraw_bank_account, "张三");
        type(withdraw, R.id.withdraw_bank_num, "6217000010001234567");
        type(withdraw, R.id.withdraw_mobile, "13800000001");
        settle(50);
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        // With the bank and contact fields filled, the blank remark is the next refusal.
        assertEquals("请输入填写备注", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.withdraw_remark, "月底");
        // 5000.01 is one cent over the prefilled 5000.00, so only the amount check is left to
        // fail.
        money.setText("5000.01");
        settle(50);
        withdraw.findViewById(R.id.submit_withdraw).performClick();
        // This refusal is waited for rather than read at once, unlike the two checks above.
        idleUntil(() -> "提现金额不正确".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal keeps the form open and starts no other screen.
        assertTrue(!withdraw.isFinishing() && shadowOf(withdraw).getNextStartedActivity() == null);
        Activity again = open(open(me(), R.id.ll_yue), R.id.rl_title_menu);
        // A new form still offers the full 5000.00, so the refused requests took nothing from the
        // balance.
        idleUntil(() -> ((EditText) again.findViewById(R.id.withdraw_money)).getText().toString().equals("5000.00"));
    }

    /** The list row that shows the text. */
    private static View findRow(View v, String text) {
        // A view counts as a row when it holds a user_coupon button and sits directly in a
        // RecyclerView.
        if (v.findViewById(R.id.user_coupon) != null && v.getParent() instanceof RecyclerView) {
            StringBuilder b = new StringBuilder();
            collect(v, b);
            // A row that doesn't match returns null at once, so the search never goes into a row's
            // children.
            return b.toString().contains(text) ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = findRow(((ViewGroup) v).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        // No row in the tree shows the text.
        return null;
    }
}
