/*
 * Read-only tree for a pintuan.php reply: slider images, menu entries, a list of pintuan goods and
 * one basedir. Each list stays null unless a deserializer fills it, and every value inside is
 * plain text.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of pintuan.php. */
public class TeamWorkShopModel {
    private List<TopSliderBean> top_slider;
    /**
     * IndexMenuBean keeps func as text beside name and imgurl, and nothing here interprets it.
     */
    private List<IndexMenuBean> index_menu;
    private String basedir;
    private List<PintuanListBean> pintuan_list;

    public List<TopSliderBean> getTop_slider() {
        return top_slider;
    }

    public List<IndexMenuBean> getIndex_menu() {
        return index_menu;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<PintuanListBean> getPintuan_list() {
        return pintuan_list;
    }

    /**
     * This is a separate type from SpikeModel.TopSliderBean, even though both hold only img_url,
     * so one cannot be passed where the other is expected.
     */
    public static class TopSliderBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }

    public static class IndexMenuBean {
        private String imgurl;
        private String name;
        private String func;

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public String getFunc() {
            return func;
        }
    }

    /**
     * Each entry pairs pintuan_price with shop_price and carries both goods_id and pintuan_id. All
     * are strings, so the prices must be parsed before they are compared.
     */
    public static class PintuanListBean {
        private String goods_thumb;
        private String goods_name;
        private String pintuan_price;
        private String shop_price;
        private String goods_id;
        private String pintuan_id;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPintuan_price() {
            return pintuan_price;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getPintuan_id() {
            return pintuan_id;
        }
    }
}
