/*
 * Holds one page of wallet history as a page count and a list of entries. Each entry keeps its
 * time, amount and description as text, so a caller must parse user_money before doing any
 * arithmetic with it.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=wallet. */
public class BalanceModel {
    private int all_page;
    private List<WalletBean> wallet;

    public int getAll_page() {
        return all_page;
    }

    public List<WalletBean> getWallet() {
        return wallet;
    }

    public static class WalletBean {
        private String change_time;
        private String user_money;
        private String change_desc;

        public String getChange_time() {
            return change_time;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getChange_desc() {
            return change_desc;
        }
    }
}
