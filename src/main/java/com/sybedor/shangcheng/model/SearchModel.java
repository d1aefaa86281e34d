/*
 * Holds one page of search results: goods entries with id, thumbnail, name, prices and zhekou,
 * plus total_page and a basedir string shared by the page.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of search.php. */
public class SearchModel {
    /**
     * 0 when the key is missing.
     */
    private int total_page;
    private List<GoodsBean> goods;
    private String basedir;

    public int getTotal_page() {
        return total_page;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getBasedir() {
        return basedir;
    }

    /**
     * Same kind of fields as IndexNewModel.GoodsBean but under different names, such as
     * goods_thumb and goods_name.
     */
    public static class GoodsBean {
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * Prices are Strings; parse them before comparing or sorting.
         */
        private String shop_price;
        private String zhekou;
        private String market_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getZhekou() {
            return zhekou;
        }

        public String getMarket_price() {
            return market_price;
        }
    }
}
