/*
 * Carries a single msg string and no status code, so callers have only the message text to go on.
 */
package com.sybedor.shangcheng.model;

/** Reply of the plain cart, address, footprint, favourite, payment-choice and order actions, and of logout. */
public class SucessStateModel {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
