/*
 * Carries the reply so it can pass between Android components in a Parcel: the outer class wraps
 * one InfoBean, and both implement Parcelable. Writing goes from outer to inner, since
 * writeParcelable on info calls InfoBean.writeToParcel, and reading reverses this through
 * InfoBean's CREATOR and Parcel constructor. Each writeToParcel must use the same field order as
 * its matching constructor, because Parcel values carry no names.
 */
package com.sybedor.shangcheng.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Reply of user.php act=user_recommend. */
public class InvitaionDataModel implements Parcelable {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are packed, which holds because only Strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates to InfoBean.writeToParcel; the matching read is in the protected constructor.
        dest.writeParcelable(this.info, flags);
    }

    public InvitaionDataModel() {
    }

    protected InvitaionDataModel(Parcel in) {
        // The InfoBean class loader lets the Parcel find InfoBean.CREATOR when it rebuilds the
        // nested object.
        this.info = in.readParcelable(InfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static final field by the name CREATOR to unparcel the class,
     * so renaming it breaks unparceling.
     */
    public static final Creator<InvitaionDataModel> CREATOR = new Creator<InvitaionDataModel>() {
        @Override
        public InvitaionDataModel createFromParcel(Parcel source) {
            return new InvitaionDataModel(source);
        }

        @Override
        public InvitaionDataModel[] newArray(int size) {
            return new InvitaionDataModel[size];
        }
    };

    /**
     * Holds the profile and earnings figures of the reply; all ten fields are Strings, money
     * values included, so they travel through the Parcel as text.
     */
    public static class InfoBean implements Parcelable {
        private String headimg;
        private String rank_name;
        private String user_name;
        private String sex;
        private String today_money;
        private String last_month_money;
        private String month_money;
        private String all_money;
        private String invitation_ewm;
        private String invitation_code;

        public String getHeadimg() {
            return headimg;
        }

        public String getRank_name() {
            return rank_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getSex() {
            return sex;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getLast_month_money() {
            return last_month_money;
        }

        public String getMonth_money() {
            return month_money;
        }

        public String getAll_money() {
            return all_money;
        }

        public String getInvitation_ewm() {
            return invitation_ewm;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Ten strings in a fixed order; a new field must go at the same position here and in
            // InfoBean(Parcel).
            dest.writeString(this.headimg);
            dest.writeString(this.rank_name);
            dest.writeString(this.user_name);
            dest.writeString(this.sex);
            dest.writeString(this.today_money);
            dest.writeString(this.last_month_money);
            dest.writeString(this.month_money);
            dest.writeString(this.all_money);
            dest.writeString(this.invitation_ewm);
            dest.writeString(this.invitation_code);
        }

        public InfoBean() {
        }

        protected InfoBean(Parcel in) {
            // Reads back in exactly the order writeToParcel used; a mismatch would shift every
            // later value into the wrong field.
            this.headimg = in.readString();
            this.rank_name = in.readString();
            this.user_name = in.readString();
            this.sex = in.readString();
            this.today_money = in.readString();
            this.last_month_money = in.readString();
            this.month_money = in.readString();
            this.all_money = in.readString();
            this.invitation_ewm = in.readString();
            this.invitation_code = in.readString();
        }

        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel source) {
                return new InfoBean(source);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };
    }
}
