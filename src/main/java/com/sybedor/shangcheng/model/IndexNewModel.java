/*
 * Holds one page of goods from the reply plus the total page count; each GoodsBean carries display
 * text and the goods_id that identifies the item.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of index.php act=best. */
public class IndexNewModel {
    private List<GoodsBean> goods;
    /**
     * Stays 0 if the reply omits it, the int default.
     */
    private int total_page;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public int getTotal_page() {
        return total_page;
    }

    public static class GoodsBean {
        private String thumb;
        private String name;
        /**
         * Both prices and zhekou are Strings, so any arithmetic needs parsing and a null check.
         */
        private String shop_price;
        private String market_price;
        private String zhekou;
        private String goods_id;

        public String getThumb() {
            return thumb;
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

        public String getZhekou() {
            return zhekou;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }
}
