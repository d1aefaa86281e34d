/*
 * Drives the app's account flows end to end under Robolectric: logging in and out, registering,
 * resetting and changing the password, editing the profile and changing the avatar. Each test
 * starts from MainActivity, or from a session opened with login(...), and taps through the real
 * screens with the helpers inherited from AppTestBase. Along the way it checks toasts, view texts
 * and whether a screen is finishing. Outcomes are then confirmed apart from the UI by calling
 * AppHttpService directly through answer(...) or loginRes, so a test proves the server state
 * changed and not only what a screen shows. openMe and openMeAs build the Me tab that most tests
 * start from.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.ForgetPasswordActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.RegisterUserActivity;
import com.sybedor.shangcheng.activity.me.SettingActivity;
import com.sybedor.shangcheng.activity.me.UpdatePswdActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.activity.me.UserInfoActivity;
import com.sybedor.shangcheng.fragment.HomeFragment;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.model.LoginStateModel;
import com.sybedor.shangcheng.model.UserInfoModel;
import com.sybedor.shangcheng.model.UserOtherInfoModel;
import com.tencent.imsdk.IMServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import server.ReplacementServer;

/** Account jobs 1–7 from the app's start (MainActivity, the Me tab) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends AppTestBase {

    @Test
    public void logInFromMeShowsTheUser() {
        MainActivity main = openMe();
        // Opening the Me tab while logged out starts LoginActivity for a result. That request is
        // taken from MainActivity's shadow here so the same intent can be passed to back(...) once
        // login finishes.
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = open(LoginActivity.class, asked.intent);
        // A wrong password must produce the error toast and leave the login screen open, so the
        // second attempt below runs on the same activity.
        type(login, R.id.et_user_account, "13800000001");
        type(login, R.id.et_user_pswd, "654321");
        tap(login, R.id.tv_login);
        toast("用户名或密码错误");
        assertFalse(login.isFinishing());

        type(login, R.id.et_user_pswd, "123456");
        tap(login, R.id.tv_login);
        // Login completes asynchronously, so the test waits for the screen to finish before
        // reading its result. Result code 2 is what a successful login hands back to the caller.
        idleUntil(login::isFinishing);
        assertEquals(2, shadowOf(login).getResultCode());
        // A successful login is expected to persist the logged-in flag and the server's signature
        // in AuthPreferences.
        assertTrue(AuthPreferences.getKeyIsLogin());
        assertEquals("sig_1", AuthPreferences.getUserSign());
        back(main, asked.intent, login);
        // The Me tab fills in the user only after the result arrives and the data loads, so the
        // nickname is awaited before the invitation code is read.
        idleUntil(() -> text(main, R.id.tv_user_nickname).equals("张三"));
        assertEquals("YQ100001", text(main, R.id.tv_user_invitation_code));
    }

    @Test
    public void leavingLoginWithBackShowsHome() {
        MainActivity main = openMe();
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = open(LoginActivity.class, asked.intent);
        // With an empty account the validation toast appears. The back press then returns to
        // MainActivity, which shows the home fragment instead of staying on Me.
        tap(login, R.id.tv_login);
        toast("用户账号不能为空");
        login.onBackPressed();
        back(main, asked.intent, login);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
    }

    @Test
    public void registerWithCodeAndInvitationThenLogInWithTheFilledFields() {
        LoginActivity login = follow(openMe(), LoginActivity.class);
        tap(login, R.id.tv_register_user);
        IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        RegisterUserActivity reg = open(RegisterUserActivity.class, asked.intent);
        type(reg, R.id.et_user_account, "13800000001");
        // An already-registered number is refused before any code is sent. A new number gets the
        // SMS, and the button is disabled and shows a 60-second countdown.
        tap(reg, R.id.tv_send_code);
        toast("该手机号已注册");
        type(reg, R.id.et_user_account, "13900000009");
        tap(reg, R.id.tv_send_code);
        toast("已发送短信");
        assertEquals("60秒后重发验证码", text(reg, R.id.tv_send_code));
        assertFalse(reg.findViewById(R.id.tv_send_code).isEnabled());

        type(reg, R.id.et_user_pswd, "abc123");
        type(reg, R.id.et_user_confirm_pswd, "abc124");
        // A confirm password that differs by one character is rejected with its own toast before
        // the code or invitation is checked.
        tap(reg, R.id.tv_register_user);
        toast("两次输入密码不一致");
        type(reg, R.id.et_user_confirm_pswd, "abc123");
        // ReplacementServer.smsCode returns the code it issued to that number, so the test never
        // guesses it.
        type(reg, R.id.et_code, ReplacementServer.smsCode("13900000009"));
        type(reg, R.id.et_invitate_code, "YQ999999");
        // An invitation code the server does not know blocks registration. Only the known code on
        // the next attempt lets it finish.
        tap(reg, R.id.tv_register_user);
        toast("邀请码不存在");
        type(reg, R.id.et_invitate_code, "YQ100003");
        tap(reg, R.id.tv_register_user);
        idleUntil(reg::isFinishing);
        toast("注册成功");

        // After registration the login screen must be prefilled with the new account and password.
        // Tapping login without typing anything proves that.
        back(login, asked.intent, reg);
        assertEquals("13900000009", text(login, R.id.et_user_account));
        assertEquals("abc123", text(login, R.id.et_user_pswd));
        tap(login, R.id.tv_login);
        idleUntil(login::isFinishing);
        assertEquals(2, shadowOf(login).getResultCode());
        // Fetching the user info directly with the current session confirms the session belongs to
        // the newly registered number.
        UserInfoModel me = answer(AppHttpService::getuserInfoData);
        assertEquals("13900000009", me.getMobile());
    }

    @Test
    public void resetForgottenPasswordThenTheNewOneLogsIn() {
        LoginActivity login = follow(openMe(), LoginActivity.class);
        tap(login, R.id.tv_forget_pswd);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.forget_mobile, "13800000003");
        tap(forget, R.id.forget_send_code);
        toast("发送成功");
        // A wrong code must be refused with the screen left open. The real code from smsCode is
        // typed next on the same screen.
        type(forget, R.id.forget_code, "x1");
        type(forget, R.id.forget_pswd, "newpass1");
        type(forget, R.id.forget_confirm_pswd, "newpass1");
        tap(forget, R.id.submit_find_pswd);
        toast("验证码错误");
        assertFalse(forget.isFinishing());

        type(forget, R.id.forget_code, ReplacementServer.smsCode("13800000003"));
        tap(forget, R.id.submit_find_pswd);
        idleUntil(forget::isFinishing);
        toast("密码修改成功，请重新登录");
        // loginRes returns the raw res field: 1 when the old password is now refused, 2 when the
        // new one is accepted. The second check logs in by user name rather than phone, so the
        // reset must hold for both identifiers.
        assertEquals(1, loginRes("13800000003", "123456"));
        assertEquals(2, loginRes("wangwu", "newpass1"));
    }

    @Test
    public void logOutEndsTheSessionAndShowsHome() {
        // openMeAs logs in and waits until the real name is shown, so the logout tap acts on a
        // loaded session.
        MainActivity main = openMeAs("13800000001", "张三");
        tap(main, R.id.tv_login_out);
        idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof HomeFragment);
        // Status 0 from a direct user-info call shows the server no longer accepts the session,
        // not just that the UI switched tabs.
        assertEquals(0, answer(AppHttpService::getuserInfoData).getStatus());
    }

    @Test
    public void changePasswordFromSettings() {
        MainActivity main = openMeAs("13800000002", "李四");
        tap(main, R.id.ll_me_setting);
        SettingActivity setting = follow(main, SettingActivity.class);
        tap(setting, R.id.ll_update_pswd);
        UpdatePswdActivity update = follow(setting, UpdatePswdActivity.class);
        // A wrong old password is refused and keeps the screen open. The retry below changes only
        // that field.
        type(update, R.id.up_pswd_old, "111111");
        type(update, R.id.up_pswd_new, "lisi2024");
        type(update, R.id.forget_confirm_pswd, "lisi2024");
        tap(update, R.id.submit_update_pswd);
        toast("原密码错误");
        assertFalse(update.isFinishing());

        type(update, R.id.up_pswd_old, "123456");
        tap(update, R.id.submit_update_pswd);
        idleUntil(update::isFinishing);
        toast("密码修改成功");
        // Like the reset test, the old password must now fail (1) and the new one succeed (2).
        assertEquals(1, loginRes("13800000002", "123456"));
        assertEquals(2, loginRes("13800000002", "lisi2024"));
    }

    @Test
    public void editProfileIsSavedShownAgainAndReachesTheChat() {
        MainActivity main = openMeAs("13800000001", "张三");
        tap(main, R.id.me_setting);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        // The profile screen loads its fields asynchronously, so the nickname is awaited before
        // anything is typed or read.
        idleUntil(() -> text(info, R.id.user_nickname).equals("zhangsan"));
        // The loaded city is shown with two spaces between province and city, while a city just
        // picked in the dialog shows one. Both forms are pinned below.
        assertEquals("广东省  广州市", text(info, R.id.user_city));

        type(info, R.id.user_nickname, "zs2024");
        type(info, R.id.user_realname, "张小三");
        tap(info, R.id.ll_user_sex);
        // Choosing female here is what makes the saved sex come back as "2".
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_female).performClick();
        tap(info, R.id.ll_birthday);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month index 6 is shown as 07 in the birthday
        // field.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(1991, 6, 15);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // settle lets the dialog's callbacks run before the field text is read.
        settle(10);
        assertEquals("1991-07-15", text(info, R.id.user_birthday));
        // Confirming the city dialog without changing its wheels takes its default selection,
        // which is the single-space city asserted next.
        tap(info, R.id.ll_city);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(10);
        assertEquals("广东省 深圳市", text(info, R.id.user_city));

        tap(info, R.id.ensure_update);
        toast("保存成功");
        // After saving, the screen reloads from the server and shows the city in the two-space
        // form again.
        idleUntil(() -> text(info, R.id.user_city).equals("广东省  深圳市"));
        assertEquals("zs2024", text(info, R.id.user_nickname));
        assertEquals("张小三", text(info, R.id.user_realname));
        assertEquals("1991-07-15", text(info, R.id.user_birthday));
        UserOtherInfoModel saved = answer(AppHttpService::getUserOtherInfoData);
        // Besides the edited fields, the stored head image stays untouched and the chat profile's
        // nickname follows the rename.
        assertEquals("2", saved.getSex());
        assertEquals("images/head/1.png", saved.getHeadimg());
        assertEquals("zs2024", IMServer.profile("1").getNickName());
    }

    @Test
    public void profileSaveRefusesATakenNickAndKeepsWhatWasNotTouched() {
        // The profile screen is built directly after login(...), without MainActivity, because
        // only the save behaviour is under test.
        login("13800000003");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        idleUntil(() -> text(info, R.id.user_nickname).equals("wangwu"));
        // A nickname already held by another account is refused with its own toast. A free one is
        // then accepted.
        type(info, R.id.user_nickname, "zhangsan");
        tap(info, R.id.ensure_update);
        toast("该用户名已被使用");
        type(info, R.id.user_nickname, "wangwu5");
        tap(info, R.id.ensure_update);
        toast("保存成功");
        UserOtherInfoModel saved = answer(AppHttpService::getUserOtherInfoData);
        // Only the nickname changed. Sex, province and birthday must keep the stored values,
        // because the screen sends back what it loaded.
        assertEquals("wangwu5", saved.getUser_name());
        assertEquals("2", saved.getSex());
        assertEquals("浙江省", saved.getProvince_name());
        assertEquals("1995-08-12", saved.getBirthday());
    }

    @Test
    public void changeAvatarFromMeAndFromTheProfile() throws Exception {
        MainActivity main = openMeAs("13800000001", "张三");
        tap(main, R.id.user_head_img);
        IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        UpdateUserIconActivity album = open(UpdateUserIconActivity.class, asked.intent);
        tap(album, R.id.tv_from_album);
        // Choosing the album uploads an image and finishes the picker with a result.
        idleUntil(album::isFinishing);
        toast("上传成功");
        // The "text" extra must be the server base from the app.server system property followed by
        // the relative path in "text_temp". A live HTTP request then checks the file is really
        // served.
        String url = shadowOf(album).getResultIntent().getStringExtra("text");
        assertEquals(System.getProperty("app.server") + shadowOf(album).getResultIntent().getStringExtra("text_temp"), url);
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        back(main, asked.intent, album);
        // Once the picker's result is back on the Me tab, the full URL is expected in
        // AuthPreferences.
        idleUntil(() -> AuthPreferences.getUserIMG().equals(url));

        tap(main, R.id.me_setting);
        UserInfoActivity info = follow(main, UserInfoActivity.class);
        idleUntil(() -> text(info, R.id.user_nickname).equals("zhangsan"));
        tap(info, R.id.user_icon);
        asked = shadowOf(info).getNextStartedActivityForResult();
        UpdateUserIconActivity camera = open(UpdateUserIconActivity.class, asked.intent);
        // The camera path goes through the same picker. Saving the profile afterwards stores the
        // relative path, not the full URL, as the head image.
        tap(camera, R.id.tv_from_camera);
        idleUntil(camera::isFinishing);
        back(info, asked.intent, camera);
        tap(info, R.id.ensure_update);
        toast("保存成功");
        assertEquals(shadowOf(camera).getResultIntent().getStringExtra("text_temp"),
                answer(AppHttpService::getUserOtherInfoData).getHeadimg());
    }

    /**
     * settle(200) lets start-up work run before the Me tab is tapped, and settle(300) lets the tab
     * switch and any started login request happen. When logged out, the returned activity has
     * already started LoginActivity.
     */
    private static MainActivity openMe() {
        MainActivity main = open(MainActivity.class, null);
        settle(200);
        tap(main, R.id.menu_me);
        settle(300);
        return main;
    }

    /**
     * login(phone) runs before MainActivity is created, so the Me tab opens logged in. Waiting for
     * realName guarantees callers start from fully loaded user data.
     */
    private static MainActivity openMeAs(String phone, String realName) {
        login(phone);
        MainActivity main = openMe();
        idleUntil(() -> text(main, R.id.tv_user_nickname).equals(realName));
        return main;
    }

    /**
     * Calls the login service directly, without any screen, and returns its res code: 2 on success
     * and 1 on a refused password, as the tests assert.
     */
    private static int loginRes(String account, String password) {
        LoginStateModel m = answer(cb -> AppHttpService.requestLoginData(account, password, cb));
        return m.getRes();
    }

    /**
     * Depth-first, in pre-order: returns v itself if it matches, otherwise the first match among
     * its children in child order, or null when nothing under v has that type. The loop condition
     * ends at once for views that are not groups.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
