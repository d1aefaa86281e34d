/*
 * Carries the back_order reply as two Strings, msg and state; both are null if missing.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=back_order. */
public class OrderBaseMsgModel {
    private String msg;
    private String state;

    public String getMsg() {
        return msg;
    }

    public String getState() {
        return state;
    }
}
