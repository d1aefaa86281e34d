/*
 * Holds the goods list of a live room, each item with a name, id and thumbnail as strings; there
 * are only getters, so goods_list stays null unless the parser filled it.
 */
package com.sybedor.shangcheng.liveroom.model;

import java.util.List;

/** Reply of live.php act=get_live_goods. */
public class LivingGoodsModel {
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String goods_name;
        private String goods_id;
        private String goods_thumb;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
