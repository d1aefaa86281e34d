/*
 * Drives the app's launcher screen under Robolectric: it resolves the real launcher intent, walks
 * each bottom tab, takes the Me tab's detour to Login and back, and answers the back-key exit
 * dialog. The field main holds the activity under test, and the helpers tap and back both read it,
 * so each test must assign it before calling them. The second test first sends chat messages as
 * another user. It then opens the main screen, logs in from Me and checks that home's unread badge
 * counts those messages. Each step waits with settle or idleUntil before the asserts read views.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.fragment.CategoryFragment;
import com.sybedor.shangcheng.fragment.HomeFragment;
import com.sybedor.shangcheng.fragment.MeFragment;
import com.sybedor.shangcheng.fragment.SpikeFragment;
import com.sybedor.shangcheng.fragment.TeamworkFragment;
import com.tencent.imsdk.IMServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/** Issue 8's start and job 53: the launcher activity, its five tabs and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends AppTestBase {

    /**
     * Read by tap and back; it stays null until a test assigns it, so calling either helper first
     * throws a NullPointerException.
     */
    private FragmentActivity main;

    /**
     * Returns whatever fragment fills fl_content after the click, so callers can check both which
     * tab is showing and what it shows. The result is null if the container is empty.
     */
    private Fragment tap(int tab) {
        main.findViewById(tab).performClick();
        settle(1000);
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; the first match ends
     * the search. Hidden views are searched too.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Sends a full press, down then up. The result is only the latest dialog on record, which may
     * be an older one if this press opened none, so callers check isShowing.
     */
    private Dialog back() {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(50);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherTabsAndExitQuestion() throws Exception {
        // The launcher is resolved through the package manager rather than named, so the test
        // follows whatever the manifest declares as MAIN/LAUNCHER. get(0) throws if nothing
        // matches.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // The cast requires a FragmentActivity because the tabs are support fragments read through
        // getSupportFragmentManager.
        main = (FragmentActivity) Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(FragmentActivity.class), launch).setup().get();
        settle(1000);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(home instanceof HomeFragment);
        assertTrue(shows(home.getView(), "每日坚果礼盒"));

        Fragment f = tap(R.id.menu_category);
        assertTrue(f instanceof CategoryFragment && shows(f.getView(), "耳机"));
        f = tap(R.id.menu_spike);
        assertTrue(f instanceof SpikeFragment && shows(f.getView(), "海南金煌芒果 3斤"));
        f = tap(R.id.menu_teamwork);
        assertTrue(f instanceof TeamworkFragment && shows(f.getView(), "¥ 1799.00"));

        // Me while logged out opens Login; Back there returns to the home tab.
        assertTrue(tap(R.id.menu_me) instanceof MeFragment);
        // Recorded starts are consumed in order. Those without a component are skipped until the
        // explicit Login intent turns up.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        while (login.intent.getComponent() == null) login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Robolectric only records the start, so Login is built by hand from the captured intent.
        // The result that onBackPressed sets is then handed to main through receiveResult.
        LoginActivity l = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        l.onBackPressed();
        shadowOf(main).receiveResult(login.intent, shadowOf(l).getResultCode(), shadowOf(l).getResultIntent());
        settle(300);
        // assertSame checks that the very same home instance is back in the container, not a new
        // one.
        assertSame(home, main.getSupportFragmentManager().findFragmentById(R.id.fl_content));

        // Back asks before leaving: cancel stays, ok finishes.
        Dialog exit = back();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.cancle).performClick();
        assertFalse(exit.isShowing());
        // Cancel only dismisses the dialog; the activity must still be running so that the second
        // back press can reach ok.
        assertFalse(main.isFinishing());
        exit = back();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.ok).performClick();
        assertTrue(main.isFinishing());
    }

    /** Jobs 8 and 52: chat messages waiting for the buyer show on home's badge once the buyer has logged in from Me. */
    @Test
    public void homeBadgeCountsChatAfterLoginFromMe() {
        // Two text messages go to peer "1" while acting as "2", before main exists, so they sit
        // unread for the account that logs in later.
        IMServer.actAs("2", () -> {
            for (String text : new String[]{"你好", "在吗"}) {
                TIMMessage m = new TIMMessage();
                TIMTextElem t = new TIMTextElem();
                t.setText(text);
                m.addElement(t);
                TIMManager.getInstance().getConversation(TIMConversationType.C2C, "1").sendMessage(m, null);
            }
        });
        main = open(MainActivity.class, null);
        tap(R.id.menu_me);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        while (asked.intent.getComponent() == null) asked = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = open(LoginActivity.class, asked.intent);
        type(login, R.id.et_user_account, "13800000001");
        type(login, R.id.et_user_pswd, "123456");
        tap(login, R.id.tv_login);
        idleUntil(login::isFinishing);
        back(main, asked.intent, login);
        // The nickname showing on Me is the signal that login has been applied on the main screen.
        idleUntil(() -> text(main, R.id.tv_user_nickname).equals("张三"));
        tap(R.id.menu_home);
        // The expected "2" is one per message sent at the start of this test.
        assertEquals("2", text(main, R.id.tv_no_read_msg));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_no_read_msg).getVisibility());
    }
}
