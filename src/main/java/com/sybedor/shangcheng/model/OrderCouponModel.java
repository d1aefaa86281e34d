/*
 * Carries one coupon from the bonus list, with bonus_id, type_money and type_name, and can travel
 * in a Parcel; writeToParcel and the Parcel constructor move the three Strings in the same order.
 */
package com.sybedor.shangcheng.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of flow.php step=bonus_list; one element of the list it returns. */
public class OrderCouponModel implements Parcelable {
    private String bonus_id;
    private String type_money;
    private String type_name;

    public String getBonus_id() {
        return bonus_id;
    }

    public String getType_money() {
        return type_money;
    }

    public String getType_name() {
        return type_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order bonus_id, type_money, type_name must match the reads in
        // OrderCouponModel(Parcel).
        dest.writeString(this.bonus_id);
        dest.writeString(this.type_money);
        dest.writeString(this.type_name);
    }

    public OrderCouponModel() {
    }

    protected OrderCouponModel(Parcel in) {
        this.bonus_id = in.readString();
        this.type_money = in.readString();
        this.type_name = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild coupons from a Parcel.
     */
    public static final Creator<OrderCouponModel> CREATOR = new Creator<OrderCouponModel>() {
        @Override
        public OrderCouponModel createFromParcel(Parcel source) {
            return new OrderCouponModel(source);
        }

        @Override
        public OrderCouponModel[] newArray(int size) {
            return new OrderCouponModel[size];
        }
    };
}
