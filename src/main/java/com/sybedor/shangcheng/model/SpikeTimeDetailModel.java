/*
 * Read-only page of a miaosha.php reply: page_count and a goods list. Each GoodsBean carries a
 * miaosha_price beside shop_price, two images and two ids.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of miaosha.php. */
public class SpikeTimeDetailModel {
    /**
     * page_count is a String, unlike the int page totals in the other list replies, so paging code
     * must parse it.
     */
    private String page_count;
    private List<GoodsBean> goods;

    public String getPage_count() {
        return page_count;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public static class GoodsBean {
        /**
         * Both prices are text, so comparing or subtracting them needs parsing, and nothing here
         * checks their format.
         */
        private String miaosha_price;
        private String shop_price;
        private String goods_name;
        private String goods_img;
        private String goods_thumb;
        private String goods_id;
        private String miaosha_id;

        public String getMiaosha_price() {
            return miaosha_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getMiaosha_id() {
            return miaosha_id;
        }
    }
}
