/*
 * Carries the delete_order reply; code is a String, so compare it as text, not as an int.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=delete_order. */
public class OrderDeleteModel {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
