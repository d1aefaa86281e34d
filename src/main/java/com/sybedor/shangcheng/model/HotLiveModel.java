/*
 * Maps the live list reply into nested holders: a page count, live entries that each describe a
 * supplier and room, and for each entry goods with an id and a thumbnail. Nothing here assigns a
 * field, so values come only from the reply, matched by field name.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of live_list.php. */
public class HotLiveModel {
    private int page_count;
    /**
     * Null, not empty, when the key is missing, so check it before iterating.
     */
    private List<LiveListBean> live_list;

    public int getPage_count() {
        return page_count;
    }

    public List<LiveListBean> getLive_list() {
        return live_list;
    }

    public static class LiveListBean {
        private List<GoodsListBean> goods_list;
        private String supplier_logo;
        private String supplier_name;
        private String supplier_score;
        private String supplier_guanzhu;
        /**
         * room_id and supplier_id are kept as text even if the values are numeric.
         */
        private String room_id;
        private String supplier_id;

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getSupplier_logo() {
            return supplier_logo;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getSupplier_score() {
            return supplier_score;
        }

        public String getSupplier_guanzhu() {
            return supplier_guanzhu;
        }

        public String getRoom_id() {
            return room_id;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public static class GoodsListBean {
            private String goods_id;
            private String goods_thumb;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }
        }
    }
}
