/*
 * Holds a full goods page: base fields, spec groups with their values, optional pintuan and
 * miaosha offers, pictures, recent comments, activity lines and shop info. The whole tree
 * implements Parcelable, so the model can pass between Android components in one piece.
 * writeToParcel and the Parcel constructor walk the same nineteen fields in the same order. Single
 * nested objects go through writeParcelable and their class loader, and lists go through
 * writeTypedList and each bean's CREATOR. A new field must be added at the same position in both
 * methods.
 */
package com.sybedor.shangcheng.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Reply of goods.php. */
public class GoodeDetailModel implements Parcelable {
    /**
     * type is a free string, and this class does not check it against whether pintuan or miaosha
     * is present.
     */
    private String type;
    private List<GoodsAttrBean> goods_attr;
    private String shop_price;
    /**
     * goods_number, buyers and comments_count are all strings, so counts must be parsed before any
     * numeric comparison; the text "0" is not the integer 0.
     */
    private String goods_number;
    private PintuanBean pintuan;
    private MiaoshaBean miaosha;
    /**
     * pictures and comments_list may be null rather than empty when unset, and a parcel round trip
     * keeps null as null.
     */
    private List<PicturesBean> pictures;
    private String goods_name;
    private List<CommentsListBean> comments_list;
    /**
     * code and msg are strings here, and the class gives no meaning to their values.
     */
    private String code;
    private String msg;
    private String headimg_url;
    private String goods_weight;
    private List<ActivityBean> activity;
    /**
     * is_shipping and is_collection are flags kept as text, not booleans, so callers compare
     * string values.
     */
    private String is_shipping;
    private String comments_count;
    private String buyers;
    private String is_collection;
    /**
     * shop_info is a single nested object. It is parceled last, so the constructor must also read
     * it last.
     */
    private ShopInfoBean shop_info;

    public String getType() {
        return type;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public PintuanBean getPintuan() {
        return pintuan;
    }

    public MiaoshaBean getMiaosha() {
        return miaosha;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public String getIs_shipping() {
        return is_shipping;
    }

    public String getComments_count() {
        return comments_count;
    }

    public String getBuyers() {
        return buyers;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeTypedList writes no class names, so the reader must name GoodsAttrBean.CREATOR, and
        // the list type cannot change on one side alone.
        dest.writeTypedList(this.goods_attr);
        dest.writeString(this.shop_price);
        dest.writeString(this.goods_number);
        // A null pintuan or miaosha is written as a null marker and read back as null, so goods
        // without either offer round-trip without error.
        dest.writeParcelable(this.pintuan, flags);
        dest.writeParcelable(this.miaosha, flags);
        dest.writeTypedList(this.pictures);
        dest.writeString(this.goods_name);
        dest.writeTypedList(this.comments_list);
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.headimg_url);
        dest.writeString(this.goods_weight);
        dest.writeTypedList(this.activity);
        dest.writeString(this.is_shipping);
        dest.writeString(this.comments_count);
        dest.writeString(this.buyers);
        dest.writeString(this.is_collection);
        dest.writeParcelable(this.shop_info, flags);
    }

    /**
     * A public empty constructor, kept because the Parcel constructor below would otherwise remove
     * Java's implicit default one.
     */
    public GoodeDetailModel() {
    }

    /**
     * Reads back in the exact write order. Typed lists use each bean's CREATOR and single objects
     * use their class loader, and a list written as null comes back null, not empty.
     */
    protected GoodeDetailModel(Parcel in) {
        this.type = in.readString();
        this.goods_attr = in.createTypedArrayList(GoodsAttrBean.CREATOR);
        this.shop_price = in.readString();
        this.goods_number = in.readString();
        // Each bean's own class loader is passed so the app class name stored by writeParcelable
        // can be resolved.
        this.pintuan = in.readParcelable(PintuanBean.class.getClassLoader());
        this.miaosha = in.readParcelable(MiaoshaBean.class.getClassLoader());
        this.pictures = in.createTypedArrayList(PicturesBean.CREATOR);
        this.goods_name = in.readString();
        this.comments_list = in.createTypedArrayList(CommentsListBean.CREATOR);
        this.code = in.readString();
        this.msg = in.readString();
        this.headimg_url = in.readString();
        this.goods_weight = in.readString();
        this.activity = in.createTypedArrayList(ActivityBean.CREATOR);
        this.is_shipping = in.readString();
        this.comments_count = in.readString();
        this.buyers = in.readString();
        this.is_collection = in.readString();
        this.shop_info = in.readParcelable(ShopInfoBean.class.getClassLoader());
    }

    /**
     * This field must stay public static final and keep the exact name CREATOR, because the
     * platform finds it by name when unparceling.
     */
    public static final Creator<GoodeDetailModel> CREATOR = new Creator<GoodeDetailModel>() {
        @Override
        public GoodeDetailModel createFromParcel(Parcel source) {
            return new GoodeDetailModel(source);
        }

        @Override
        public GoodeDetailModel[] newArray(int size) {
            return new GoodeDetailModel[size];
        }
    };

    /**
     * One spec group, a name and its values, parceled in that order.
     */
    public static class GoodsAttrBean implements Parcelable {
        private String name;
        private List<ValuesBean> values;

        public String getName() {
            return name;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // A list nested inside a list item: each ValuesBean is written in full inside its
            // group's slot.
            dest.writeTypedList(this.values);
        }

        public GoodsAttrBean() {
        }

        /**
         * Reads name and then values, the same order writeToParcel uses; values is null if it was
         * null when written.
         */
        protected GoodsAttrBean(Parcel in) {
            this.name = in.readString();
            this.values = in.createTypedArrayList(ValuesBean.CREATOR);
        }

        public static final Creator<GoodsAttrBean> CREATOR = new Creator<GoodsAttrBean>() {
            @Override
            public GoodsAttrBean createFromParcel(Parcel source) {
                return new GoodsAttrBean(source);
            }

            @Override
            public GoodsAttrBean[] newArray(int size) {
                return new GoodsAttrBean[size];
            }
        };

        /**
         * One option inside a group. id, label, format_price and goods_attr_thumb are all text,
         * and nothing checks that id is unique within its group.
         */
        public static class ValuesBean implements Parcelable {
            private String label;
            private String id;
            private String format_price;
            private String goods_attr_thumb;

            public String getLabel() {
                return label;
            }

            public String getId() {
                return id;
            }

            public String getFormat_price() {
                return format_price;
            }

            public String getGoods_attr_thumb() {
                return goods_attr_thumb;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.label);
                dest.writeString(this.id);
                dest.writeString(this.format_price);
                dest.writeString(this.goods_attr_thumb);
            }

            public ValuesBean() {
            }

            protected ValuesBean(Parcel in) {
                this.label = in.readString();
                this.id = in.readString();
                this.format_price = in.readString();
                this.goods_attr_thumb = in.readString();
            }

            public static final Creator<ValuesBean> CREATOR = new Creator<ValuesBean>() {
                @Override
                public ValuesBean createFromParcel(Parcel source) {
                    return new ValuesBean(source);
                }

                @Override
                public ValuesBean[] newArray(int size) {
                    return new ValuesBean[size];
                }
            };
        }
    }

    /**
     * Offer data for pintuan. Every value, even price and number, is text, so comparing it against
     * shop_price needs parsing first.
     */
    public static class PintuanBean implements Parcelable {
        private String pintuan_price;
        private String pintuan_id;
        private String pintuan_number;
        /**
         * pintuan_time is raw text, and this class neither parses nor validates it.
         */
        private String pintuan_time;
        private String pintuan_sale;

        public String getPintuan_price() {
            return pintuan_price;
        }

        public String getPintuan_id() {
            return pintuan_id;
        }

        public String getPintuan_number() {
            return pintuan_number;
        }

        public String getPintuan_time() {
            return pintuan_time;
        }

        public String getPintuan_sale() {
            return pintuan_sale;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pintuan_price);
            dest.writeString(this.pintuan_id);
            dest.writeString(this.pintuan_number);
            dest.writeString(this.pintuan_time);
            dest.writeString(this.pintuan_sale);
        }

        public PintuanBean() {
        }

        /**
         * Reading must follow the write order exactly. Five strings are read, and each is null if
         * it was written as null.
         */
        protected PintuanBean(Parcel in) {
            this.pintuan_price = in.readString();
            this.pintuan_id = in.readString();
            this.pintuan_number = in.readString();
            this.pintuan_time = in.readString();
            this.pintuan_sale = in.readString();
        }

        public static final Creator<PintuanBean> CREATOR = new Creator<PintuanBean>() {
            @Override
            public PintuanBean createFromParcel(Parcel source) {
                return new PintuanBean(source);
            }

            @Override
            public PintuanBean[] newArray(int size) {
                return new PintuanBean[size];
            }
        };
    }

    /**
     * Holds the miaosha price, id, sale and number as text; unlike PintuanBean it has no time
     * field.
     */
    public static class MiaoshaBean implements Parcelable {
        private String miaosha_price;
        private String miaosha_id;
        private String miaosha_sale;
        private String miaosha_number;

        public String getMiaosha_price() {
            return miaosha_price;
        }

        public String getMiaosha_id() {
            return miaosha_id;
        }

        public String getMiaosha_sale() {
            return miaosha_sale;
        }

        public String getMiaosha_number() {
            return miaosha_number;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.miaosha_price);
            dest.writeString(this.miaosha_id);
            dest.writeString(this.miaosha_sale);
            dest.writeString(this.miaosha_number);
        }

        public MiaoshaBean() {
        }

        protected MiaoshaBean(Parcel in) {
            this.miaosha_price = in.readString();
            this.miaosha_id = in.readString();
            this.miaosha_sale = in.readString();
            this.miaosha_number = in.readString();
        }

        public static final Creator<MiaoshaBean> CREATOR = new Creator<MiaoshaBean>() {
            @Override
            public MiaoshaBean createFromParcel(Parcel source) {
                return new MiaoshaBean(source);
            }

            @Override
            public MiaoshaBean[] newArray(int size) {
                return new MiaoshaBean[size];
            }
        };
    }

    /**
     * One picture as two strings, full image and thumb; either is null after a round trip if it
     * was null before.
     */
    public static class PicturesBean implements Parcelable {
        private String img_url;
        private String thumb_url;

        public String getImg_url() {
            return img_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img_url);
            dest.writeString(this.thumb_url);
        }

        public PicturesBean() {
        }

        protected PicturesBean(Parcel in) {
            this.img_url = in.readString();
            this.thumb_url = in.readString();
        }

        public static final Creator<PicturesBean> CREATOR = new Creator<PicturesBean>() {
            @Override
            public PicturesBean createFromParcel(Parcel source) {
                return new PicturesBean(source);
            }

            @Override
            public PicturesBean[] newArray(int size) {
                return new PicturesBean[size];
            }
        };
    }

    /**
     * One shown comment. comment_rank and add_time are text, so sorting by time or averaging ranks
     * needs parsing first: ranks "5" and "4" average to 4.5 only after conversion.
     */
    public static class CommentsListBean implements Parcelable {
        private String content;
        private String goods_attr;
        private String real_name;
        private String headimg;
        private String add_time;
        private String comment_rank;

        public String getContent() {
            return content;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getComment_rank() {
            return comment_rank;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.goods_attr);
            dest.writeString(this.real_name);
            dest.writeString(this.headimg);
            dest.writeString(this.add_time);
            dest.writeString(this.comment_rank);
        }

        public CommentsListBean() {
        }

        protected CommentsListBean(Parcel in) {
            this.content = in.readString();
            this.goods_attr = in.readString();
            this.real_name = in.readString();
            this.headimg = in.readString();
            this.add_time = in.readString();
            this.comment_rank = in.readString();
        }

        public static final Creator<CommentsListBean> CREATOR = new Creator<CommentsListBean>() {
            @Override
            public CommentsListBean createFromParcel(Parcel source) {
                return new CommentsListBean(source);
            }

            @Override
            public CommentsListBean[] newArray(int size) {
                return new CommentsListBean[size];
            }
        };
    }

    /**
     * One activity line with a title and mes, both text.
     */
    public static class ActivityBean implements Parcelable {
        private String mes;
        private String title;

        public String getMes() {
            return mes;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mes);
            dest.writeString(this.title);
        }

        public ActivityBean() {
        }

        protected ActivityBean(Parcel in) {
            this.mes = in.readString();
            this.title = in.readString();
        }

        public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
            @Override
            public ActivityBean createFromParcel(Parcel source) {
                return new ActivityBean(source);
            }

            @Override
            public ActivityBean[] newArray(int size) {
                return new ActivityBean[size];
            }
        };
    }

    /**
     * The shop fields are kept as text, including supplier_id, which is also a String in
     * EnsureOrderModel's goods groups, so ids can be compared without conversion.
     */
    public static class ShopInfoBean implements Parcelable {
        private String room_id;
        private String service_phone;
        private String supplier_id;

        public String getRoom_id() {
            return room_id;
        }

        public String getService_phone() {
            return service_phone;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.room_id);
            dest.writeString(this.service_phone);
            dest.writeString(this.supplier_id);
        }

        public ShopInfoBean() {
        }

        protected ShopInfoBean(Parcel in) {
            this.room_id = in.readString();
            this.service_phone = in.readString();
            this.supplier_id = in.readString();
        }

        /**
         * As with every CREATOR here, newArray only allocates an array, and createFromParcel hands
         * the reading to the protected constructor.
         */
        public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
            @Override
            public ShopInfoBean createFromParcel(Parcel source) {
                return new ShopInfoBean(source);
            }

            @Override
            public ShopInfoBean[] newArray(int size) {
                return new ShopInfoBean[size];
            }
        };
    }
}
