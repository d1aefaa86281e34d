/*
 * Carries a text code and a message after a comment or shaidan send; code is a String, not an int.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=my_shaidan_send, user.php act=my_comment_send. */
public class EvaluationStatusModel {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}
