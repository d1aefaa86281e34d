/*
 * Holds one page of viewed goods: total_page for paging, a shared basedir and the goods list. Each
 * entry carries supplier_name besides its name, thumb and both prices, all as text. Both prices
 * are unparsed strings, so any price difference shown from them must be computed by the caller.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=history_record_new. */
public class FootprintListModel {
    private int total_page;
    private String basedir;
    private List<GoodsListBean> goods_list;

    public int getTotal_page() {
        return total_page;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String goods_id;
        private String market_price;
        private String shop_price;
        private String supplier_name;
        private String goods_name;
        private String goods_thumb;

        public String getGoods_id() {
            return goods_id;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
