/*
 * Result holder whose code is text rather than an int, alongside a msg string.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=do_user_info. */
public class UpdateUserInfoModel {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
