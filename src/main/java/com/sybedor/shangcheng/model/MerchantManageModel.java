/*
 * Flat holder for the supplier center reply: the supplier's logo, id, name and score, today's
 * money and order count, counts of unshipped, unpaid and refund orders, and supplier_guanzhu.
 */
package com.sybedor.shangcheng.model;

/** Reply of user.php act=supplier_center. */
public class MerchantManageModel {
    private String supplier_logo;
    private String supplier_id;
    private String supplier_name;
    private String supplier_score;
    private String today_formatted_money;
    /**
     * Every count is a String, so a screen that shows a badge or compares a count to zero must
     * parse it and handle null.
     */
    private String today_order;
    private String num_unshipping;
    private String num_unpayed;
    private String order_refund_num;
    private String supplier_guanzhu;

    public String getSupplier_logo() {
        return supplier_logo;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getSupplier_score() {
        return supplier_score;
    }

    public String getToday_formatted_money() {
        return today_formatted_money;
    }

    public String getToday_order() {
        return today_order;
    }

    public String getNum_unshipping() {
        return num_unshipping;
    }

    public String getNum_unpayed() {
        return num_unpayed;
    }

    public String getOrder_refund_num() {
        return order_refund_num;
    }

    public String getSupplier_guanzhu() {
        return supplier_guanzhu;
    }
}
