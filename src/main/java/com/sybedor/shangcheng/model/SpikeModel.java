/*
 * Read-only tree for a miaosha.php reply: group_list holds groups, each with its own goods list,
 * and top_slider holds slider images, beside one basedir string. Nothing here assigns the fields,
 * so each list is null until a deserializer fills it, and code that iterates group_list or goods
 * should check for null.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of miaosha.php. */
public class SpikeModel {
    private List<GroupListBean> group_list;
    /**
     * One basedir for the whole reply. goods_thumb, picture and img_url are kept as received, and
     * no method here joins them to it.
     */
    private String basedir;
    private List<TopSliderBean> top_slider;

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<TopSliderBean> getTop_slider() {
        return top_slider;
    }

    public static class GroupListBean {
        private List<GoodsBean> goods;
        private String title;
        private String picture;
        private String id;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getId() {
            return id;
        }

        /**
         * Goods nested inside one group. group_time, the price and both ids are text, so any
         * numeric use needs parsing by the caller.
         */
        public static class GoodsBean {
            private String group_time;
            private String goods_id;
            private String miaosha_id;
            private String goods_thumb;
            private String goods_name;
            private String shop_price;

            public String getGroup_time() {
                return group_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getMiaosha_id() {
                return miaosha_id;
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
        }
    }

    public static class TopSliderBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
