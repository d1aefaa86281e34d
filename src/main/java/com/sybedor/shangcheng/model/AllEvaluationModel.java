/*
 * Holds a comment-list reply: counts for all, hao, zhong, cha and youtu, two URL strings
 * (headimg_url and shaidan_url), and a page of comment items. Each item holds content, goods_attr,
 * user_name, headimg, add_time_str, comment_rank and its shaidan image thumbs. Every value,
 * numbers included, arrives as a string.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of comment.php. */
public class AllEvaluationModel {
    /**
     * Null when the reply lacks it, so getItem_list callers must check both levels.
     */
    private CommentListBean comment_list;
    private String headimg_url;
    private String shaidan_url;
    /**
     * Kept as strings, so any arithmetic or sorting needs parsing, with missing or non-numeric
     * values handled.
     */
    private String all_num;
    private String hao_num;
    private String zhong_num;
    private String cha_num;
    private String youtu_num;

    public CommentListBean getComment_list() {
        return comment_list;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getShaidan_url() {
        return shaidan_url;
    }

    public String getAll_num() {
        return all_num;
    }

    public String getHao_num() {
        return hao_num;
    }

    public String getZhong_num() {
        return zhong_num;
    }

    public String getCha_num() {
        return cha_num;
    }

    public String getYoutu_num() {
        return youtu_num;
    }

    public static class CommentListBean {
        /**
         * Also a string, kept apart from item_list, so its value is not checked against the list's
         * size.
         */
        private String count;
        private List<ItemListBean> item_list;

        public String getCount() {
            return count;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public static class ItemListBean {
            /**
             * Null or empty for items without images; each entry holds only a thumb string.
             */
            private List<ShaidanImgsBean> shaidan_imgs;
            private String content;
            private String goods_attr;
            private String user_name;
            private String headimg;
            private String add_time_str;
            /**
             * A string, like the counts, so comparing ranks needs parsing first.
             */
            private String comment_rank;

            public List<ShaidanImgsBean> getShaidan_imgs() {
                return shaidan_imgs;
            }

            public String getContent() {
                return content;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getHeadimg() {
                return headimg;
            }

            public String getAdd_time_str() {
                return add_time_str;
            }

            public String getComment_rank() {
                return comment_rank;
            }

            public static class ShaidanImgsBean {
                private String thumb;

                public String getThumb() {
                    return thumb;
                }
            }
        }
    }
}
