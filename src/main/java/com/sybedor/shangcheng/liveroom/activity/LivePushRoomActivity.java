/*
 * Runs the broadcaster side of a live-selling room. It reads the supplier id and room info from
 * the launching intent, logs into IM with the room's user credentials, creates the room's chat
 * group once login succeeds, and pushes camera video to the room's RTMP address. Incoming group
 * messages reach the IMMessageListener callbacks, are parsed into numeric commands and become chat
 * rows through notifyMsg, which owns the capped messageList behind the list view. Goods picked for
 * promotion arrive as EventBus events and are broadcast as command 6, and the host's own chat goes
 * out as plain text or as command 5 danmaku. Closing asks the server to close the room; only a "1"
 * reply leads to a command 8 broadcast, group deletion, stopping the stream and finishing.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseActivity;
import com.sybedor.shangcheng.http.api.HttpRequestCallback;
import com.sybedor.shangcheng.http.api.login.AppHttpService;
import com.sybedor.shangcheng.liveroom.LiveRoom;
import com.sybedor.shangcheng.liveroom.TCLiveRoomMgr;
import com.sybedor.shangcheng.liveroom.im.TCChatEntity;
import com.sybedor.shangcheng.liveroom.im.TCChatMsgListAdapter;
import com.sybedor.shangcheng.liveroom.model.BaseLiveModel;
import com.sybedor.shangcheng.liveroom.model.LiveBeautyConfig;
import com.sybedor.shangcheng.liveroom.model.LivingGoodsModel;
import com.sybedor.shangcheng.liveroom.model.RoomInfoModel;
import com.sybedor.shangcheng.liveroom.model.TCSimpleUserInfo;
import com.sybedor.shangcheng.liveroom.model.danmaku.TCDanmuMgr;
import com.sybedor.shangcheng.liveroom.model.like.TCHeartLayout;
import com.sybedor.shangcheng.liveroom.roomutil.commondef.BaseRoom;
import com.sybedor.shangcheng.liveroom.roomutil.im.IMMessageMgr;
import com.sybedor.shangcheng.liveroom.ui.LiveRoomInterface;
import com.sybedor.shangcheng.liveroom.view.ExitRoomDialog;
import com.sybedor.shangcheng.liveroom.view.LiveRoomBottomView;
import com.sybedor.shangcheng.liveroom.view.input.TCInputTextMsgDialog;
import com.sybedor.shangcheng.model.shop.StoreScaleGoodsModel;
import com.sybedor.shangcheng.utils.SDViewUtil;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.sybedor.shangcheng.view.CircleImageView;
import com.sybedor.shangcheng.view.MyToast;
import com.sybedor.shangcheng.view.dialog.LiveChooseGoodsDialog;
import com.sybedor.shangcheng.view.dialog.LiveSetBeautyDialog;
import com.sybedor.shangcheng.view.statusbarview.StatusBarUtil;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own LiveRoomInterface: initView points liveRoomInterface at this activity, so the
 * click routing in onClick calls back into methods declared further down in this same class.
 */
public class LivePushRoomActivity extends BaseActivity implements LiveRoomInterface, TCInputTextMsgDialog.OnTextSendListener, IMMessageMgr.IMMessageListener {
    private static final String TAG = "LivePushRoomActivity";
    //IM SdkAppID
    private static final int IM_SDK_APP_ID = 1400000000;
    TXLivePusher mLivePusher;
    /**
     * Both levels are whole numbers from 0 to 10, derived from the beauty dialog's sliders, and
     * they are always sent together in one setBeautyFilter call. Moving one slider therefore
     * re-applies the other's last stored value as well.
     */
    private int curr_beauty_level = 0;
    private int curr_white_level = 0;
    TCChatMsgListAdapter messageAdapter;
    /**
     * Backing list shared with messageAdapter; it is created in initView before the adapter and
     * only changed inside notifyMsg's UI-thread runnable.
     */
    List<TCChatEntity> messageList;
    @BindView(R.id.danmakuView)
    IDanmakuView mDanmuView;
    @BindView(R.id.view_video)
    TXCloudVideoView view_video;
    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;
    @BindView(R.id.im_msg_listview)
    ListView mListViewMsg;
    /**
     * Fetched from TCLiveRoomMgr in initView and used here only to publish the host's name and
     * avatar.
     */
    protected LiveRoom mLiveRoom;
    /**
     * Raised by handleMemberJoinMsg on every join notice and never lowered, so it counts entries
     * rather than current viewers.
     */
    protected long lTotalMemberCount = 0;                   //累计进入人数
    /**
     * Raised on join and lowered on quit, but handleMemberQuitMsg keeps it from going below zero
     * when quit notices repeat.
     */
    protected long lMemberCount = 0;                        //成员数量
    /**
     * Grows by one for each praise notice handled in handlePraiseMsg.
     */
    protected long lHeartCount = 0;                         //点赞总数
    private TCDanmuMgr mDanmuMgr;                           //弹幕控制
    private TCInputTextMsgDialog mInputTextMsgDialog;       //聊天输入框

    /**
     * Assigned to this activity in initView; onClick checks it for null before every call.
     */
    LiveRoomInterface liveRoomInterface;

    public void setLiveRoomInterface(LiveRoomInterface liveRoomInterface) {
        this.liveRoomInterface = liveRoomInterface;
    }

    @BindView(R.id.goods_msg_title)
    TextView goods_msg_title;
    @BindView(R.id.goods_msg_img)
    ImageView goods_msg_img;
    @BindView(R.id.ll_goods_msg)
    LinearLayout ll_goods_msg;
    @BindView(R.id.live_shop_name)
    TextView live_shop_name;
    @BindView(R.id.live_shop_img)
    CircleImageView live_shop_img;

    private String supplier_id;
    /**
     * Read from the "room_info" extra; initView dereferences it at once, so the activity must be
     * launched with that extra, as start() does.
     */
    private RoomInfoModel roomInfo;

    /**
     * Holds the most recently shown exit dialog so that exitRoom can dismiss it after the server
     * confirms the close.
     */
    ExitRoomDialog dialog;
    @BindView(R.id.close_room)
    ImageView close_room;
    IMMessageMgr imMessageMgr;
    TIMConversation conversation;
    /**
     * Copied from roomInfo in initView; chat, danmaku and group deletion use this copy, while the
     * goods and close broadcasts read roomInfo.getGroup_id() directly.
     */
    private String group_id;
    private Context mContext;
    private int live_id;
    private List<StoreScaleGoodsModel.GoodsListBean> goodsList;
    /**
     * Stays null until the live goods request succeeds; showChooseGoodsDialog treats null or an
     * empty list as having no goods.
     */
    private LivingGoodsModel mStoreScaleGoodsModel;
    @BindView(R.id.audience_count)
    TextView audience_count;


    /**
     * Launch entry that supplies both extras initView reads; the room info is read back with
     * getParcelableExtra.
     */
    public static void start(Context context, String supplier_id, RoomInfoModel roomInfo) {
        Intent intent = new Intent(context, LivePushRoomActivity.class);
        intent.putExtra("supplier_id", supplier_id);
        intent.putExtra("room_info", roomInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_push_room;
    }

    /**
     * Sets up the screen, the IM session and the video push in one pass. IM login is asynchronous,
     * so group creation is chained into its success callback, while pushing and preview start
     * immediately without waiting for it.
     */
    @Override
    protected void initView() {
        //保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Paints the status bar with the transparent color so the video shows behind it.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);

        supplier_id = getIntent().getStringExtra("supplier_id");
        roomInfo = getIntent().getParcelableExtra("room_info");
        LogUtil.i(TAG, "supplier_id=" + supplier_id);
        LogUtil.i(TAG, "live_id=" + roomInfo.getRoom_id());

        //事件订阅
        EventBus.getDefault().register(this);

        group_id = roomInfo.getGroup_id();


        mLiveRoom = TCLiveRoomMgr.getLiveRoom(this);

        LogUtil.i(TAG, "UserName:" + AuthPreferences.getUserName() + ", UserIMG:" + AuthPreferences.getUserIMG());

        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(mDanmuView);
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // Publishes the stored user name and avatar as the host's identity in the live room.
        mLiveRoom.updateSelfUserInfo(AuthPreferences.getUserName(), AuthPreferences.getUserIMG());

        imMessageMgr = new IMMessageMgr(this);
        // Logs in with the room's user id and signature. Only a successful login reaches
        // createGroup; a failure is just logged, and no group is created in that case.
        imMessageMgr.initialize(roomInfo.getUser_id(), roomInfo.getUserSig(), IM_SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                LogUtil.i(TAG, "login success. 登录IM成功");
                MyToast.showToast("登录IM成功");
                createGroup();
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "login failed. code: " + code + ", errInfo: " + errInfo);
            }
        });

        mLivePusher = new TXLivePusher(this);
        TXLivePushConfig livePushConfig = new TXLivePushConfig();
        mLivePusher.setConfig(livePushConfig);
        // Created before the adapter below is built on it; notifyMsg adds to this list and needs
        // it to be non-null.
        messageList = new ArrayList<>();
        livePushConfig.setTouchFocus(false);
        String rtmpUrl = roomInfo.getPush_rtmp();
        LogUtil.i(TAG, "rtmpUrl=" + rtmpUrl);
        // Pushing starts to the room's RTMP URL and the local camera preview is then drawn into
        // view_video.
        mLivePusher.startPusher(rtmpUrl);
        mLivePusher.startCameraPreview(view_video);

        // From here on, the button handlers in onClick reach this activity's own switchCamera,
        // beauty, goods and message methods.
        setLiveRoomInterface(this);
        // Incoming group messages start arriving in onGroupTextMessage and onGroupCustomMessage;
        // onDestroy clears this listener.
        imMessageMgr.setIMMessageListener(this);

        messageAdapter = new TCChatMsgListAdapter(this, mListViewMsg, messageList);
        mListViewMsg.setAdapter(messageAdapter);


        LogUtil.i(TAG, "group_id=" + group_id);
        live_shop_name.setText(roomInfo.getSupplier_name());
        // Loads the supplier logo asynchronously into the round avatar view.
        Picasso.with(this).load(roomInfo.getSupplier_logo()).into(live_shop_img);


    }

    /**
     * Creates a group of type "ChatRoom" whose id is the room's group id, so viewers and all later
     * broadcasts share it. On success, with a non-empty returned id, it opens the group
     * conversation and requests the member list, which cb only logs. Failure is only logged.
     */
    private void createGroup() {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("ChatRoom", "test_group");
        param.setIntroduction("hello world");
        param.setNotification("welcome to our group");
        param.setGroupId(roomInfo.getGroup_id());
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.i(TAG, "create group failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess(String s) {
                LogUtil.i(TAG, "create group succ, groupId:" + s);
                if (!TextUtils.isEmpty(s)) {
                    conversation = TIMManager.getInstance().
                            getConversation(TIMConversationType.Group, group_id);
                    TIMGroupManagerExt.getInstance().getGroupMembers(s, cb);
                }
            }
        });
    }

    /**
     * Member-list callback used after group creation; it logs the count and each member's user,
     * join time and role, and changes no state.
     */
    TIMValueCallBack<List<TIMGroupMemberInfo>> cb = new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
        @Override
        public void onError(int code, String desc) {
            LogUtil.i(TAG, "create group failed. code: " + code + " errmsg: " + desc);
        }

        @Override
        public void onSuccess(List<TIMGroupMemberInfo> memberList) {
            LogUtil.i(TAG, "TIMValueCallBack:Size=" + memberList.size());
            for (TIMGroupMemberInfo info : memberList) {
                LogUtil.i(TAG, "user: " + info.getUser() + "join time: " + info.getJoinTime() + ", role: " + info.getRole());
            }
        }
    };


    /**
     * Starts the goods request as soon as the activity's data setup runs, so the list is usually
     * ready before the host opens the goods dialog.
     */
    @Override
    protected void initData() {
        goodsList = new ArrayList<>();
        requestGoodsLise();
    }

    /**
     * Fetches the goods for this live by live_id. Success stores the whole model for
     * showChooseGoodsDialog; failure does nothing, which leaves the model null, so the dialog path
     * then shows the "no goods" toast.
     */
    private void requestGoodsLise() {
        AppHttpService.requestLiveGoods(roomInfo.getLive_id(), new HttpRequestCallback<LivingGoodsModel>() {
            @Override
            public void onSuccess(LivingGoodsModel storeScaleGoodsModel) {
                mStoreScaleGoodsModel = storeScaleGoodsModel;

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    @Override
    protected void initToolbar() {

    }


    /**
     * Starts the asynchronous server close through exitRoom, then stops pushing right away
     * regardless of how that request ends. It also drops the IM listener so no more messages reach
     * this activity, and releases the danmaku view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitRoom();
        EventBus.getDefault().unregister(this);
        stopRtmpPublish();
        imMessageMgr.setIMMessageListener(null);
        mDanmuView.release();

    }

    /**
     * Runs on the main thread for each LivingGoodsModel.GoodsListBean posted on the default
     * EventBus while this activity is registered, and promotes that goods item to the room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsEvent(LivingGoodsModel.GoodsListBean goodsListBean) {
        LogUtil.i(TAG, "GoodsEvent:Goods_name:" + goodsListBean.getGoods_name());
        sendCustomnGoodsMessage(goodsListBean);

    }

    /**
     * Broadcasts the goods item as custom command "6" with msg "id,name,thumb", for example id 12
     * and name Tea give "12,Tea," followed by the thumb value. The local chat echo and the goods
     * banner are shown immediately, without waiting for the send result, which is only logged.
     */
    private void sendCustomnGoodsMessage(LivingGoodsModel.GoodsListBean goodsListBean) {
        BaseRoom.CommonJson<BaseRoom.CustomMessage> customMessageCommonJson = new BaseRoom.CommonJson<>();
        customMessageCommonJson.cmd = "CustomCmdMsg";
        customMessageCommonJson.data = new BaseRoom.CustomMessage();
        customMessageCommonJson.data.userName = AuthPreferences.getUserName();
        customMessageCommonJson.data.userAvatar = AuthPreferences.getUserIMG();
        customMessageCommonJson.data.cmd = String.valueOf(6);
        customMessageCommonJson.data.msg = goodsListBean.getGoods_id() + "," + goodsListBean.getGoods_name() + "," + goodsListBean.getGoods_thumb();
        // The TypeToken carries the generic type so that Gson serializes data with CustomMessage's
        // fields.
        String content = new Gson().toJson(customMessageCommonJson, new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
        }.getType());
        LogUtil.i(TAG, "sendCustomnGoodsMessage:content=" + content);
        imMessageMgr.sendGroupCustomMessage(roomInfo.getGroup_id(), content, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                LogUtil.i(TAG, "sendCustomnGoodsMessage: send success.");
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "sendCustomnGoodsMessage: code=" + code + ", errInfo=" + errInfo);
            }
        });

        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContext("(主播)推送了一条商品信息");
        entity.setType(0);
        notifyMsg(entity);
        ll_goods_msg.setVisibility(View.VISIBLE);
        goods_msg_title.setText(goodsListBean.getGoods_name());
        Picasso.with(this).load(goodsListBean.getGoods_thumb()).into(goods_msg_img);


    }

    /**
     * Does not call super, so back never closes the activity directly; it only opens the exit
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        showExitRoomDialog();

    }

    /**
     * Each button goes through liveRoomInterface; note that the live_click_like button opens the
     * beauty settings, not a like.
     */
    @OnClick({R.id.close_room, R.id.switch_camera, R.id.live_message_content, R.id.live_click_like, R.id.live_choose_goods_list, R.id.live_attend_store})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_room:
                showExitRoomDialog();
                break;
            case R.id.switch_camera:
                if (liveRoomInterface != null)
                    liveRoomInterface.switchCamera();
                break;
            case R.id.live_message_content:
                if (liveRoomInterface != null)
                    liveRoomInterface.showSendMsgDialog();
                break;
            case R.id.live_click_like:
                if (liveRoomInterface != null)
                    liveRoomInterface.setBeautyParams();
                break;
            case R.id.live_choose_goods_list:
                if (liveRoomInterface != null)
                    liveRoomInterface.showChooseGoodsDialog();
                break;
            case R.id.live_attend_store:
                if (liveRoomInterface != null)
                    liveRoomInterface.attendStore();
                break;
        }
    }


    /**
     * A new dialog is built on every call and stored in dialog. Confirm starts exitRoom, which
     * dismisses it only after the server answers "1"; otherwise the dialog stays open.
     */
    private void showExitRoomDialog() {
        dialog = new ExitRoomDialog(this);
        dialog.addNegativeButtonListener(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.addPostiveButtonListener(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitRoom();

            }
        });
        dialog.show();
    }


    private void replaceView(ViewGroup viewGroup, LiveRoomBottomView liveRoomBottomView) {
        SDViewUtil.replaceView(viewGroup, liveRoomBottomView);
    }

    /**
     * Posts to the UI thread so callers on any thread can add rows. When the list holds more than
     * 1000 entries it drops the oldest down to 900 before adding: 1001 entries lose 101 and end at
     * 901. If no adapter exists yet it builds one from mContext, provided both the list view and
     * mContext are set.
     */
    public void notifyMsg(final TCChatEntity entity) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (messageList.size() > 1000) {
                    while (messageList.size() > 900) {
                        messageList.remove(0);
                    }
                }
                messageList.add(entity);
                if (messageAdapter != null) {
                    messageAdapter.notifyDataSetChanged();
                } else if (mListViewMsg != null && mContext != null) {
                    messageAdapter = new TCChatMsgListAdapter(mContext, mListViewMsg, messageList);
                    mListViewMsg.setAdapter(messageAdapter);
                }


            }
        });
    }


    /**
     * Asks the server to close the room by room_id. Only a reply code "1" continues: it broadcasts
     * custom command "8" with an empty msg, deletes the group when group_id is non-empty,
     * dismisses the dialog, stops pushing and finishes. Any other code, and onFailure, leave the
     * room running with nothing shown.
     */
    private void exitRoom() {
        AppHttpService.requestCloseLiveRoom(roomInfo.getRoom_id(), new HttpRequestCallback<BaseLiveModel>() {
            @Override
            public void onSuccess(BaseLiveModel baseLiveModel) {
                LogUtil.i(TAG, "退出直播间" + baseLiveModel.getMsg());
                if (baseLiveModel.getCode().equals("1")) {
                    BaseRoom.CommonJson<BaseRoom.CustomMessage> customMessageCommonJson = new BaseRoom.CommonJson<>();
                    customMessageCommonJson.cmd = "CustomCmdMsg";
                    customMessageCommonJson.data = new BaseRoom.CustomMessage();
                    customMessageCommonJson.data.userName = AuthPreferences.getUserName();
                    customMessageCommonJson.data.userAvatar = AuthPreferences.getUserIMG();
                    customMessageCommonJson.data.cmd = String.valueOf(8);
                    customMessageCommonJson.data.msg = "";
                    String content = new Gson().toJson(customMessageCommonJson, new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
                    }.getType());
                    LogUtil.i(TAG, "content=" + content);
                    LogUtil.i(TAG, "Group_id=" + roomInfo.getGroup_id());
                    imMessageMgr.sendGroupCustomMessage(roomInfo.getGroup_id(), content, new IMMessageMgr.Callback() {
                        @Override
                        public void onSuccess(Object... args) {
                            LogUtil.i(TAG, "sendGroupCustomMessage: disband group success");
                        }

                        @Override
                        public void onError(int code, String errInfo) {
                            LogUtil.i(TAG, "deleteGroup: login failed. code: " + code + " errmsg: " + errInfo);
                        }
                    });

                    // Deletion is started right after the close broadcast is queued; both calls
                    // are asynchronous and their results are only logged.
                    if (!TextUtil.isEmpty(group_id)) {
                        TIMGroupManager.getInstance().deleteGroup(group_id, new TIMCallBack() {
                            @Override
                            public void onError(int code, String errInfo) {
                                LogUtil.i(TAG, "deleteGroup: login failed. code: " + code + " errmsg: " + errInfo);
                            }

                            @Override
                            public void onSuccess() {
                                LogUtil.i(TAG, "deleteGroup: onSuccess");
                            }
                        });
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    MyToast.showToast("直播间关闭成功");
                    stopRtmpPublish();
                    finish();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Stops the camera preview and the push and detaches the push listener; exitRoom and onDestroy
     * can both reach it for the same close.
     */
    public void stopRtmpPublish() {
        mLivePusher.stopCameraPreview(true);
        mLivePusher.stopPusher();
        mLivePusher.setPushListener(null);
    }

    /**
     * Flips between the device cameras on the running pusher.
     */
    @Override
    public void switchCamera() {
        mLivePusher.switchCamera();
    }

    @Override
    public void setBeautyParams() {
        showBeautyDialog();
    }


    /**
     * Opens the beauty dialog with both sliders set to the saved progress. Each move maps progress
     * to a 0–10 level, for example 57 gives 0.57 × 10 = 5.7, truncated to 5, and re-applies the
     * filter with both current levels. Releasing a slider saves its raw progress to
     * LiveBeautyConfig for the next time the dialog opens.
     */
    private void showBeautyDialog() {
        LogUtil.i(TAG, "showBeautyDialog");
        final LiveSetBeautyDialog dialog = new LiveSetBeautyDialog(this, mLivePusher);
        dialog.setBeautyProgress(LiveBeautyConfig.get().getBeautyProgress());
        dialog.setOnBeautySeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                curr_beauty_level = (int) (((float) i / 100) * 10);
                LogUtil.i(TAG, "showBeautyDialog:curr_beauty_level=" + curr_beauty_level + ", curr_white_level=" + curr_white_level);
                mLivePusher.setBeautyFilter(1, curr_beauty_level, curr_white_level, 4);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                LiveBeautyConfig.get().setBeautyProgress(progress).save();
            }
        });
        dialog.setWhiteProgress(LiveBeautyConfig.get().getWhiteProgress());
        dialog.setOnWhiteSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                curr_white_level = (int) (((float) i / 100) * 10);
                LogUtil.i(TAG, "showBeautyDialog:curr_beauty_level=" + curr_beauty_level + ", curr_white_level=" + curr_white_level);
                mLivePusher.setBeautyFilter(1, curr_beauty_level, curr_white_level, 4);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                LiveBeautyConfig.get().setWhiteProgress(progress).save();
            }
        });
        dialog.showBottom();
    }

    /**
     * Opens the goods picker only when the goods model has loaded with at least one item;
     * otherwise a toast tells the host to list goods first.
     */
    @Override
    public void showChooseGoodsDialog() {
        if (mStoreScaleGoodsModel != null && mStoreScaleGoodsModel.getGoods_list().size() > 0) {
            LiveChooseGoodsDialog liveChooseGoodsDialog = new LiveChooseGoodsDialog(this);
            liveChooseGoodsDialog.setListData(mStoreScaleGoodsModel.getGoods_list());
            liveChooseGoodsDialog.showBottom(true);
        } else {
            MyToast.showToast("暂无上架商品，请去后台上架商品");
        }
    }

    @Override
    public void showSendMsgDialog() {
        showInputMsgDialog();
    }

    /**
     * Drops empty input and input above 160 UTF-8 bytes; for example 54 Chinese characters at 3
     * bytes each make 162 bytes and are rejected, while 160 ASCII characters pass. Accepted text
     * is echoed locally first, then sent as custom command "5" when danmaku is on, or as a plain
     * group text carrying the host's name and avatar otherwise.
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        int length = 0;
        if (msg.length() == 0) {
            return;
        }

        //发消息
        try {
            // If the charset name is not supported, the exception path logs the trace and sends
            // nothing.
            length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        //消息回显
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("我:");
        entity.setContext(msg);
        entity.setType(0);
        notifyMsg(entity);


        if (tanmuOpen) {
            BaseRoom.CommonJson<BaseRoom.CustomMessage> customMessageCommonJson = new BaseRoom.CommonJson<>();
            customMessageCommonJson.cmd = "CustomCmdMsg";
            customMessageCommonJson.data = new BaseRoom.CustomMessage();
            customMessageCommonJson.data.userName = AuthPreferences.getUserName();
            customMessageCommonJson.data.userAvatar = AuthPreferences.getUserIMG();
            customMessageCommonJson.data.cmd = String.valueOf(5);
            customMessageCommonJson.data.msg = msg;
            String content = new Gson().toJson(customMessageCommonJson, new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
            }.getType());
            LogUtil.i(TAG, "sendRoomDanmuMsg group_id:" + group_id + ", content=" + content);
            imMessageMgr.sendGroupCustomMessage(group_id, content, new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {

                }

                @Override
                public void onError(int code, String errInfo) {
                    LogUtil.i(TAG, "sendRoomDanmuMsg code=" + code + ", errInfo" + errInfo);
                }
            });

        } else {
            LogUtil.i(TAG, "sendRoomTextMsg group_id:" + group_id + ", content=" + msg);
            LogUtil.i(TAG, "sendRoomTextMsg name:" + AuthPreferences.getUserName() + ", tUserIMG=" + msg);
            imMessageMgr.sendGroupTextMessage(group_id, AuthPreferences.getUserName(), AuthPreferences.getUserIMG(), msg, new IMMessageMgr.Callback() {
                @Override
                public void onSuccess(Object... args) {
                    LogUtil.i(TAG, "sendRoomTEXTMsg  send success.");
                }

                @Override
                public void onError(int code, String errInfo) {
                    LogUtil.i(TAG, "sendRoomTEXTMsg  code:" + code + ", error: " + errInfo);
                }
            });
        }
    }

    /**
     * Declared by LiveRoomInterface; for the host this click does nothing.
     */
    @Override
    public void attendStore() {

    }

    /**
     * Stretches the input dialog to the display width and asks for the soft keyboard to show as
     * the dialog opens.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Plain group texts become chat rows via handleTextMsg, using the sender id, name and avatar
     * that IMMessageMgr passes in.
     */
    @Override
    public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message) {
        LogUtil.i(TAG, "onGroupTextMessage: groupID=" + groupID + ", senderID=" + senderID + ", userName=" + userName + ", headPic=" + headPic + ", message=" + message);
        TCSimpleUserInfo userinfo = new TCSimpleUserInfo(senderID, userName, headPic);
        handleTextMsg(userinfo, message);
    }

    /**
     * Parses the payload as a CustomMessage. Unparsable JSON, a missing cmd or a non-numeric cmd
     * are logged and dropped. Commands 1 to 7 go to their handlers, and any other number,
     * including the 8 sent by exitRoom, falls through the switch and is ignored.
     */
    @Override
    public void onGroupCustomMessage(String groupID, String senderID, String message) {
        LogUtil.i(TAG, "onGroupCustomMessage: groupID=" + groupID + ", senderID=" + senderID + ", message=" + message);
        BaseRoom.CustomMessage customMessage;
        try {
            customMessage = new Gson().fromJson(message, BaseRoom.CustomMessage.class);
        } catch (JsonParseException e) {
            LogUtil.i(TAG, "onGroupCustomMessage: unparsable message from " + senderID);
            return;
        }
        if (customMessage == null || customMessage.cmd == null) {
            LogUtil.i(TAG, "onGroupCustomMessage: message without cmd from " + senderID);
            return;
        }
        int cmd;
        try {
            // Integer.valueOf accepts only a plain decimal, so a value such as " 6" with a space
            // is rejected.
            cmd = Integer.valueOf(customMessage.cmd);
        } catch (NumberFormatException e) {
            LogUtil.i(TAG, "onGroupCustomMessage: unknown cmd " + customMessage.cmd + " from " + senderID);
            return;
        }
        TCSimpleUserInfo userinfo = new TCSimpleUserInfo(senderID, customMessage.userName, customMessage.userAvatar);
        switch (cmd) {
            case 1:
                handleTextMsg(userinfo, customMessage.msg);
                break;
            case 2:
                handleMemberJoinMsg(userinfo);
                break;
            case 3:
                handleMemberQuitMsg(userinfo);
                break;
            case 4:
                handlePraiseMsg(userinfo);
                break;
            case 5:
                handleDanmuMsg(userinfo, customMessage.msg);
                break;
            case 6:
                handleGoodsMsg(userinfo, customMessage.msg);
                break;
            case 7:
                // This handler receives the whole raw payload rather than the msg field.
                handleGuanzhuMsg(userinfo, message);
                break;
        }
    }

    /**
     * These listener callbacks are empty here: peer-to-peer custom messages, group destruction,
     * connection changes, pusher changes and debug log text all cause no action.
     */
    @Override
    public void onC2CCustomMessage(String sender, String userName, String message) {

    }

    @Override
    public void onGroupDestroyed(String groupId) {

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

    /**
     * Shows another user's text under their nickname as type 0, the same type used for the host's
     * own rows.
     */
    public void handleTextMsg(TCSimpleUserInfo user, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setContext(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Counts the join in both counters and adds a type 1 notice, naming the user by nickname or by
     * user id when the nickname is empty.
     */
    public void handleMemberJoinMsg(final TCSimpleUserInfo user) {
        //成员加入消息
        lTotalMemberCount++;
        lMemberCount++;
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContext(user.userid + "加入直播");
        } else {
            entity.setContext(user.nickname + "加入直播");
        }
        entity.setType(1);
        notifyMsg(entity);
    }

    /**
     * Lowers lMemberCount only while it is positive and leaves lTotalMemberCount unchanged; the
     * notice row is added either way, as type 2.
     */
    public void handleMemberQuitMsg(final TCSimpleUserInfo user) {
        //成员退出消息
        //防止多次退出
        if (lMemberCount > 0) {
            lMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContext(user.userid + "退出直播");
        } else {
            entity.setContext(user.nickname + "退出直播");
        }
        entity.setType(2);
        notifyMsg(entity);

    }

    /**
     * Each praise message counts as one: it floats a heart, adds one to lHeartCount and adds a
     * type 3 notice.
     */
    public void handlePraiseMsg(final TCSimpleUserInfo user) {
        //点赞消息
        int praiseCount = 1;
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContext(user.userid + "点了个赞");
        } else {
            entity.setContext(user.nickname + "点了个赞");
        }
        mHeartLayout.addFavor();
        lHeartCount += praiseCount;
        entity.setType(3);
        notifyMsg(entity);

    }

    /**
     * Adds the danmaku text as a type 0 chat row and also floats it over the video with the
     * sender's avatar and name when the danmaku manager exists.
     */
    public void handleDanmuMsg(final TCSimpleUserInfo user, String message) {
        //弹幕消息
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setContext(message);
        entity.setType(0);
        notifyMsg(entity);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(user.headpic, user.nickname, message);
        }
    }

    /**
     * The goods text is the msg field as sent: "id,name,thumb".
     */
    private void handleGoodsMsg(TCSimpleUserInfo user, String message) {
        LogUtil.i(TAG, "handleGoodsMsg:  message=" + message);
        // The comma-joined text is shown as it is, without splitting, in a type 4 shopping notice.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("购物通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContext(user.userid + "(主播)推送了一条商品信息：" + message);
        } else {
            entity.setContext(user.nickname + "(主播)推送了一条商品信息： " + message);
        }
        entity.setType(4);
        notifyMsg(entity);
    }

    /**
     * Adds a follow notice naming the user by nickname or by user id; it uses type 2, the same
     * type as quit notices.
     */
    private void handleGuanzhuMsg(TCSimpleUserInfo user, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName("通知");
        if (TextUtils.isEmpty(user.nickname)) {
            entity.setContext(user.userid + "关注了你");
        } else {
            entity.setContext(user.nickname + "关注了你");
        }
        entity.setType(2);
        notifyMsg(entity);
    }

}
