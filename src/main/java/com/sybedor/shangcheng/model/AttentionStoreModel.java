/*
 * Holds one page of followed suppliers as a page count and a list of entries. Unlike
 * AttentionModel, basedir sits on each entry, so each supplier_logo comes with its own base. The
 * fields are only read here, so unset values are null, or 0 for all_page.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=supplier_list. */
public class AttentionStoreModel {
    private int all_page;
    private List<CollectListBean> collect_list;

    public int getAll_page() {
        return all_page;
    }

    public List<CollectListBean> getCollect_list() {
        return collect_list;
    }

    public static class CollectListBean {
        private String basedir;
        private String supplier_logo;
        private String supplier_name;
        private String all_goods_num;
        private String supplierid;

        public String getBasedir() {
            return basedir;
        }

        public String getSupplier_logo() {
            return supplier_logo;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getAll_goods_num() {
            return all_goods_num;
        }

        public String getSupplierid() {
            return supplierid;
        }
    }
}
