/*
 * Result holder whose error and msg are both strings, readable through getters only.
 */
package com.sybedor.shangcheng.model.pay;

/** Reply of flow.php step=pay. */
public class BalancePayModel {
    private String error;
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
