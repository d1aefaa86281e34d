/*
 * Result holder with an int res code and a msg string. They stay 0 and null unless filled.
 */
package com.sybedor.shangcheng.model;

/** Reply of register.php, register.php act=code, findPwd.php act=send_code. */
public class StateModel {
    private int res;
    private String msg;

    public int getRes() {
        return res;
    }

    public String getMsg() {
        return msg;
    }
}
