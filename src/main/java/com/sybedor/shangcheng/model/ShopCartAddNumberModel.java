/*
 * Carries only the update_cart error code, an int that is 0 when absent.
 */
package com.sybedor.shangcheng.model;

/** Reply of flow.php step=update_cart. */
public class ShopCartAddNumberModel {
    private int error;

    public int getError() {
        return error;
    }
}
