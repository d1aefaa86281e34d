/*
 * Holds one shop from the supplier search list: its logo, name, address, guanzhu, goods_count,
 * supplier_id, service_phone and basedir, plus a short list of its goods.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of search_supplier.php; one element of the list it returns. */
public class SearchShopModel {
    /**
     * Null when the key is missing; check it before iterating.
     */
    private List<GoodsListBean> goods_list;
    private String basedir;
    private String shop_logo;
    private String supplier_name;
    private String address;
    private String guanzhu;
    /**
     * A String, not an int; parse it before comparing.
     */
    private String goods_count;
    private String supplier_id;
    private String service_phone;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public String getBasedir() {
        return basedir;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public String getAddress() {
        return address;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getService_phone() {
        return service_phone;
    }

    /**
     * Goods items here use id, thumb and name rather than the goods_ prefixed names in
     * SearchModel, and carry no market_price.
     */
    public static class GoodsListBean {
        private String id;
        private String thumb;
        private String name;
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
