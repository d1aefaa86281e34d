/*
 * Holds one page of orders, each with order_sn, goods_amount and user_name, plus all_page, the
 * page count, which stays 0 if absent.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=earn_orders. */
public class InvitaitonMembetOrderModel {
    private int all_page;
    private List<InfoBean> info;

    public int getAll_page() {
        return all_page;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public static class InfoBean {
        private String order_sn;
        /**
         * Text, not a number; parse it before totalling.
         */
        private String goods_amount;
        private String user_name;

        public String getOrder_sn() {
            return order_sn;
        }

        public String getGoods_amount() {
            return goods_amount;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
