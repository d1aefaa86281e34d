/*
 * Holds one page of bonus entries with a page count. Each entry keeps its money, dates and status
 * as plain strings, so comparing dates or amounts needs parsing by the caller, and a null or
 * non-numeric value fails there rather than here.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=bonus_list. */
public class CouponModel {
    private int all_page;
    private List<BonusListBean> bonus_list;

    public int getAll_page() {
        return all_page;
    }

    public List<BonusListBean> getBonus_list() {
        return bonus_list;
    }

    public static class BonusListBean {
        private String type_money;
        private String type_name;
        private String start_date;
        private String end_date;
        /**
         * status is an unparsed string, and this class fixes no set of allowed values for it.
         */
        private String status;
        private String supplier_id;

        public String getType_money() {
            return type_money;
        }

        public String getType_name() {
            return type_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplier_id() {
            return supplier_id;
        }
    }
}
