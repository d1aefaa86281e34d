/*
 * Robolectric tests of the flash-sale tab, a flash-sale session's time slots and the group-buy
 * tab. Each test starts logged out through tab(), which reuses LiveJobsTest.main and then clicks a
 * bottom tab. Expected results depend on the current hour, read by hour() from the same clock the
 * server uses to label slots. Checks on a later slot are skipped at 23:00, when no later slot
 * exists. The h2000dp qualifier gives a tall screen, so longer lists lay out more rows at once for
 * find to reach.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.sybedor.shangcheng.jobs.LiveJobsTest.main;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.GoodsListActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.SpikeFieldDetailActivity;
import com.sybedor.shangcheng.fragment.CategoryFragment;
import com.sybedor.shangcheng.fragment.SpikeFragment;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.SpikeTimeDetailModel;

import java.util.Calendar;

import server.MoreRows;

/** Jobs 17–19: the flash-sale tab, a flash-sale session by time slot, the group-buy tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SalesJobsTest extends AppTestBase {
    /**
     * The toast the app shows when a goods is clicked before its slot's hour has come.
     */
    private static final String NOT_YET = "秒杀时间还未到，请稍后...";

    /** Job 17: the spike tab's sessions and goods; a goods opens its flash-sale detail once its hour has come. */
    @Test
    public void spikeTabShowsSessionsAndOpensGoodsFromTheirHour() {
        MainActivity main = tab(R.id.menu_spike);
        assertNotNull(find(main, "整点秒杀"));
        assertNotNull(find(main, "数码秒杀"));
        assertNotNull(find(row(find(main, "降噪蓝牙耳机 P2")), "¥ 299.00"));

        click(row(find(main, "烟台红富士苹果 5斤")));   // opens this hour
        GoodsDetailActivity detail = follow(main, GoodsDetailActivity.class);
        // The detail screen loads asynchronously; the flash-sale price line shows that the miaosha
        // data has arrived.
        idleUntil(() -> find(detail, "秒杀价 ¥ 19.90") != null);
        assertNotNull(find(detail, "已售  10/50"));

        click(row(find(main, "每日坚果礼盒")));          // opens next hour (none is later than 23:00)
        if (hour() < 23) {
            assertEquals(NOT_YET, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** Pulling the spike tab reloads it from the server and ends the refresh. */
    @Test
    public void spikeTabRefreshReloads() {
        MainActivity main = tab(R.id.menu_spike);
        SwipeRefreshLayout layout = main.findViewById(R.id.spike_layout);
        layout.setRefreshing(true);
        // Calls onRefresh directly, as a pull gesture would, with refreshing already set so the
        // test can check that it gets reset.
        SpikeFragment spike = (SpikeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        spike.onRefresh();
        settle(500);
        assertNotNull(find(main, "整点秒杀"));
        // The fragment must clear the refreshing state once the reload has finished.
        assertFalse(layout.isRefreshing());
    }

    /** Job 18: a session's time slots, the current one first; each slot's goods open only within its hour. */
    @Test
    public void spikeSessionBySlot() {
        MainActivity main = tab(R.id.menu_spike);
        click(row(find(main, "整点秒杀")));
        SpikeFieldDetailActivity session = follow(main, SpikeFieldDetailActivity.class);
        // The current slot is labelled with a two-digit hour, as the server's "%02d:00" format
        // gives; for example, 9 o'clock shows "09:00".
        assertNotNull(find(session, String.format("%02d:00", hour())));
        // The server labels a slot 已开抢 before the current hour, 抢购中 at the current hour and 即将开始
        // after it.
        assertNotNull(find(session, "抢购中"));
        idleUntil(() -> find(session, "¥ 19.90") != null);
        assertNotNull(find(session, "烟台红富士苹果 5斤"));
        click(row(find(session, "烟台红富士苹果 5斤")));
        Intent detail = shadowOf(session).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());

        if (hour() < 23) {
            // Selecting a later slot replaces the goods list, so the current hour's apples must
            // disappear.
            click(row(find(session, "即将开始")));
            idleUntil(() -> find(session, "每日坚果礼盒") != null);
            assertNull(find(session, "烟台红富士苹果 5斤"));
            click(row(find(session, "每日坚果礼盒")));
            assertEquals(NOT_YET, ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(session).getNextStartedActivity());
        }
    }

    /** Job 18, scrolled: a slot past ten goods shows ten, and the end of its list brings the rest once. */
    @Test
    public void spikeSlotLoadsItsNextPage() {
        // Copies of the first flash-sale row push its slot past one page of ten goods.
        MoreRows.spikes(10);
        MainActivity main = tab(R.id.menu_spike);
        click(row(find(main, "整点秒杀")));
        SpikeFieldDetailActivity session = follow(main, SpikeFieldDetailActivity.class);
        RecyclerView goods = session.findViewById(R.id.rv_time_detail);
        idleUntil(() -> goods.getAdapter().getItemCount() == 10);
        // Page 2 is fetched from the server for the current hour, so the expected total is 10 plus
        // however many goods that page holds.
        SpikeTimeDetailModel page2 = answer(cb -> AppHttpService.requestSpikeTimeDetailData("1", "" + hour(), 2, cb));
        loadMore(session, goods);
        assertEquals(10 + page2.getGoods().size(), goods.getAdapter().getItemCount());
    }

    /** Job 19: the teamwork tab's categories and group buys; a category opens its list, "more" the category tab. */
    @Test
    public void teamworkTab() {
        MainActivity main = tab(R.id.menu_teamwork);
        assertNotNull(find(main, "全部分类"));
        View phone = row(find(main, "星耀X1 智能手机"));
        assertNotNull(find(phone, "¥ 1799.00"));
        // A group-buy row shows both the group price and the normal shop price.
        assertNotNull(find(phone, "¥ 1999.00"));

        click(phone);
        GoodsDetailActivity detail = follow(main, GoodsDetailActivity.class);
        idleUntil(() -> find(detail, "参与拼团 ¥ 1799.00") != null);

        click(row(find(main, "数码")));
        GoodsListActivity list = follow(main, GoodsListActivity.class);
        idleUntil(() -> find(list, "星耀X1 智能手机") != null);

        click(row(find(main, "全部分类")));
        // "全部分类" swaps MainActivity's content fragment to the category tab instead of starting an
        // activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof CategoryFragment);
    }

    private static int hour() {
        // Device clock hour, 0–23, the same value the server compares slots against.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    private static MainActivity tab(int id) {
        // Each tab is opened logged out, with a wait long enough for its first request to finish.
        MainActivity main = main(null);
        click(main.findViewById(id));
        settle(500);
        return main;
    }
}
