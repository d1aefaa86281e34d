// Stand-in for Tencent IM SDK's TIMGroupManager (create, join, quit and delete groups).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public static class CreateGroupParam {
        final String type;
        final String name;
        String introduction, notification, groupId;

        /** type: "ChatRoom", "AVChatRoom", "Public" or "Private". */
        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }
    }

    /** Creates the group with the given id (or a new one) and the current user as owner; reports the id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        String id = param.groupId == null || param.groupId.isEmpty() ? "@TGS#" + ++IMServer.seq : param.groupId;
        if (IMServer.groups.containsKey(id)) {
            IMServer.error(cb, IMServer.ERR_GROUP_ID_IN_USE, "group id in use");
            return;
        }
        // The type, name, introduction and notification given in param are not kept, so every
        // group acts alike here, while the real service keeps them.
        IMServer.Group g = new IMServer.Group();
        g.owner = me;
        g.members.put(me, System.currentTimeMillis() / 1000);
        IMServer.groups.put(id, g);
        IMServer.ok(cb, id);
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.Group g = IMServer.groups.get(groupId);
        if (g == null) {
            IMServer.error(cb, IMServer.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        // Any group is joined at once here, while the real service makes a Public group wait for
        // approval by default and takes no join applications for a Private one.
        if (!g.members.containsKey(me)) g.members.put(me, System.currentTimeMillis() / 1000);
        IMServer.ok(cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.Group g = IMServer.groups.get(groupId);
        if (g == null || g.members.remove(me) == null) {
            IMServer.error(cb, g == null ? IMServer.ERR_GROUP_NOT_FOUND : IMServer.ERR_NO_PERMISSION, "not in this group");
            return;
        }
        IMServer.ok(cb);
    }

    /** Only the owner may delete; the members get a TIMGroupSystemElem of type DELETE_GROUP first. */
    public void deleteGroup(String groupId, TIMCallBack cb) {
        String me = IMServer.begin(cb);
        if (me == null) return;
        IMServer.Group g = IMServer.groups.get(groupId);
        if (g == null || !me.equals(g.owner)) {
            IMServer.error(cb, g == null ? IMServer.ERR_GROUP_NOT_FOUND : IMServer.ERR_NO_PERMISSION, "cannot delete this group");
            return;
        }
        TIMMessage notice = new TIMMessage();
        notice.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE, groupId));
        IMServer.post(me, TIMConversationType.Group, groupId, notice);
        IMServer.groups.remove(groupId);
        IMServer.ok(cb);
    }
}
