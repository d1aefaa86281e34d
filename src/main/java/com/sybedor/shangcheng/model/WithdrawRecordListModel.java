/*
 * One page of records from a user.php tixian_list reply. It holds an int all_page total and a list
 * of ListBean entries whose time, amount and status are text.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=tixian_list. */
public class WithdrawRecordListModel {
    /**
     * Stays 0 when unset, and callers cannot tell that apart from a real zero.
     */
    private int all_page;
    private List<ListBean> list;

    public int getAll_page() {
        return all_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String add_time;
        private String deposit_money;
        private String status;

        public String getAdd_time() {
            return add_time;
        }

        public String getDeposit_money() {
            return deposit_money;
        }

        public String getStatus() {
            return status;
        }
    }
}
