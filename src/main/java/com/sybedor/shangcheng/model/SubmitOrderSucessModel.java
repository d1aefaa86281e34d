/*
 * Holds a count, error and message strings, and two lists of nested beans, and lets the whole
 * object graph travel through an Android Parcel. The outer writeToParcel writes its scalars and
 * then hands each list to Parcel.writeList, which calls writeToParcel on every SuborderListBean or
 * HistoryRowsBean element. The protected Parcel constructors, reached through each CREATOR, read
 * the values back in the same order. A Parcel stores values by position, not by name, so in every
 * class the write order and the read order must stay identical.
 */
package com.sybedor.shangcheng.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderSucessModel implements Parcelable {

    /**
     * Stored on its own; nothing in this class keeps it equal to suborder_list.size(), so the two
     * can disagree.
     */
    private int sub_order_count;
    private String error;
    private String msg;
    /**
     * Both lists are null after the no-argument constructor until a setter runs, but after a
     * Parcel round trip they are always non-null ArrayLists.
     */
    private List<SuborderListBean> suborder_list;
    private List<HistoryRowsBean> history_rows;

    public int getSub_order_count() {
        return sub_order_count;
    }

    public void setSub_order_count(int sub_order_count) {
        this.sub_order_count = sub_order_count;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<SuborderListBean> getSuborder_list() {
        return suborder_list;
    }

    public void setSuborder_list(List<SuborderListBean> suborder_list) {
        this.suborder_list = suborder_list;
    }

    public List<HistoryRowsBean> getHistory_rows() {
        return history_rows;
    }

    public void setHistory_rows(List<HistoryRowsBean> history_rows) {
        this.history_rows = history_rows;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the contents; both nested beans return 0 as
        // well.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, string, string, list, list, and the Parcel constructor reads in that same
        // order; a new field must go in at the same position in both places or every later value
        // is read shifted.
        dest.writeInt(this.sub_order_count);
        dest.writeString(this.error);
        dest.writeString(this.msg);
        // writeList writes the element count and then each element through writeValue, which
        // records the element's class name before its own writeToParcel data; a null list is
        // written as a count of -1.
        dest.writeList(this.suborder_list);
        dest.writeList(this.history_rows);
    }

    public SubmitOrderSucessModel() {
    }

    /**
     * Used only through CREATOR.createFromParcel and consumes the Parcel exactly as writeToParcel
     * filled it.
     */
    protected SubmitOrderSucessModel(Parcel in) {
        this.sub_order_count = in.readInt();
        this.error = in.readString();
        this.msg = in.readString();
        // readList appends into the list it is given, so a fresh ArrayList must exist first. A
        // list written as null (count -1) comes back empty rather than null. The class loader lets
        // Parcel find each element's class and CREATOR by the recorded name.
        this.suborder_list = new ArrayList<SuborderListBean>();
        in.readList(this.suborder_list, SuborderListBean.class.getClassLoader());
        this.history_rows = new ArrayList<HistoryRowsBean>();
        in.readList(this.history_rows, HistoryRowsBean.class.getClassLoader());
    }

    /**
     * The Parcelable framework looks up a public static field with exactly this name to rebuild
     * instances, so it must not be renamed.
     */
    public static final Parcelable.Creator<SubmitOrderSucessModel> CREATOR = new Parcelable.Creator<SubmitOrderSucessModel>() {
        @Override
        public SubmitOrderSucessModel createFromParcel(Parcel source) {
            return new SubmitOrderSucessModel(source);
        }

        @Override
        public SubmitOrderSucessModel[] newArray(int size) {
            // Returns an array of nulls, which the framework fills when it reads an array of this
            // type.
            return new SubmitOrderSucessModel[size];
        }
    };

    /**
     * Seven String fields, written and read in declaration order. Here supplier_id is a String,
     * while SuborderListBean keeps an int under the same name, so matching the two needs a
     * conversion.
     */
    public static class HistoryRowsBean implements Parcelable {
        private String up_time;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * Prices are kept as text; any arithmetic or comparison needs parsing by the caller, and a
         * null value stays null.
         */
        private String shop_price;
        private String market_price;
        private String supplier_id;

        public String getUp_time() {
            return up_time;
        }

        public void setUp_time(String up_time) {
            this.up_time = up_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(String supplier_id) {
            this.supplier_id = supplier_id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString returns null for it, so unset fields survive
            // the round trip as null.
            dest.writeString(this.up_time);
            dest.writeString(this.goods_id);
            dest.writeString(this.goods_name);
            dest.writeString(this.goods_thumb);
            dest.writeString(this.shop_price);
            dest.writeString(this.market_price);
            dest.writeString(this.supplier_id);
        }

        public HistoryRowsBean() {
        }

        /**
         * Reads the seven strings in the same sequence writeToParcel wrote them.
         */
        protected HistoryRowsBean(Parcel in) {
            this.up_time = in.readString();
            this.goods_id = in.readString();
            this.goods_name = in.readString();
            this.goods_thumb = in.readString();
            this.shop_price = in.readString();
            this.market_price = in.readString();
            this.supplier_id = in.readString();
        }

        public static final Parcelable.Creator<HistoryRowsBean> CREATOR = new Parcelable.Creator<HistoryRowsBean>() {
            @Override
            public HistoryRowsBean createFromParcel(Parcel source) {
                return new HistoryRowsBean(source);
            }

            @Override
            public HistoryRowsBean[] newArray(int size) {
                return new HistoryRowsBean[size];
            }
        };
    }

    /**
     * Mixes ints and Strings, so its Parcel layout is int, int, four strings, int; the read side
     * below must follow exactly that pattern.
     */
    public static class SuborderListBean implements Parcelable {
        private int order_id;
        private int supplier_id;
        private String order_sn;
        private String pay_name;
        private String shipping_name;
        /**
         * Amount held as a String, not a number; nothing in this class parses or checks it.
         */
        private String order_amount_formated;
        /**
         * Int field, so an unset value reads and parcels as 0 rather than null.
         */
        private int integral;

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getSupplier_id() {
            return supplier_id;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getOrder_amount_formated() {
            return order_amount_formated;
        }

        public void setOrder_amount_formated(String order_amount_formated) {
            this.order_amount_formated = order_amount_formated;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Must match the read sequence in the Parcel constructor field for field, because
            // readInt and readString do not check which type was written.
            dest.writeInt(this.order_id);
            dest.writeInt(this.supplier_id);
            dest.writeString(this.order_sn);
            dest.writeString(this.pay_name);
            dest.writeString(this.shipping_name);
            dest.writeString(this.order_amount_formated);
            dest.writeInt(this.integral);
        }

        public SuborderListBean() {
        }

        protected SuborderListBean(Parcel in) {
            this.order_id = in.readInt();
            this.supplier_id = in.readInt();
            this.order_sn = in.readString();
            this.pay_name = in.readString();
            this.shipping_name = in.readString();
            this.order_amount_formated = in.readString();
            this.integral = in.readInt();
        }

        /**
         * Parcel reaches this creator through the class loader that the outer constructor passes
         * to readList.
         */
        public static final Parcelable.Creator<SuborderListBean> CREATOR = new Parcelable.Creator<SuborderListBean>() {
            @Override
            public SuborderListBean createFromParcel(Parcel source) {
                return new SuborderListBean(source);
            }

            @Override
            public SuborderListBean[] newArray(int size) {
                return new SuborderListBean[size];
            }
        };
    }
}
