/*
 * Holds the cart as groups by supplier, each with its goods lines, under cart_infos. Unlike the
 * other reply holders, both the group and each line carry a mutable choosed flag with a setter, so
 * the cart screen keeps selection state inside these objects. The two flags are independent:
 * setting a group's flag changes none of its lines, and the reverse also holds.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of flow.php step=cart. */
public class ShopCartListModel {
    /**
     * Null if missing, in which case getCart_infos().getAll_goods_list() would throw.
     */
    private CartInfosBean cart_infos;

    public CartInfosBean getCart_infos() {
        return cart_infos;
    }

    public static class CartInfosBean {
        private List<AllGoodsListBean> all_goods_list;

        public List<AllGoodsListBean> getAll_goods_list() {
            return all_goods_list;
        }

        public static class AllGoodsListBean {
            private String supplier_name;
            /**
             * false by default, so a freshly read cart starts with nothing selected unless the
             * reply sets it.
             */
            private boolean choosed;
            private List<GoodsListBean> goods_list;
            private String supplier_id;

            public String getSupplier_name() {
                return supplier_name;
            }

            public boolean isChoosed() {
                return choosed;
            }

            /**
             * Only this group's flag changes; keeping its lines in step is up to the caller.
             */
            public void setChoosed(boolean choosed) {
                this.choosed = choosed;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public static class GoodsListBean {
                private String goods_name;
                private String goods_thumb;
                private boolean choosed;
                private String goods_attr;
                private String goods_price;
                private String market_price;
                /**
                 * Quantity as a String; parse it to change the count or total the price.
                 */
                private String goods_number;
                /**
                 * Each line holds rec_id and goods_id as separate Strings, and its own supplier_id
                 * besides the group's.
                 */
                private String rec_id;
                private String goods_id;
                private String supplier_id;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public boolean isChoosed() {
                    return choosed;
                }

                public void setChoosed(boolean choosed) {
                    this.choosed = choosed;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getRec_id() {
                    return rec_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getSupplier_id() {
                    return supplier_id;
                }
            }
        }
    }
}
