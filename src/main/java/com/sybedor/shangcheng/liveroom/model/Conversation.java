/*
 * Builds message-list rows either from an IM conversation or from a fixed name, summary and unread
 * count. The IM constructor uses the peer as both identify and name, reads the unread count, and
 * takes the time and summary from the newest message only. summary walks the message's elements in
 * order. A text or file element returns at once. A live-room custom command only records its msg
 * and keeps looking.
 */
package com.sybedor.shangcheng.liveroom.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.sybedor.shangcheng.R;
import com.sybedor.shangcheng.liveroom.roomutil.commondef.BaseRoom;
import com.sybedor.shangcheng.utils.TextUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMFileElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * One row of the message list: an IM conversation, or the friend requests.
 */
public class Conversation {
    private String identify;
    private String name;
    /**
     * Both default to "" so that a row without a head image, or a conversation with no messages,
     * yields "" rather than null.
     */
    private String headImg = "";
    private String lastMessageSummary = "";
    private long lastMessageTime;
    private long unreadNum;

    public Conversation(TIMConversation conversation) {
        this.identify = conversation.getPeer();
        this.name = conversation.getPeer();
        this.unreadNum = conversation.getUnreadMessageNum();
        // Only the newest message is fetched; an empty result leaves the time at 0 and the summary
        // at "".
        List<TIMMessage> last = conversation.getLastMsgs(1);
        if (!last.isEmpty()) {
            lastMessageTime = last.get(0).timestamp();
            lastMessageSummary = summary(last.get(0));
        }
    }

    /**
     * This constructor leaves identify null and the time 0.
     */
    public Conversation(String name, String lastMessageSummary, long unreadNum) {
        this.name = name;
        this.lastMessageSummary = lastMessageSummary;
        this.unreadNum = unreadNum;
    }

    /**
     * The text of a message; a live-room command shows its msg, a file the file summary.
     */
    private static String summary(TIMMessage message) {
        String custom = "";
        // The first text or file element wins: a custom element followed by a text element returns
        // the text.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                return ((TIMTextElem) elem).getText();
            } else if (elem instanceof TIMFileElem) {
                return new FileMessage(message).getSummary();
            } else if (elem instanceof TIMCustomElem) {
                try {
                    // The payload is decoded as UTF-8 and parsed as the same
                    // CommonJson<CustomMessage> envelope that sendCustomCmd writes.
                    BaseRoom.CommonJson<BaseRoom.CustomMessage> json = new Gson().fromJson(new String(((TIMCustomElem) elem).getData(), "UTF-8"),
                            new TypeToken<BaseRoom.CommonJson<BaseRoom.CustomMessage>>() {
                            }.getType());
                    // A later custom element with a msg replaces an earlier one. An empty msg, as
                    // in a like command, is skipped, so such a message summarizes as "".
                    if (json != null && json.data != null && !TextUtil.isEmpty(json.data.msg)) {
                        custom = json.data.msg;
                    }
                } catch (JsonParseException | UnsupportedEncodingException e) {
                    // not a live-room message: no summary
                }
            }
        }
        return custom;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Every row gets the same drawable; the downloadable picture is kept apart in headImg.
     */
    public int getAvatar() {
        return R.drawable.head_other;
    }

    public String getLastMessageSummary() {
        return lastMessageSummary;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public long getUnreadNum() {
        return unreadNum;
    }
}
