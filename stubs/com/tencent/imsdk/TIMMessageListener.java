// Stand-in for Tencent IM SDK's TIMMessageListener (messages received by the logged-in user).
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> msgs);
}
