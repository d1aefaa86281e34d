// Stand-in for Tencent IM SDK's ext.sns.TIMFriendResult (outcome of a friend operation; callers use the type only).
package com.tencent.imsdk.ext.sns;

public class TIMFriendResult {
}
