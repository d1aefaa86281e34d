/*
 * Holds the current user's name and avatar; updateSelfUserInfo replaces both together on each
 * call, nulls included.
 */
package com.sybedor.shangcheng.liveroom;

/**
 * The live room core; keeps the current user's own name and avatar.
 */
public class LiveRoom {
    private String selfUserName;
    private String selfUserAvatar;

    public void updateSelfUserInfo(String userName, String userAvatar) {
        this.selfUserName = userName;
        this.selfUserAvatar = userAvatar;
    }
}
