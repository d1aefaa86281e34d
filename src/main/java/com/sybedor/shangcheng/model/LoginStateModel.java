/*
 * Carries the login reply: an int res, a userSig string and a msg; res defaults to 0 when the key
 * is absent.
 */
package com.sybedor.shangcheng.model;

/** Reply of login.php. */
public class LoginStateModel {
    private int res;
    private String userSig;
    private String msg;

    public int getRes() {
        return res;
    }

    public String getUserSig() {
        return userSig;
    }

    public String getMsg() {
        return msg;
    }
}
