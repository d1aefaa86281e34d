/*
 * One page of shop goods from a supplier_cate.php reply: an int total_page, a shared basedir, and
 * a list of GoodsBean entries with an id, thumbnail, name and two prices.
 */
package com.sybedor.shangcheng.model.shop;

import java.util.List;

/** Reply of supplier_cate.php. */
public class ShopGoodsListModel {
    private int total_page;
    private String basedir;
    private List<GoodsBean> goods;

    public int getTotal_page() {
        return total_page;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        private String goods_id;
        private String goods_thumb;
        /**
         * Here the goods name field is name, not goods_name as in the other goods beans, so code
         * handling several goods types must call getName for this one.
         */
        private String name;
        private String shop_price;
        private String market_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getName() {
            return name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
