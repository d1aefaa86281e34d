/*
 * Holds a checkout summary: the totals and shipping fee as text, one consignee, goods grouped per
 * supplier, and the payment methods. Goods are nested two levels deep: goods_info has one group
 * per supplier, and each group has its own goodlist of items. error and msg are strings here,
 * unlike the int error in BaseTextModel. is_user_bonus is the one field the class lets callers
 * change after load.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of flow.php step=checkout_old type=pintuan|miaosha + pintuan_id|miaosha_id. */
public class EnsureOrderModel {
    private String shopping_money;
    private String shipping_fee;
    private ConsigneeBean consignee;
    /**
     * error is text, so checks must compare strings rather than numbers, and it is null when
     * unset.
     */
    private String error;
    private List<GoodsInfoBean> goods_info;
    private List<PaymentListBean> payment_list;
    private String shopping_number;
    private String msg;

    public String getShopping_money() {
        return shopping_money;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public ConsigneeBean getConsignee() {
        return consignee;
    }

    public String getError() {
        return error;
    }

    public List<GoodsInfoBean> getGoods_info() {
        return goods_info;
    }

    public List<PaymentListBean> getPayment_list() {
        return payment_list;
    }

    public String getShopping_number() {
        return shopping_number;
    }

    public String getMsg() {
        return msg;
    }

    public static class ConsigneeBean {
        private String consignee;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String address;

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
    }

    public static class GoodsInfoBean {
        /**
         * A primitive boolean, so it reads false when unset and is never null. The setter below is
         * the only way the class lets callers change a field.
         */
        private boolean is_user_bonus;
        private String supplier_id;
        private String basedir;
        /**
         * The items of this supplier group. The list can be null, so loops over it need a null
         * check first.
         */
        private List<GoodlistBean> goodlist;
        private String supplier_name;

        public boolean isIs_user_bonus() {
            return is_user_bonus;
        }

        public void setIs_user_bonus(boolean is_user_bonus) {
            this.is_user_bonus = is_user_bonus;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getBasedir() {
            return basedir;
        }

        public List<GoodlistBean> getGoodlist() {
            return goodlist;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        /**
         * One line item. Price and number are strings, so a line total needs both parsed first:
         * "12.50" and "2" give 25.00.
         */
        public static class GoodlistBean {
            private String goods_id;
            private String goods_name;
            private String goods_attr;
            private String goods_price;
            private String goods_number;
            private String goods_thumb;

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
        }
    }

    /**
     * pay_id and pay_code are both kept as text, and this class does not map one to the other.
     */
    public static class PaymentListBean {
        private String pay_code;
        private String pay_id;

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_id() {
            return pay_id;
        }
    }
}
