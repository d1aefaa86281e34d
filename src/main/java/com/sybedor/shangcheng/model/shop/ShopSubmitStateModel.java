/*
 * Result holder with a message string and an int status that stays 0 when unset.
 */
package com.sybedor.shangcheng.model.shop;

/** Reply of apply.php stepnum=2, apply.php. */
public class ShopSubmitStateModel {
    private String message;
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
