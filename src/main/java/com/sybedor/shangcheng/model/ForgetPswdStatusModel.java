/*
 * Carries an int result and a message; res reads 0 if never set.
 */
package com.sybedor.shangcheng.model;

/** Reply of findPwd.php act=code. */
public class ForgetPswdStatusModel {
    private int res;
    private String msg;

    public int getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }
}
