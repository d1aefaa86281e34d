/*
 * Sends and receives the live room's group messages through the Tencent IM SDK. Sending builds a
 * TIMMessage whose custom element is UTF-8 JSON, plus a text element for chat, posts it to the
 * group conversation and reports through Callback. While an IMMessageListener is set, this object
 * is registered as the SDK's message listener. Incoming group and system messages are then walked
 * element by element. The name and avatar from a CustomTextMsg element are remembered and attached
 * to a text element that follows it in the same message.
 */
package com.sybedor.shangcheng.liveroom.roomutil.im;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sybedor.shangcheng.liveroom.roomutil.commondef.BaseRoom;
import com.sybedor.shangcheng.utils.log.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * The live room's IM messages. A text message carries the sender's name and avatar in a custom
 * element ("CustomTextMsg") next to its text; a room command is a custom element holding the JSON
 * of BaseRoom.CommonJson ("CustomCmdMsg"), handed to the listener as the JSON of its data.
 */
public class IMMessageMgr implements TIMMessageListener {
    private static final String TAG = "IMMessageMgr";
    private static final String CMD_TEXT = "CustomTextMsg";
    private static final String CMD_CUSTOM = "CustomCmdMsg";
    /**
     * One token serves both directions; a raw CommonJson class would leave Gson unable to tell
     * that data is a CustomMessage.
     */
    private static final Type COMMON_JSON_TYPE = new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
    }.getType();

    /**
     * Read once per onNewMessages batch, so clearing it mid-batch does not stop the batch in
     * progress.
     */
    private IMMessageListener mMessageListener;

    public IMMessageMgr(Context context) {
    }

    /**
     * Logs in to IM as userID.
     */
    public void initialize(String userID, String userSig, int sdkAppID, final Callback callback) {
        // sdkAppID is only logged; the login uses just userID and userSig.
        LogUtil.i(TAG, "initialize: userID=" + userID + ", sdkAppID=" + sdkAppID);
        TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Group messages of every group reach the listener; null stops them.
     */
    public void setIMMessageListener(IMMessageListener listener) {
        // Set before registering, so a message arriving right after registration already finds the
        // listener.
        this.mMessageListener = listener;
        if (listener != null) {
            TIMManager.getInstance().addMessageListener(this);
        } else {
            TIMManager.getInstance().removeMessageListener(this);
        }
    }

    public void sendGroupTextMessage(String groupID, String userName, String headPic, String text, Callback callback) {
        // The custom element carries only the sender's name and avatar, and msg stays null. Its
        // cmd of CustomTextMsg makes receivers treat it as sender info, not as a command.
        BaseRoom.CommonJson<BaseRoom.CustomMessage> json = new BaseRoom.CommonJson<>();
        json.cmd = CMD_TEXT;
        json.data = new BaseRoom.CustomMessage();
        json.data.userName = userName;
        json.data.userAvatar = headPic;
        TIMMessage message = new TIMMessage();
        // The custom element must come before the text. onNewMessages reads elements in order and
        // attaches the last name and avatar seen to each text element. Reversed, the text would
        // arrive with a null name and avatar.
        message.addElement(customElem(new Gson().toJson(json, COMMON_JSON_TYPE)));
        TIMTextElem textElem = new TIMTextElem();
        textElem.setText(text);
        message.addElement(textElem);
        sendGroupMessage(groupID, message, callback);
    }

    /**
     * content is the JSON of BaseRoom.CommonJson.
     */
    public void sendGroupCustomMessage(String groupID, String content, Callback callback) {
        TIMMessage message = new TIMMessage();
        // No text element is added; receivers forward the content only when it parses and its cmd
        // is CustomCmdMsg.
        message.addElement(customElem(content));
        sendGroupMessage(groupID, message, callback);
    }

    private TIMCustomElem customElem(String content) {
        TIMCustomElem elem = new TIMCustomElem();
        try {
            // Every Java platform must support UTF-8, so the catch exists only because
            // getBytes(String) declares the checked exception.
            elem.setData(content.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            elem.setData(content.getBytes());
        }
        return elem;
    }

    private void sendGroupMessage(String groupID, TIMMessage message, final Callback callback) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupID);
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // The sent TIMMessage is dropped; callers get onSuccess with no arguments.
                callback.onSuccess();
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        IMMessageListener listener = mMessageListener;
        if (listener == null) {
            return false;
        }
        for (TIMMessage message : list) {
            TIMConversation conversation = message.getConversation();
            // Only group and system conversations pass, so C2C messages never reach the listener
            // from this method.
            if (conversation == null || (conversation.getType() != TIMConversationType.Group
                    && conversation.getType() != TIMConversationType.System)) {
                continue;
            }
            String groupID = conversation.getPeer();
            String senderID = message.getSender();
            // Reset for each message, so a name never carries over to the next message. Within a
            // message, it lasts until a later CustomTextMsg element replaces it.
            String userName = null;
            String headPic = null;
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElem elem = message.getElement(i);
                if (elem instanceof TIMGroupSystemElem) {
                    // Only the group-deleted subtype is passed on; other system elements are
                    // ignored.
                    if (((TIMGroupSystemElem) elem).getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE) {
                        listener.onGroupDestroyed(((TIMGroupSystemElem) elem).getGroupId());
                    }
                } else if (elem instanceof TIMCustomElem) {
                    BaseRoom.CommonJson<BaseRoom.CustomMessage> json;
                    try {
                        // Decoded as UTF-8 to match customElem; malformed JSON skips this element
                        // with a log line.
                        json = new Gson().fromJson(new String(((TIMCustomElem) elem).getData(), "UTF-8"), COMMON_JSON_TYPE);
                    } catch (JsonParseException | UnsupportedEncodingException e) {
                        LogUtil.i(TAG, "onNewMessages: unparsable custom element from " + senderID);
                        continue;
                    }
                    // e.g. "{}" or a payload without data gives null data and is skipped.
                    if (json == null || json.data == null) {
                        continue;
                    }
                    if (CMD_TEXT.equals(json.cmd)) {
                        userName = json.data.userName;
                        headPic = json.data.userAvatar;
                    } else if (CMD_CUSTOM.equals(json.cmd)) {
                        // The payload is re-serialized, so the listener gets the JSON of data
                        // alone, with null fields left out as Gson does by default. Elements with
                        // any other cmd are neither stored nor forwarded.
                        listener.onGroupCustomMessage(groupID, senderID, new Gson().toJson(json.data));
                    }
                } else if (elem instanceof TIMTextElem) {
                    // userName and headPic are null when no CustomTextMsg element came earlier in
                    // this message.
                    listener.onGroupTextMessage(groupID, senderID, userName, headPic, ((TIMTextElem) elem).getText());
                }
            }
        }
        return false;
    }

    public interface Callback {
        void onSuccess(Object... args);

        void onError(int code, String errInfo);
    }

    /**
     * Of these callbacks, this class calls only onGroupTextMessage, onGroupCustomMessage and
     * onGroupDestroyed.
     */
    public interface IMMessageListener {
        void onConnected();

        void onDisconnected();

        void onPusherChanged();

        void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message);

        void onGroupCustomMessage(String groupID, String senderID, String message);

        void onC2CCustomMessage(String sender, String userName, String message);

        void onGroupDestroyed(String groupId);

        void onDebugLog(String text);
    }
}
