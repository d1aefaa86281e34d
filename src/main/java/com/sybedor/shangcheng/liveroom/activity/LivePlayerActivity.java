/*
 * Runs the viewer side of a live room: initView reads the RoomInfoModel passed in by start, fills
 * the header, starts playback, and logs into IM, and the login's success callback joins the room's
 * group. Joining, leaving, likes, danmaku and follows go out as JSON custom commands built by
 * sendCustomCmd. The IMMessageListener callbacks send incoming text and commands to notifyMsg, the
 * heart layout, the danmaku manager and the goods bar. messageList, lMemberCount and goods_id are
 * changed from IM callbacks, so those changes are posted with runOnUiThread. onDestroy sends a
 * quit notice, quits the group, clears the listener and stops playback.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.activity.GoodsDetailActivity;
import com.sybedor.shangcheng.activity.LoginActivity;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.im.TCChatEntity;
import com.sybedor.shangcheng.liveroom.im.TCChatMsgListAdapter;
import com.sybedor.shangcheng.liveroom.model.RoomInfoModel;
import com.sybedor.shangcheng.liveroom.model.danmaku.TCDanmuMgr;
import com.sybedor.shangcheng.liveroom.model.like.TCHeartLayout;
import com.sybedor.shangcheng.liveroom.roomutil.commondef.BaseRoom;
import com.sybedor.shangcheng.liveroom.roomutil.im.IMMessageMgr;
import com.sybedor.shangcheng.liveroom.view.input.TCInputTextMsgDialog;
import com.sybedor.shangcheng.model.BaseTextModel;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

/**
 * 观看直播: plays the room's stream, joins its IM group, shows its chat, likes, danmaku and goods,
 * and follows the store. Custom messages use the same commands as LivePushRoomActivity.
 */
public class LivePlayerActivity extends BaseActivity implements TCInputTextMsgDialog.OnTextSendListener, IMMessageMgr.IMMessageListener {
    private static final String TAG = "LivePlayerActivity";
    //IM SdkAppID
    private static final int IM_SDK_APP_ID = 1400000000;

    @BindView(R.id.live_shop_img)
    CircleImageView live_shop_img;
    @BindView(R.id.live_shop_name)
    TextView live_shop_name;
    @BindView(R.id.audience_count)
    TextView audience_count;
    @BindView(R.id.play_view)
    TXCloudVideoView play_view;
    @BindView(R.id.close_room)
    ImageView close_room;
    @BindView(R.id.im_msg_listview)
    ListView mListViewMsg;
    @BindView(R.id.ll_goods_msg)
    LinearLayout ll_goods_msg;
    @BindView(R.id.goods_msg_img)
    ImageView goods_msg_img;
    @BindView(R.id.goods_msg_title)
    TextView goods_msg_title;
    @BindView(R.id.live_click_like)
    ImageView live_click_like;
    @BindView(R.id.live_message_content)
    TextView live_message_content;
    @BindView(R.id.live_attend_store)
    ImageView live_attend_store;
    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;

    /**
     * Read once from the intent in initView; the group, the supplier, the play addresses and the
     * IM login all come from it.
     */
    private RoomInfoModel roomInfo;
    /**
     * Copied from roomInfo; every incoming message whose group differs from it is ignored.
     */
    private String group_id;
    /**
     * Stays null until an anchor's goods command (cmd 6) arrives, so until then a tap on the goods
     * bar does nothing.
     */
    private String goods_id;
    /**
     * Seeded from watch_number, then raised by one for each join command and lowered by one for
     * each quit command, never below 0.
     */
    private long lMemberCount = 0;                          //观看人数
    private TXLivePlayer mLivePlayer;
    private IMMessageMgr imMessageMgr;
    private TCDanmuMgr mDanmuMgr;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private TCChatMsgListAdapter messageAdapter;
    /**
     * The adapter holds this same list, so every add or trim must be followed by
     * notifyDataSetChanged on the UI thread.
     */
    private List<TCChatEntity> messageList;

    /**
     * Stores the room as a Parcelable extra under "room_info", the key initView reads back.
     */
    public static void start(Context context, RoomInfoModel roomInfo) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("room_info", roomInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initView() {
        //保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);

        // The extra must be present, because roomInfo is dereferenced on the next line.
        roomInfo = getIntent().getParcelableExtra("room_info");
        group_id = roomInfo.getGroup_id();
        LogUtil.i(TAG, "room_id=" + roomInfo.getRoom_id() + ", group_id=" + group_id);

        live_shop_name.setText(roomInfo.getSupplier_name());
        Picasso.with(this).load(roomInfo.getSupplier_logo()).into(live_shop_img);
        String watchNumber = roomInfo.getWatch_number();
        // Only an all-digit count is parsed: "35" gives 35, while "" or "3.5k" leave the count at
        // 0.
        if (!TextUtils.isEmpty(watchNumber) && TextUtils.isDigitsOnly(watchNumber)) {
            lMemberCount = Long.parseLong(watchNumber);
        }
        audience_count.setText(String.valueOf(lMemberCount));
        // A "1" hides the follow button, which is the same state attendStore reaches after a
        // successful follow.
        if ("1".equals(roomInfo.getGuanzhu())) {
            live_attend_store.setVisibility(View.GONE);
        }

        messageList = new ArrayList<>();
        messageAdapter = new TCChatMsgListAdapter(this, mListViewMsg, messageList);
        mListViewMsg.setAdapter(messageAdapter);

        mDanmuMgr = new TCDanmuMgr(this);
        // The danmaku view is not bound by ButterKnife, so it is looked up here and handed to the
        // manager.
        mDanmuMgr.setDanmakuView((IDanmakuView) findViewById(R.id.danmakuView));
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        // The dialog reports the typed text back through onTextSend.
        mInputTextMsgDialog.setmOnTextSendListener(this);

        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(play_view);
        // FLV is tried first, then RTMP. HLS is the fallback and is started with whatever address
        // the room holds.
        if (!TextUtils.isEmpty(roomInfo.getPlay_flv())) {
            mLivePlayer.startPlay(roomInfo.getPlay_flv(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        } else if (!TextUtils.isEmpty(roomInfo.getPlay_rtmp())) {
            mLivePlayer.startPlay(roomInfo.getPlay_rtmp(), TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        } else {
            mLivePlayer.startPlay(roomInfo.getPlay_hls(), TXLivePlayer.PLAY_TYPE_VOD_HLS);
        }

        // Playback does not wait for IM. If login fails, the error is only logged, the group is
        // never joined, and no chat arrives.
        imMessageMgr = new IMMessageMgr(this);
        imMessageMgr.setIMMessageListener(this);
        imMessageMgr.initialize(roomInfo.getUser_id(), roomInfo.getUserSig(), IM_SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                LogUtil.i(TAG, "login success. 登录IM成功");
                joinGroup();
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "login failed. code: " + code + ", errInfo: " + errInfo);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Applies to join with an empty reason. On success it broadcasts cmd 2, which makes the other
     * members raise their audience count and show a join notice.
     */
    private void joinGroup() {
        TIMGroupManager.getInstance().applyJoinGroup(group_id, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.i(TAG, "joinGroup failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.i(TAG, "joinGroup success");
                sendCustomCmd(2, "");
            }
        });
    }

    /**
     * Leaving the room: quit notice, the group left, the stream stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cmd 3 makes the other viewers lower their count. It is sent before the group is quit.
        sendCustomCmd(3, "");
        TIMGroupManager.getInstance().quitGroup(group_id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.i(TAG, "quitGroup failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtil.i(TAG, "quitGroup success");
            }
        });
        // Once the listener is cleared, later group messages no longer reach this activity's
        // views.
        imMessageMgr.setIMMessageListener(null);
        mLivePlayer.stopPlay(true);
    }

    @OnClick({R.id.close_room, R.id.ll_goods_msg, R.id.live_click_like, R.id.live_message_content, R.id.live_attend_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_room:
                finish();
                break;
            case R.id.ll_goods_msg:
                // goods_id is set only by cmd 6, so before that the tap is ignored.
                if (!TextUtils.isEmpty(goods_id)) {
                    GoodsDetailActivity.start(this, goods_id);
                }
                break;
            case R.id.live_click_like:
                // The local heart animates at once, and cmd 4 makes the other members animate
                // theirs too.
                mHeartLayout.addFavor();
                sendCustomCmd(4, "");
                break;
            case R.id.live_message_content:
                showInputMsgDialog();
                break;
            case R.id.live_attend_store:
                attendStore();
                break;
        }
    }

    /**
     * Follows the supplier. Error 1 opens the login screen. Error 4 hides the button and announces
     * the follow with cmd 7. Any other code only shows the server message, and a failed request is
     * ignored.
     */
    private void attendStore() {
        AppHttpService.requestAttentStore(roomInfo.getSupplier_id(), "add", new HttpRequestCallback<BaseTextModel>() {
            @Override
            public void onSuccess(BaseTextModel baseTextModel) {
                MyToast.showToast(baseTextModel.getMessage());
                if (baseTextModel.getError() == 1) {
                    LoginActivity.start(LivePlayerActivity.this);
                } else if (baseTextModel.getError() == 4) {   // 关注成功
                    live_attend_store.setVisibility(View.GONE);
                    sendCustomCmd(7, "");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        // The dialog is stretched to the full display width and opened with the keyboard showing,
        // every time it is opened.
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Same limits as the anchor's input: empty text is ignored, over 160 UTF-8 bytes is refused.
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0) {
            return;
        }
        try {
            // The limit counts bytes, not characters: a Chinese character takes 3 bytes in UTF-8,
            // so 53 of them (159 bytes) pass and 54 (162 bytes) are refused.
            if (msg.getBytes("utf8").length > 160) {
                Toast.makeText(this, "消息过长", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            return;
        }
        // The text is shown locally under "我:" before it is sent, whether or not the send then
        // succeeds.
        notifyMsg("我:", msg, 0);
        // Danmaku goes out as custom cmd 5, not as group text. Receivers handle it in case "5",
        // which shows it both in the chat and on the danmaku layer.
        if (tanmuOpen) {
            mDanmuMgr.addDanmu(AuthPreferences.getUserIMG(), AuthPreferences.getUserName(), msg);
            sendCustomCmd(5, msg);
        } else {
            // Plain chat goes out as a group text message, and other members receive it in
            // onGroupTextMessage.
            imMessageMgr.sendGroupTextMessage(group_id, AuthPreferences.getUserName(), AuthPreferences.getUserIMG(), msg, new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    LogUtil.i(TAG, "sendRoomTextMsg success");
                }

                @Override
                public void onError(int code, String errInfo) {
                    LogUtil.i(TAG, "sendRoomTextMsg code=" + code + ", errInfo=" + errInfo);
                }
            });
        }
    }

    /**
     * Sends custom command cmd (2 join, 3 quit, 4 like, 5 danmaku, 7 follow) to the room's group.
     */
    private void sendCustomCmd(final int cmd, String msg) {
        // Wraps a CustomMessage, which holds the sender's name and avatar from AuthPreferences
        // plus cmd as a string, in a CommonJson envelope whose own cmd is "CustomCmdMsg". A failed
        // send is only logged.
        BaseRoom.CommonJson<BaseRoom.CustomMessage> customMessageCommonJson = new BaseRoom.CommonJson<>();
        customMessageCommonJson.cmd = "CustomCmdMsg";
        customMessageCommonJson.data = new BaseRoom.CustomMessage();
        customMessageCommonJson.data.userName = AuthPreferences.getUserName();
        customMessageCommonJson.data.userAvatar = AuthPreferences.getUserIMG();
        customMessageCommonJson.data.cmd = String.valueOf(cmd);
        customMessageCommonJson.data.msg = msg;
        // The TypeToken keeps the generic parameter, so data is serialized as a CustomMessage.
        String content = new Gson().toJson(customMessageCommonJson, new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
        }.getType());
        imMessageMgr.sendGroupCustomMessage(group_id, content, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                LogUtil.i(TAG, "sendCustomCmd " + cmd + " success");
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "sendCustomCmd " + cmd + " code=" + code + ", errInfo=" + errInfo);
            }
        });
    }

    private void notifyMsg(final String senderName, final String text, final int type) {
        // Posted to the UI thread because the IM callbacks call this method as well.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The trim starts only past 1000 rows and removes the oldest rows down to 900.
                // With 1001 rows, 101 are removed, and the new row then makes 901.
                if (messageList.size() > 1000) {
                    while (messageList.size() > 900) {
                        messageList.remove(0);
                    }
                }
                TCChatEntity entity = new TCChatEntity();
                entity.setSenderName(senderName);
                entity.setContext(text);
                entity.setType(type);
                messageList.add(entity);
                messageAdapter.notifyDataSetChanged();
            }
        });
    }

    private void roomClosed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The guard stops a second toast and finish when both cmd 8 and the
                // group-destroyed callback arrive.
                if (!isFinishing()) {
                    MyToast.showToast("直播已结束");
                    finish();
                }
            }
        });
    }

    @Override
    public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message) {
        if (group_id.equals(groupID)) {
            // Falls back to the sender's IM id when the message carries no user name.
            notifyMsg(TextUtils.isEmpty(userName) ? senderID : userName, message, 0);
        }
    }

    @Override
    public void onGroupCustomMessage(String groupID, String senderID, String message) {
        if (!group_id.equals(groupID)) {
            return;
        }
        final BaseRoom.CustomMessage customMessage;
        try {
            // The payload is parsed directly as a CustomMessage. Bad JSON, a null result or a
            // missing cmd drops the message, and an unknown cmd falls through the switch.
            customMessage = new Gson().fromJson(message, BaseRoom.CustomMessage.class);
        } catch (JsonParseException e) {
            LogUtil.i(TAG, "onGroupCustomMessage: unparsable message from " + senderID);
            return;
        }
        if (customMessage == null || customMessage.cmd == null) {
            return;
        }
        final String name = TextUtils.isEmpty(customMessage.userName) ? senderID : customMessage.userName;
        // The cases are: 1 chat, 2 or 3 join or quit, 4 like, 5 danmaku, 6 goods push, 7 follow, 8
        // room closed.
        switch (customMessage.cmd) {
            case "1":
                notifyMsg(name, customMessage.msg, 0);
                break;
            case "2":
            case "3":
                final boolean join = "2".equals(customMessage.cmd);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The floor keeps the count at 0 when a quit arrives while the count is
                        // already 0.
                        lMemberCount = join ? lMemberCount + 1 : Math.max(0, lMemberCount - 1);
                        audience_count.setText(String.valueOf(lMemberCount));
                    }
                });
                // Row types 1 and 2 choose the join and quit colours in the chat list.
                notifyMsg("通知", name + (join ? "加入直播" : "退出直播"), join ? 1 : 2);
                break;
            case "4":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mHeartLayout.addFavor();
                    }
                });
                notifyMsg("通知", name + "点了个赞", 3);
                break;
            case "5":
                notifyMsg(name, customMessage.msg, 0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDanmuMgr.addDanmu(customMessage.userAvatar, name, customMessage.msg);
                    }
                });
                break;
            case "6":
                // msg is "goods_id,goods_name,goods_thumb"; the name may hold commas itself
                final String goods = customMessage.msg == null ? "" : customMessage.msg;
                // For "42,Shirt, blue,a.jpg" the first comma is at 2 and the last at 14, giving id
                // "42", title "Shirt, blue" and thumb "a.jpg".
                final int first = goods.indexOf(',');
                final int last = goods.lastIndexOf(',');
                // With fewer than two commas the whole command is dropped, because return leaves
                // the method and not just the switch.
                if (first < 0 || first == last) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        goods_id = goods.substring(0, first);
                        ll_goods_msg.setVisibility(View.VISIBLE);
                        goods_msg_title.setText(goods.substring(first + 1, last));
                        // A message that ends in a comma has no thumb, so the previous image
                        // stays.
                        if (last + 1 < goods.length()) {
                            Picasso.with(LivePlayerActivity.this).load(goods.substring(last + 1)).into(goods_msg_img);
                        }
                    }
                });
                notifyMsg("购物通知", name + "(主播)推送了一条商品信息：" + goods.substring(first + 1, last), 4);
                break;
            case "7":
                notifyMsg("通知", name + "关注了主播", 2);
                break;
            case "8":
                roomClosed();
                break;
        }
    }

    @Override
    public void onGroupDestroyed(String groupId) {
        // Destruction of the room's own group closes the room the same way cmd 8 does.
        if (group_id.equals(groupId)) {
            roomClosed();
        }
    }

    @Override
    public void onC2CCustomMessage(String sender, String userName, String message) {

    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onPusherChanged() {

    }

    @Override
    public void onDebugLog(String text) {

    }
}
