/*
 * Holds a Gson-filled reply with a message and a code, both strings, with getters only.
 */
package com.sybedor.shangcheng.liveroom.model;

/** Reply of live.php act=close_live; EnterRoomModel takes code and msg from it. */
public class BaseLiveModel {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
