/*
 * Holds one live room's identifiers, stream addresses, credentials and display fields, all as
 * plain strings with a getter and setter each, and makes the object Parcelable so it can be
 * carried in an Android Intent or Bundle. writeToParcel writes all seventeen fields in a fixed
 * order. The protected Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must stay aligned for unmarshalling to give correct values.
 */
package com.sybedor.shangcheng.liveroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RoomInfoModel implements Parcelable{
    private String live_id;  //直播间id
    private String room_id;   //房间ID
    private String group_id;  //群id
    private String user_id;   //主播id
    private String supplier_id;    //供应商id
    /**
     * Kept as a String rather than a number, so callers must parse it before doing arithmetic, and
     * a non-numeric value is not rejected here.
     */
    private String watch_number;  //观看人数
    private String live_title;    //直播标题
    private String live_photo;    //直播封面图
    private String push_rtmp;     //推流地址
    private String play_flv;     //拉流地址
    private String play_rtmp;    //拉流地址
    private String play_hls;     //拉流地址
    private String privateMapKey;  //授权码
    private String userSig;        //user签名
    /**
     * Also a String rather than a boolean; this class places no limit on which values it may hold.
     */
    private String guanzhu;   //是否关注
    private String supplier_name;  //供应商名字
    private String supplier_logo;   //供应商头像

    /**
     * Every accessor in this class stores or returns the reference as is, with no null checks,
     * trimming or validation.
     */
    public String getSupplier_logo() {
        return supplier_logo;
    }

    public void setSupplier_logo(String supplier_logo) {
        this.supplier_logo = supplier_logo;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getGuanzhu() {
        return guanzhu;
    }

    public void setGuanzhu(String guanzhu) {
        this.guanzhu = guanzhu;
    }


    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(String watch_number) {
        this.watch_number = watch_number;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_photo() {
        return live_photo;
    }

    public void setLive_photo(String live_photo) {
        this.live_photo = live_photo;
    }

    public String getPush_rtmp() {
        return push_rtmp;
    }

    public void setPush_rtmp(String push_rtmp) {
        this.push_rtmp = push_rtmp;
    }

    public String getPlay_flv() {
        return play_flv;
    }

    public void setPlay_flv(String play_flv) {
        this.play_flv = play_flv;
    }

    public String getPlay_rtmp() {
        return play_rtmp;
    }

    public void setPlay_rtmp(String play_rtmp) {
        this.play_rtmp = play_rtmp;
    }

    public String getPlay_hls() {
        return play_hls;
    }

    public void setPlay_hls(String play_hls) {
        this.play_hls = play_hls;
    }

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public void setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }


    /**
     * Leaves every field null until the setters fill it in.
     */
    public RoomInfoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.live_id);
        dest.writeString(this.room_id);
        dest.writeString(this.group_id);
        dest.writeString(this.user_id);
        dest.writeString(this.supplier_id);
        dest.writeString(this.watch_number);
        dest.writeString(this.live_title);
        dest.writeString(this.live_photo);
        dest.writeString(this.push_rtmp);
        dest.writeString(this.play_flv);
        dest.writeString(this.play_rtmp);
        dest.writeString(this.play_hls);
        dest.writeString(this.privateMapKey);
        dest.writeString(this.userSig);
        dest.writeString(this.guanzhu);
        dest.writeString(this.supplier_name);
        dest.writeString(this.supplier_logo);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, if a new field were written
     * right after supplier_id but not read here, watch_number would receive that new value and
     * every later field would shift one place. supplier_logo would then get supplier_name's value,
     * and the real logo would be left unread.
     */
    protected RoomInfoModel(Parcel in) {
        this.live_id = in.readString();
        this.room_id = in.readString();
        this.group_id = in.readString();
        this.user_id = in.readString();
        this.supplier_id = in.readString();
        this.watch_number = in.readString();
        this.live_title = in.readString();
        this.live_photo = in.readString();
        this.push_rtmp = in.readString();
        this.play_flv = in.readString();
        this.play_rtmp = in.readString();
        this.play_hls = in.readString();
        this.privateMapKey = in.readString();
        this.userSig = in.readString();
        this.guanzhu = in.readString();
        this.supplier_name = in.readString();
        this.supplier_logo = in.readString();
    }

    /**
     * Android finds this public static field by its name CREATOR to rebuild instances from a
     * Parcel. newArray only allocates an array of nulls for the platform to fill.
     */
    public static final Creator<RoomInfoModel> CREATOR = new Creator<RoomInfoModel>() {
        @Override
        public RoomInfoModel createFromParcel(Parcel source) {
            return new RoomInfoModel(source);
        }

        @Override
        public RoomInfoModel[] newArray(int size) {
            return new RoomInfoModel[size];
        }
    };
}
