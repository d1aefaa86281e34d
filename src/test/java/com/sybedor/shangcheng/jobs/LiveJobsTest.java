/*
 * Robolectric tests that drive the app's live-streaming screens: the hot live list, a merchant
 * creating and running a room, a viewer watching one, and the message list with a friend request.
 * Each test builds MainActivity through main(), which can log a phone number in first. The test
 * then moves through screens by clicking views and following the activities they start. Messages
 * from other users are injected by running IM calls inside IMServer.actAs with another user id.
 * What arrived is checked with lastMessage, which reads the group as a given user, or with chat,
 * which reads the room's chat list. Server state is read back through AppHttpService requests
 * wrapped in answer, and each asynchronous step is followed by settle or idleUntil before anything
 * is asserted.
 */
package com.sybedor.shangcheng.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sybedor.shangcheng.AppTestBase;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.HotLiveActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.activity.MainActivity;
import com.sybedor.shangcheng.activity.me.CreateLiveActivity;
import com.sybedor.shangcheng.activity.me.UpdateUserIconActivity;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.activity.ConversationActivity;
import com.sybedor.shangcheng.liveroom.activity.LiveChooseGoodsActivity;
import com.sybedor.shangcheng.liveroom.activity.LivePlayerActivity;
import com.sybedor.shangcheng.liveroom.activity.LivePushRoomActivity;
import com.sybedor.shangcheng.liveroom.model.EnterRoomModel;
import com.sybedor.shangcheng.liveroom.roomutil.im.IMMessageMgr;
import com.sybedor.shangcheng.model.HotLiveModel;
import com.tencent.imsdk.IMServer;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

import java.util.ArrayList;
import java.util.List;

import server.MoreRows;

/** Jobs 20, 48, 49 and 52: the hot live list, running a room, watching it, and the messages. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends AppTestBase {
    /**
     * Shared callback for injected sends: success is ignored, but any error throws an
     * AssertionError carrying the error text, so a send that fails stops the test at that point.
     */
    private static final IMMessageMgr.Callback NONE = new IMMessageMgr.Callback() {
        public void onSuccess(Object... args) { }

        public void onError(int code, String errInfo) { throw new AssertionError(errInfo); }
    };

    /** Job 20: Home → live_more → the open room with its shop and goods; a thumb opens the goods; logged out, entering asks for login. */
    @Test
    public void hotLiveListShowsOpenRooms() {
        // Passing null keeps the user logged out, which the end of this test relies on to get the
        // login prompt when entering the room.
        Activity hot = hotLive(null);
        assertEquals("2", text(hot, R.id.follow_people));
        RecyclerView thumbs = hot.findViewById(R.id.live_list);
        // getChildCount counts the item views attached to the RecyclerView, not the adapter's
        // items.
        assertEquals(3, thumbs.getChildCount());
        click(thumbs.getChildAt(1));
        assertEquals("2", shadowOf(hot).getNextStartedActivity().getStringExtra("flag_goods_id"));

        click(hot.findViewById(R.id.enter_live_room));
        // Waits until some toast exists, because the click alone does not guarantee the toast has
        // been shown yet.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes each intent it returns, and the thumb's goods intent was
        // already taken by the earlier assertion, so the intent returned here is the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(hot).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 20, scrolled: eleven open rooms show ten, and the end of the list brings the eleventh once. */
    @Test
    public void hotLiveListLoadsTheNextPage() {
        // Ten copies plus the one seeded open room make eleven rooms; with ten per page, the first
        // load shows 10 and a single loadMore adds the remaining 1.
        MoreRows.lives(10);
        HotLiveActivity hot = hotLive(null);
        RecyclerView rooms = hot.findViewById(R.id.xrv_list);
        assertEquals(10, rooms.getAdapter().getItemCount());
        loadMore(hot, rooms);
        assertEquals(11, rooms.getAdapter().getItemCount());
    }

    /** Job 49: a viewer enters room 5001, gets the anchor's text and goods, likes, talks, follows, and sees the end. */
    @Test
    public void watchingARoom() {
        // User 2 creates group_5001 before the viewer arrives, so the viewer's entry message and
        // the later messages have a group to reach; the id follows the server's "group_" + room id
        // pattern.
        IMServer.actAs("2", () -> TIMGroupManager.getInstance().createGroup(group("group_5001"), null));
        // Logged in as this phone, entering the room passes the login check that stopped the
        // logged-out user in the first test.
        Activity hot = hotLive("13800000006");
        click(hot.findViewById(R.id.enter_live_room));
        // peekNextStartedActivity leaves the intent queued, so follow can still take it.
        idleUntil(() -> shadowOf(hot).peekNextStartedActivity() != null);
        Activity room = follow(hot, LivePlayerActivity.class);
        assertEquals("优品数码旗舰店", text(room, R.id.live_shop_name));
        assertEquals("36", text(room, R.id.audience_count));
        // Reading as user 2 shows what the anchor side receives: entering makes the viewer send a
        // custom message with cmd 2.
        assertTrue(lastMessage("2", "group_5001").contains("\"cmd\":\"2\""));

        // The anchor's messages go through the app's own IMMessageMgr while acting as user 2. The
        // custom cmd 6 payload carries a goods id and name separated by commas ("2,降噪蓝牙耳机 P2,").
        // The room then shows that name as the pushed goods and opens goods id 2 when it is
        // clicked.
        IMServer.actAs("2", () -> {
            IMMessageMgr anchor = new IMMessageMgr(room);
            anchor.sendGroupTextMessage("group_5001", "李四", "", "欢迎", NONE);
            anchor.sendGroupCustomMessage("group_5001", "{\"cmd\":\"CustomCmdMsg\",\"data\":{\"userName\":\"李四\",\"cmd\":\"6\",\"msg\":\"2,降噪蓝牙耳机 P2,\"}}", NONE);
        });
        // Gives delivery time to reach the room's listeners before the chat list and goods bar are
        // read.
        settle(100);
        assertTrue(chat(room).contains("李四 欢迎"));
        assertEquals("降噪蓝牙耳机 P2", text(room, R.id.goods_msg_title));
        click(room.findViewById(R.id.ll_goods_msg));
        assertEquals("2", shadowOf(room).getNextStartedActivity().getStringExtra("flag_goods_id"));

        click(room.findViewById(R.id.live_click_like));
        // A like reaches the group as a custom message with cmd 4.
        assertTrue(lastMessage("2", "group_5001").contains("\"cmd\":\"4\""));
        click(room.findViewById(R.id.live_message_content));
        // With danmaku off, the message goes out as plain text: the group's last message is
        // exactly "你好". In the push-room test the danmaku send arrives instead as custom JSON with
        // the text under "msg".
        send("你好", false);
        assertTrue(chat(room).contains("我: 你好"));
        assertEquals("你好", lastMessage("2", "group_5001"));

        click(room.findViewById(R.id.live_attend_store));
        // The follow button is hidden only after the follow succeeds, so waiting for GONE also
        // waits for the toast and the cmd 7 notice.
        idleUntil(() -> room.findViewById(R.id.live_attend_store).getVisibility() == View.GONE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertTrue(lastMessage("2", "group_5001").contains("\"cmd\":\"7\""));

        // Deleting the group as the anchor ends the room on the viewer's side, and the player
        // activity finishes once settled.
        IMServer.actAs("2", () -> TIMGroupManager.getInstance().deleteGroup("group_5001", null));
        settle(100);
        assertTrue(room.isFinishing());
    }

    /** Job 48: the merchant picks a cover, goods and a title, runs the room (chat, goods) and closes it. */
    @Test
    public void openingAndRunningARoom() {
        MainActivity main = main("13800000002");
        CreateLiveActivity.start(main, "1");
        CreateLiveActivity create = follow(main, CreateLiveActivity.class);

        click(create.findViewById(R.id.iv_add_cover));
        // Robolectric does not run started activities, so the test opens the cover picker itself
        // from the captured intent. It then hands the picker's result code and intent back with
        // receiveResult, as the system would.
        Intent coverIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        UpdateUserIconActivity cover = open(UpdateUserIconActivity.class, coverIntent);
        click(cover.findViewById(R.id.tv_from_album));
        // The picker must finish first so that its result code and intent are set before they are
        // passed back.
        idleUntil(cover::isFinishing);
        shadowOf(create).receiveResult(coverIntent, shadowOf(cover).getResultCode(), shadowOf(cover).getResultIntent());

        click(create.findViewById(R.id.live_goods));
        Intent goodsIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        LiveChooseGoodsActivity choose = open(LiveChooseGoodsActivity.class, goodsIntent);
        // The goods list loads asynchronously, so the test waits for a known row before clicking
        // any.
        idleUntil(() -> find(choose, "降噪蓝牙耳机 P2") != null);
        // Two goods are picked; the server later reports them as the room's two goods_list
        // entries.
        click(row(find(choose, "降噪蓝牙耳机 P2")));
        click(row(find(choose, "运动耳机 S1")));
        click(choose.findViewById(R.id.live_choose_ensure));
        shadowOf(create).receiveResult(goodsIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());

        ((EditText) create.findViewById(R.id.live_title)).setText("耳机专场");
        click(create.findViewById(R.id.live_start));
        idleUntil(create::isFinishing);
        LivePushRoomActivity push = follow(create, LivePushRoomActivity.class);
        // On the server, add_video closes the shop's earlier open room before adding the new one.
        // The new room is therefore the only open room and comes first, and closing it at the end
        // leaves the list empty.
        HotLiveModel.LiveListBean live = hotLiveList().get(0);
        // Reads the title back through the enter-room request, which answers with the room's
        // Room_info.
        assertEquals("耳机专场", LiveJobsTest.<EnterRoomModel>answer(cb -> AppHttpService.requestEnterLiveRoom(live.getRoom_id(), "1", cb)).getRoom_info().getLive_title());
        assertEquals(2, live.getGoods_list().size());
        String group = "group_" + live.getRoom_id();
        // The push room's group must be owned by user 2, the same IM user that acts as anchor in
        // watchingARoom.
        assertEquals("2", IMServer.owner(group));

        // User 3 joins the group, then sends a text and a like (cmd 4). The push room shows the
        // text as "王五 主播好" and the like as a notice line.
        IMServer.actAs("3", () -> {
            TIMGroupManager.getInstance().applyJoinGroup(group, "", null);
            new IMMessageMgr(push).sendGroupTextMessage(group, "王五", "", "主播好", NONE);
            new IMMessageMgr(push).sendGroupCustomMessage(group, "{\"cmd\":\"CustomCmdMsg\",\"data\":{\"userName\":\"王五\",\"cmd\":\"4\",\"msg\":\"\"}}", NONE);
        });
        settle(100);
        assertTrue(chat(push).contains("王五 主播好"));
        assertTrue(chat(push).contains("通知 王五点了个赞"));
        click(push.findViewById(R.id.live_message_content));
        // With danmaku on, the message is sent as custom JSON, so the assertion looks for the text
        // inside its "msg" field.
        send("新品到货", true);
        assertTrue(lastMessage("3", group).contains("\"msg\":\"新品到货\""));

        click(push.findViewById(R.id.live_choose_goods_list));
        Dialog goods = ShadowDialog.getLatestDialog();
        // The goods dialog loads its list after opening, so it is searched only after settling.
        settle(100);
        // Picking a goods in the dialog pushes it: its name appears in the room's goods bar and a
        // cmd 6 message goes to the group.
        click(row(find(goods.getWindow().getDecorView(), "运动耳机 S1")));
        assertEquals("运动耳机 S1", text(push, R.id.goods_msg_title));
        assertTrue(lastMessage("3", group).contains("\"cmd\":\"6\""));

        click(push.findViewById(R.id.close_room));
        // all() matches the exact class only, so the second plain Button in the confirm dialog's
        // layout order is taken as the one that closes the room.
        click(all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).get(1));
        idleUntil(push::isFinishing);
        // close_live marks the room closed on the server, so no open room is left and the group no
        // longer has an owner.
        assertEquals(0, hotLiveList().size());
        assertNull(IMServer.owner(group));
    }

    /** Creating a room: the title and the goods are asked for; the cover may be left out. */
    @Test
    public void creatingARoomNeedsTitleAndGoods() {
        MainActivity main = main("13800000002");
        CreateLiveActivity.start(main, "1");
        CreateLiveActivity create = follow(main, CreateLiveActivity.class);
        // Nothing is filled in yet, so the title check fires first; the goods check is reached
        // only once a title is set.
        click(create.findViewById(R.id.live_start));
        assertEquals("请填写直播标题", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.live_title)).setText("清仓");
        click(create.findViewById(R.id.live_start));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The refused attempts leave the server unchanged: the seeded room 5001 is still the first
        // open room.
        assertEquals("5001", hotLiveList().get(0).getRoom_id());

        click(create.findViewById(R.id.live_goods));
        Intent goodsIntent = shadowOf(create).getNextStartedActivityForResult().intent;
        // The goods picker is not run; a result with code 1 and check_goods_ids "3" is handed back
        // as if one goods had been chosen.
        shadowOf(create).receiveResult(goodsIntent, 1, new Intent().putExtra("check_goods_ids", "3"));
        click(create.findViewById(R.id.live_start));
        idleUntil(create::isFinishing);
        assertEquals(LivePushRoomActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 52: Me → messages: the chat replacement's conversations and a friend request, accepted. */
    @Test
    public void messagesAndFriendRequests() {
        MainActivity main = main("13800000001");
        // User 3 sets a nickname and sends a C2C text to user 1, the IM id of the logged-in phone,
        // so the conversation row shows that nickname and text.
        IMServer.actAs("3", () -> {
            TIMFriendshipManager.getInstance().setNickName("王五", null);
            TIMMessage m = new TIMMessage();
            TIMTextElem t = new TIMTextElem();
            t.setText("在吗");
            m.addElement(t);
            TIMManager.getInstance().getConversation(TIMConversationType.C2C, "1").sendMessage(m, null);
        });
        IMServer.actAs("6", () -> TIMFriendshipManager.getInstance().setNickName("周八", null));
        // A friend request from user 6 to user 1 with a greeting, which the list shows as its own
        // line using 6's nickname.
        IMServer.requestFriend("6", "1", "我是周八");
        click(main.findViewById(R.id.ll_me_message));
        ConversationActivity messages = follow(main, ConversationActivity.class);
        assertNotNull(find(messages, "周八请求添加你为好友"));
        View wangwu = row(find(messages, "王五"));
        assertNotNull(find(wangwu, "在吗"));
        assertNotNull(find(wangwu, "1"));

        ListView list = messages.findViewById(R.id.message_list);
        // Item 0 is clicked because it is the friend-request line, and clicking it opens the
        // request dialog.
        list.performItemClick(list.getChildAt(0), 0, 0);
        settle(50);
        View request = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(request, "我是周八"));
        // Accepting changes the dialog's label to 已接受 and records user 6 among user 1's future
        // friends with the decided type.
        click(find(request, "同意"));
        assertNotNull(find(request, "已接受"));
        assertEquals(TIMFutureFriendType.TIM_FUTURE_FRIEND_DECIDE_TYPE, IMServer.futureFriends("1").get("6").getType());
    }

    /** The launcher screen; with a phone, that user logged in and Me opened (it saves the user's id, name, avatar). */
    static MainActivity main(String phone) {
        // Granting storage, contacts and camera up front lets the app's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_CONTACTS", "android.permission.CAMERA");
        // Logging in before the activity is built means MainActivity starts with the user already
        // logged in.
        if (phone != null) login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the start-up requests and the first tab finish loading before the caller clicks
        // anything.
        settle(300);
        if (phone != null) {
            click(main.findViewById(R.id.menu_me));
            // The Me tab needs time to load, hence the longer wait before the activity is handed
            // back.
            settle(500);
        }
        return main;
    }

    /** Home → live_more, after the user (if any) has been to Me. */
    private static HotLiveActivity hotLive(String phone) {
        MainActivity main = main(phone);
        click(main.findViewById(R.id.menu_home));
        settle(300);
        click(main.findViewById(R.id.live_more));
        HotLiveActivity hot = follow(main, HotLiveActivity.class);
        // The seeded shop's name appearing means the first page of open rooms has been loaded and
        // bound.
        idleUntil(() -> find(hot, "优品数码旗舰店") != null);
        return hot;
    }

    private List<HotLiveModel.LiveListBean> hotLiveList() {
        // Asks the server directly for page 1 of open rooms, so tests can check server state
        // without going through the list screen.
        return LiveJobsTest.<HotLiveModel>answer(cb -> AppHttpService.requestHotLiveList(1, cb)).getLive_list();
    }

    private static TIMGroupManager.CreateGroupParam group(String id) {
        // A ChatRoom-type group named "room" with a fixed id, created the way the anchor side
        // would.
        TIMGroupManager.CreateGroupParam p = new TIMGroupManager.CreateGroupParam("ChatRoom", "room");
        p.setGroupId(id);
        return p;
    }

    /** The newest message of the group as user sees it: its text, else its custom element's data. */
    private static String lastMessage(String user, String group) {
        List<TIMMessage> last = new ArrayList<>();
        // The read runs as the given user because what a conversation holds depends on who reads
        // it; get(0) throws if the group has no message yet.
        IMServer.actAs(user, () -> last.addAll(TIMManager.getInstance().getConversation(TIMConversationType.Group, group).getLastMsgs(1)));
        TIMMessage m = last.get(0);
        // Takes the newest message's last element; getElementCount returns a long, hence the cast.
        TIMElem e = m.getElement((int) m.getElementCount() - 1);
        // Any last element that is neither text nor custom fails the cast, so only these two kinds
        // can be read here.
        return e instanceof TIMTextElem ? ((TIMTextElem) e).getText() : new String(((TIMCustomElem) e).getData());
    }

    /** Types into the open input dialog, sets the danmaku switch and sends. */
    private static void send(String msg, boolean danmu) {
        // Relies on the input dialog being the latest one shown and takes its first EditText,
        // CheckBox and Button in layout order.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        all(root, EditText.class).get(0).setText(msg);
        all(root, CheckBox.class).get(0).setChecked(danmu);
        click(all(root, Button.class).get(0));
    }

    private static List<String> chat(Activity a) {
        ListView lv = a.findViewById(R.id.im_msg_listview);
        List<String> out = new ArrayList<>();
        // Each row view is built fresh from the adapter, so every message is read, including rows
        // not scrolled into view.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.chat_content)).getText().toString());
        }
        return out;
    }

    /** The views of exactly this class under v, in layout order. */
    private static <T extends View> List<T> all(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Exact class comparison: a subclass of the requested type is not collected.
        if (v.getClass() == type) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
