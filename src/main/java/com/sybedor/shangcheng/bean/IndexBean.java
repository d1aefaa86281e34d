/*
 * Holds the home page reply: menu entries, blocks of goods, slider images and a basedir string.
 * There are only getters and no setters or constructor, so whatever fills it writes the fields
 * directly. Any part missing from the data stays null, so callers check the lists before they
 * iterate.
 */
package com.sybedor.shangcheng.bean;

import java.util.List;

/** Reply of index.php. */
public class IndexBean {
    private List<IndexMenuBean> index_menu;
    private List<PositionListBean> position_list;
    private String basedir;
    private List<TopSliderBean> top_slider;

    public List<IndexMenuBean> getIndex_menu() {
        return index_menu;
    }

    public List<PositionListBean> getPosition_list() {
        return position_list;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<TopSliderBean> getTop_slider() {
        return top_slider;
    }

    /**
     * One menu entry: an image URL, a label and a func string, all read-only.
     */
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
     * One block of goods; getGoods returns null when the block came without a list.
     */
    public static class PositionListBean {
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        /**
         * One product. Prices, market price and zhekou are kept as text, so they must be parsed
         * before any arithmetic or comparison.
         */
        public static class GoodsBean {
            private String thumb;
            private String name;
            private String shop_price;
            private String market_price;
            private String zhekou;
            private String brand_name;
            private String goods_img;
            private String goods_id;

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getZhekou() {
                return zhekou;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }

    /**
     * One slider image, given by its img_url string alone.
     */
    public static class TopSliderBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
