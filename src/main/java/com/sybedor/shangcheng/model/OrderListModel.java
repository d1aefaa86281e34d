/*
 * Holds one page of orders for both the buyer lists and the supplier lists, which share this
 * shape. Each OrderListBean gives an order's ids, status fields and supplier, and holds its goods
 * as OrderGoodsBean entries; all_page gives the total page count.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=order_list|order_unpayed|order_shipped|order_refund|order_comment|order_unshipping, user.php act=supplier_order_list type=all|unpayed|shipped|refund|unshipping. */
public class OrderListModel {
    /**
     * 0 when absent, the int default.
     */
    private int all_page;
    private List<OrderListBean> order_list;

    public int getAll_page() {
        return all_page;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public static class OrderListBean {
        /**
         * basedir sits on each order, separate from goods_thumb; whether thumbs are combined with
         * it is up to the caller.
         */
        private String basedir;
        private List<OrderGoodsBean> order_goods;
        private String supplier_name;
        private String order_id;
        private String order_status;
        private String pay_status;
        private String shipping_status;
        /**
         * An int, unlike the String status fields beside it; 0 when missing.
         */
        private int comment_state;
        private String supplier_id;

        public String getBasedir() {
            return basedir;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public int getComment_state() {
            return comment_state;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        /**
         * Unlike OrderDetailModel.GoodsListBean, this has no goods_id or subtotal.
         */
        public static class OrderGoodsBean {
            private String goods_name;
            private String goods_attr;
            private String goods_price;
            /**
             * Quantity as a String; parse it before arithmetic.
             */
            private String goods_number;
            private String goods_thumb;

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
        }
    }
}
