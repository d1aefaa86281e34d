/*
 * Result holder whose error and msg are both kept as text, readable only through getters.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=user_tixian. */
public class SubmitWithdrawStatusModel {
    private String error;
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
