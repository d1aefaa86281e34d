/*
 * Holds the goods list of an add_comment.php reply. Each GoodsListBean gives a thumbnail, an
 * attribute text and a name, readable only through getters.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of add_comment.php act=list. */
public class SubmitEvaluationModel {
    /**
     * Stays null until filled, because nothing here assigns it.
     */
    private List<GoodsListBean> goods_list;

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public static class GoodsListBean {
        private String goods_thumb;
        private String goods_attr;
        private String goods_name;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
