/*
 * Holds one order's detail in two parts: OrderBean with the status, address, payment and shipping
 * text of the order, and goods_list with one entry per line item. The order and its lines are
 * separate top-level fields, so a screen reads both from the same reply; nothing here ties a line
 * back to the order beyond that.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=order_detail. */
public class OrderDetailModel {
    /**
     * Null if the reply lacks order; check it before reading any status.
     */
    private OrderBean order;
    private List<GoodsListBean> goods_list;

    public OrderBean getOrder() {
        return order;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class OrderBean {
        private String supplier_id;
        /**
         * The three status fields are Strings while comment_state is an int, so status checks
         * compare text and comment_state compares numbers.
         */
        private String pay_status;
        private String shipping_status;
        private String order_sn;
        /**
         * The formated_ amounts are kept as the reply gives them; they are Strings and are not
         * recomputed from the goods lines.
         */
        private String formated_shipping_fee;
        private String consignee;
        private String mobile;
        /**
         * Province, city, district and address are separate fields; joining them for display is
         * left to the caller.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String zipcode;
        private String referer;
        private String formated_goods_amount;
        private String formated_surplus;
        private String formated_order_amount;
        private String shipping_name;
        private String pay_name;
        private String how_oos;
        private String formated_bonus;
        private String order_status;
        /**
         * The only int in the bean; 0 when absent, which cannot be told apart from a reply that
         * sends 0.
         */
        private int comment_state;

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getFormated_shipping_fee() {
            return formated_shipping_fee;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public String getReferer() {
            return referer;
        }

        public String getFormated_goods_amount() {
            return formated_goods_amount;
        }

        public String getFormated_surplus() {
            return formated_surplus;
        }

        public String getFormated_order_amount() {
            return formated_order_amount;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getHow_oos() {
            return how_oos;
        }

        public String getFormated_bonus() {
            return formated_bonus;
        }

        public String getOrder_status() {
            return order_status;
        }

        public int getComment_state() {
            return comment_state;
        }
    }

    /**
     * One line of the order; every amount here, goods_number and subtotal included, is a String.
     */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String goods_attr;
        private String goods_price;
        private String goods_number;
        private String goods_thumb;
        /**
         * subtotal comes from the reply rather than being goods_price times goods_number computed
         * here.
         */
        private String subtotal;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getSubtotal() {
            return subtotal;
        }
    }
}
