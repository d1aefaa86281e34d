/*
 * Carries a numeric error and a text message shared by several replies; error is 0 unless set.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=collect|delete_collect, user.php act=supplier_guanzhu|delete_supplier_guanzhu. */
public class BaseTextModel {
    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
