/*
 * Holds one page of a user's saved goods. all_page gives the page count, collect_list holds the
 * entries, and a single basedir serves every entry rather than each one carrying its own. The
 * class only reads its fields, so they stay null, or 0 for all_page, until something other than
 * these methods sets them.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=collection_list. */
public class AttentionModel {
    private int all_page;
    private String basedir;
    private List<CollectListBean> collect_list;

    public int getAll_page() {
        return all_page;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<CollectListBean> getCollect_list() {
        return collect_list;
    }

    public static class CollectListBean {
        private String shop_price;
        private String goods_name;
        private String goods_thumb;
        private String goods_id;
        private String rec_id;

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getRec_id() {
            return rec_id;
        }
    }
}
