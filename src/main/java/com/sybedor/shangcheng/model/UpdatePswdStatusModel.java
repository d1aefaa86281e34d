/*
 * Result holder with an int state code and a msg string. They default to 0 and null when unset.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=update_password. */
public class UpdatePswdStatusModel {
    private int state;
    private String msg;

    public int getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
