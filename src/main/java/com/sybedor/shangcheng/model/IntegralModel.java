/*
 * Holds one page of point-change records, each with a time, a pay_points amount and a description,
 * plus the total page count all_page.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=user_integral. */
public class IntegralModel {
    /**
     * 0 when the key is missing.
     */
    private int all_page;
    private List<IntegralBean> integral;

    public int getAll_page() {
        return all_page;
    }

    public List<IntegralBean> getIntegral() {
        return integral;
    }

    public static class IntegralBean {
        private String change_time;
        /**
         * Kept as text; parse it before summing.
         */
        private String pay_points;
        private String change_desc;

        public String getChange_time() {
            return change_time;
        }

        public String getPay_points() {
            return pay_points;
        }

        public String getChange_desc() {
            return change_desc;
        }
    }
}
