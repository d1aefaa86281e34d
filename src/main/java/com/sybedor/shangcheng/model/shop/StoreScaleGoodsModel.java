/*
 * One page of goods from a user.php supplier_goods reply: an int all_page, a basedir, and a
 * goods_list whose entries add a mutable check flag to otherwise read-only goods data.
 */
package com.sybedor.shangcheng.model.shop;

import java.util.List;

/** Reply of user.php act=supplier_goods type=all|is_sale|is_over. */
public class StoreScaleGoodsModel {
    private int all_page;
    private String basedir;
    private List<GoodsListBean> goods_list;

    public int getAll_page() {
        return all_page;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        /**
         * goods_number and sale_count are strings, so stock or sales arithmetic needs parsing
         * first.
         */
        private String goods_number;
        private String sale_count;
        /**
         * check is the only field with a setter, so it is the only value a caller can change after
         * parsing. It starts false unless the reply sets it.
         */
        private boolean check;
        private String goods_id;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getSale_count() {
            return sale_count;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
