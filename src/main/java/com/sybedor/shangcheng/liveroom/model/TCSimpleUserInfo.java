/*
 * Holds a sender's id, nickname and avatar as public mutable strings; the constructor takes any of
 * them as given, null included.
 */
package com.sybedor.shangcheng.liveroom.model;

/**
 * The sender of a live-room message, as the IM callbacks give it.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String headpic;

    public TCSimpleUserInfo(String userid, String nickname, String headpic) {
        this.userid = userid;
        this.nickname = nickname;
        this.headpic = headpic;
    }
}
