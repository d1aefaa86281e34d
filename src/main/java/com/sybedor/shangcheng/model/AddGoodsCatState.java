/*
 * Holds the error code and message of an add-to-cart reply; there are only getters, so the values
 * come from the parser.
 */
package com.sybedor.shangcheng.model;

/** Reply of addto_cart.php. */
public class AddGoodsCatState {
    private int error;
    private String message;

    public int getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
