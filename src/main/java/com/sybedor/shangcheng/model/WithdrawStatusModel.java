/*
 * Holds one money value as a string, so any arithmetic on it needs parsing first.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=user_money. */
public class WithdrawStatusModel {
    private String money;

    public String getMoney() {
        return money;
    }
}
