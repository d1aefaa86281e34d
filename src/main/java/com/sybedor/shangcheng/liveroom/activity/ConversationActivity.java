/*
 * Lists the user's IM conversations after the IM login succeeds. refresh rebuilds conversationList
 * from the SDK's local conversations and shows it at once. Two independent async calls then fill
 * in peer nicknames and avatars and put a friend-request row at the top. The adapter and the
 * request dialog read conversationList and friendFutureList directly, so those lists are changed
 * in place and followed by notifyDataSetChanged. Closing the dialog runs refresh again.
 */
package com.sybedor.shangcheng.liveroom.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.sybedor.shangcheng.AuthPreferences;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.base.BaseTitleActivity;
import com.sybedor.shangcheng.liveroom.adapter.ConversationAdapter;
import com.sybedor.shangcheng.liveroom.adapter.FriendManageMessageAdapter;
import com.sybedor.shangcheng.liveroom.model.Conversation;
import com.sybedor.shangcheng.liveroom.model.FriendFuture;
import com.sybedor.shangcheng.liveroom.roomutil.im.IMMessageMgr;
import com.sybedor.shangcheng.utils.TextUtil;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendFutureItem;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.tencent.imsdk.ext.sns.TIMFutureFriendType;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the user's IM conversations, headed by a friend-request row when there are requests; that
 * row opens the requests, where incoming ones can be accepted.
 */
public class ConversationActivity extends BaseTitleActivity {
    private static final String TAG = "ConversationActivity";
    //IM SdkAppID
    private static final int IM_SDK_APP_ID = 1400000000;

    @BindView(R.id.message_list)
    ListView listView;

    /**
     * The same list instance the adapter shows; only its contents change, never the reference.
     */
    private List<Conversation> conversationList = new ArrayList<>();
    /**
     * Holds every friend-request item, incoming or not; the dialog's adapter reads this list
     * directly.
     */
    private List<FriendFuture> friendFutureList = new ArrayList<>();
    private ConversationAdapter adapter;
    /**
     * Points at the request row while it is shown and is null otherwise; clicks are matched
     * against it by reference.
     */
    private Conversation friendConversation;

    public static void start(Context context) {
        Intent intent = new Intent(context, ConversationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleName("消息");
        adapter = new ConversationAdapter(this, R.layout.item_conversation, conversationList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compared by reference, so ordinary conversation rows do nothing and only the
                // inserted request row opens the dialog.
                if (conversationList.get(position) == friendConversation) {
                    showFriendFutureDialog();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Logs in with the stored user id and sign, then loads the list. On failure it only logs,
        // and the list stays empty.
        new IMMessageMgr(this).initialize(AuthPreferences.getUserId(), AuthPreferences.getUserSign(), IM_SDK_APP_ID, new IMMessageMgr.Callback() {
            @Override
            public void onSuccess(Object... args) {
                refresh();
            }

            @Override
            public void onError(int code, String errInfo) {
                LogUtil.i(TAG, "login failed. code: " + code + ", errInfo: " + errInfo);
            }
        });
    }

    private void refresh() {
        conversationList.clear();
        // Cleared so a stale row can never match a click; the request row comes back only if
        // getFutureFriends still returns items.
        friendConversation = null;
        final List<String> peers = new ArrayList<>();
        for (TIMConversation timConversation : TIMManager.getInstance().getConversationList()) {
            conversationList.add(new Conversation(timConversation));
            // Only one-to-one conversations have a single peer whose profile can be looked up; the
            // others keep their default name and image.
            if (timConversation.getType() == TIMConversationType.C2C) {
                peers.add(timConversation.getPeer());
            }
        }
        // Shows the conversations right away; names and avatars fill in when the profile call
        // returns.
        adapter.notifyDataSetChanged();
        // Skips the profile request when there are no one-to-one peers.
        if (!peers.isEmpty()) {
            TIMFriendshipManager.getInstance().getUsersProfile(peers, new TIMValueCallBack<List<TIMUserProfile>>() {
                @Override
                public void onError(int code, String desc) {
                    LogUtil.i(TAG, "getUsersProfile failed. code: " + code + ", desc: " + desc);
                }

                @Override
                public void onSuccess(List<TIMUserProfile> profiles) {
                    for (TIMUserProfile profile : profiles) {
                        for (Conversation conversation : conversationList) {
                            // Each profile updates every conversation with the same identifier,
                            // not just the first one found.
                            if (profile.getIdentifier().equals(conversation.getIdentify())) {
                                // An empty nickname keeps the name the Conversation already had;
                                // the avatar URL is set either way.
                                if (!TextUtil.isEmpty(profile.getNickName())) {
                                    conversation.setName(profile.getNickName());
                                }
                                conversation.setHeadImg(profile.getFaceUrl());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Runs in parallel with the profile lookup; the two callbacks can arrive in either order,
        // and each one notifies the adapter on its own.
        TIMFriendshipManagerExt.getInstance().getFutureFriends(new TIMValueCallBack<List<TIMFriendFutureItem>>() {
            @Override
            public void onError(int code, String desc) {
                LogUtil.i(TAG, "getFutureFriends failed. code: " + code + ", desc: " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriendFutureItem> items) {
                friendFutureList.clear();
                // Only incoming requests are counted, and summary names the last incoming one.
                // Items [incoming A, outgoing B, incoming C] give a count of 2 and a summary
                // naming C. Outgoing items alone give 0 and an empty summary.
                long pending = 0;
                String summary = "";
                for (TIMFriendFutureItem item : items) {
                    FriendFuture friendFuture = new FriendFuture(item);
                    friendFutureList.add(friendFuture);
                    if (item.getType() == TIMFutureFriendType.TIM_FUTURE_FRIEND_PENDENCY_IN_TYPE) {
                        pending++;
                        summary = friendFuture.getName() + "请求添加你为好友";
                    }
                }
                // The row is added whenever any item exists, even when none is incoming.
                if (!friendFutureList.isEmpty()) {
                    friendConversation = new Conversation("好友请求", summary, pending);
                    // Inserting at index 0 puts the request row above every conversation.
                    conversationList.add(0, friendConversation);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void showFriendFutureDialog() {
        ListView friendList = new ListView(this);
        // Each opening builds a new ListView and adapter over the shared request list.
        friendList.setAdapter(new FriendManageMessageAdapter(this, R.layout.item_friend_manage_message, friendFutureList));
        Dialog dialog = new Dialog(this);
        dialog.setTitle("好友请求");
        dialog.setContentView(friendList);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Reloads after the dialog closes, so the row's count and summary match the
                // requests that remain.
                refresh();
            }
        });
        dialog.show();
    }
}
