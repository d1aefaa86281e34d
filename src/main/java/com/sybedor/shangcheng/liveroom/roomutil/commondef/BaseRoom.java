/*
 * Public-field holders that IMMessageMgr turns to and from JSON with Gson. CommonJson pairs a
 * command name with a typed payload; CustomMessage is that payload. The empty constructors let
 * instances be created reflectively.
 */
package com.sybedor.shangcheng.liveroom.roomutil.commondef;

/**
 * JSON shapes of the live room's custom IM messages.
 */
public class BaseRoom {

    /**
     * Envelope: cmd is "CustomCmdMsg" for room commands, data the payload.
     */
    public static class CommonJson<T> {
        public String cmd;
        public T data;

        public CommonJson() {
        }
    }

    /**
     * cmd: 1 text, 2 join, 3 quit, 4 like, 5 danmaku, 6 goods ("id,name,thumb"), 7 follow, 8 room closed.
     */
    public static class CustomMessage {
        public String userName;
        public String userAvatar;
        public String cmd;
        public String msg;

        public CustomMessage() {
        }
    }
}
