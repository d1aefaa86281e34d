/*
 * Holds one page of the user's reviewable order lines, each with an optional comment and that
 * comment's images. Only the item level and below implement Parcelable, so a single item can go
 * into a Bundle or Intent, but the page wrapper cannot. Each Parcelable writes its fields in one
 * fixed order, and its Parcel constructor reads them back in that same order. The comment is
 * nested through writeParcelable, and its images through a typed list.
 */
package com.sybedor.shangcheng.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reply of user.php act=my_comment. */
public class EvaluationModel {
    /**
     * all_page and basedir stay on the wrapper and are not parceled with items, so a component
     * that receives a single item has no basedir unless it is passed separately.
     */
    private int all_page;
    private String basedir;
    private List<ItemListBean> item_list;

    public int getAll_page() {
        return all_page;
    }

    public String getBasedir() {
        return basedir;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public static class ItemListBean implements Parcelable {
        private String goods_thumb;
        private String goods_attr;
        private String goods_name;
        private String goods_id;
        private String order_id;
        private String rec_id;
        private CommentBean comment;
        private String goods_price;
        private String add_time_str;
        /**
         * comment_status, shaidan_status, comment_state and shaidan_state are four separate
         * strings, and the class neither links nor checks them against one another.
         */
        private String comment_status;
        private String shaidan_status;
        private String shaidan_state;
        private String comment_state;

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getRec_id() {
            return rec_id;
        }

        public CommentBean getComment() {
            return comment;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getAdd_time_str() {
            return add_time_str;
        }

        public String getComment_status() {
            return comment_status;
        }

        public String getShaidan_status() {
            return shaidan_status;
        }

        public String getShaidan_state() {
            return shaidan_state;
        }

        public String getComment_state() {
            return comment_state;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.goods_thumb);
            dest.writeString(this.goods_attr);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_id);
            dest.writeString(this.order_id);
            dest.writeString(this.rec_id);
            // writeParcelable stores the CommentBean class name before its data. A null comment
            // writes only a null marker and reads back as null.
            dest.writeParcelable(this.comment, flags);
            dest.writeString(this.goods_price);
            dest.writeString(this.add_time_str);
            dest.writeString(this.comment_status);
            dest.writeString(this.shaidan_status);
            dest.writeString(this.shaidan_state);
            dest.writeString(this.comment_state);
        }

        /**
         * An explicit empty constructor, needed because declaring the Parcel constructor removes
         * Java's implicit default one.
         */
        public ItemListBean() {
        }

        protected ItemListBean(Parcel in) {
            this.goods_thumb = in.readString();
            this.goods_attr = in.readString();
            this.goods_name = in.readString();
            this.goods_id = in.readString();
            this.order_id = in.readString();
            this.rec_id = in.readString();
            // CommentBean's class loader resolves the class name stored by writeParcelable. This
            // read must stay in the slot between rec_id and goods_price.
            this.comment = in.readParcelable(CommentBean.class.getClassLoader());
            this.goods_price = in.readString();
            this.add_time_str = in.readString();
            this.comment_status = in.readString();
            this.shaidan_status = in.readString();
            this.shaidan_state = in.readString();
            this.comment_state = in.readString();
        }

        /**
         * The Parcelable contract needs this public static final field named CREATOR, because the
         * platform looks it up by name when it rebuilds items.
         */
        public static final Creator<ItemListBean> CREATOR = new Creator<ItemListBean>() {
            @Override
            public ItemListBean createFromParcel(Parcel source) {
                return new ItemListBean(source);
            }

            @Override
            public ItemListBean[] newArray(int size) {
                return new ItemListBean[size];
            }
        };

        public static class CommentBean implements Parcelable {
            private List<ShaidanImgBean> shaidan_img;
            private String comment_rank;
            private String content;

            public List<ShaidanImgBean> getShaidan_img() {
                return shaidan_img;
            }

            public String getComment_rank() {
                return comment_rank;
            }

            public String getContent() {
                return content;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeTypedList writes a count and then each image, with no class names. A null
                // list is written as -1 and reads back as null.
                dest.writeTypedList(this.shaidan_img);
                dest.writeString(this.comment_rank);
                dest.writeString(this.content);
            }

            public CommentBean() {
            }

            protected CommentBean(Parcel in) {
                // ShaidanImgBean.CREATOR must be named explicitly because the typed list carries
                // no class names, so the element type cannot change on one side only.
                this.shaidan_img = in.createTypedArrayList(ShaidanImgBean.CREATOR);
                this.comment_rank = in.readString();
                this.content = in.readString();
            }

            public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
                @Override
                public CommentBean createFromParcel(Parcel source) {
                    return new CommentBean(source);
                }

                @Override
                public CommentBean[] newArray(int size) {
                    return new CommentBean[size];
                }
            };

            /**
             * One image with a single thumb field, so its parcel holds exactly one string.
             */
            public static class ShaidanImgBean implements Parcelable {
                private String thumb;

                public String getThumb() {
                    return thumb;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.thumb);
                }

                public ShaidanImgBean() {
                }

                protected ShaidanImgBean(Parcel in) {
                    this.thumb = in.readString();
                }

                public static final Creator<ShaidanImgBean> CREATOR = new Creator<ShaidanImgBean>() {
                    @Override
                    public ShaidanImgBean createFromParcel(Parcel source) {
                        return new ShaidanImgBean(source);
                    }

                    @Override
                    public ShaidanImgBean[] newArray(int size) {
                        return new ShaidanImgBean[size];
                    }
                };
            }
        }
    }
}
