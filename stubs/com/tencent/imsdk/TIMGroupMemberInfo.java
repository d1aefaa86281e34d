// Stand-in for Tencent IM SDK's TIMGroupMemberInfo (one member of a group).
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final long joinTime;
    private final TIMGroupMemberRoleType role;

    public TIMGroupMemberInfo(String user, long joinTime, TIMGroupMemberRoleType role) {
        this.user = user;
        this.joinTime = joinTime;
        this.role = role;
    }

    public String getUser() {
        return user;
    }

    /** Seconds since the epoch. */
    public long getJoinTime() {
        return joinTime;
    }

    public TIMGroupMemberRoleType getRole() {
        return role;
    }
}
