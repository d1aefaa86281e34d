// Stand-in for Tencent IM SDK's ext.group.TIMGroupManagerExt (group member list).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.IMServer;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMGroupMemberRoleType;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() {
        return INSTANCE;
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (IMServer.begin(cb) == null) return;
        Map<String, Long> members = IMServer.members(groupId);
        if (members == null) {
            IMServer.error(cb, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        for (Map.Entry<String, Long> m : members.entrySet()) {
            // Every member but the owner comes out Normal; the SDK would report group admins as
            // Admin.
            TIMGroupMemberRoleType role = m.getKey().equals(IMServer.owner(groupId)) ? TIMGroupMemberRoleType.Owner : TIMGroupMemberRoleType.Normal;
            out.add(new TIMGroupMemberInfo(m.getKey(), m.getValue(), role));
        }
        IMServer.ok(cb, out);
    }
}
