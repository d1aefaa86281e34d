/*
 * Holds a reply made of a code, a message and room info, and lets it pass between Android
 * components through a Parcel. writeToParcel writes code, msg and then the room info, and the
 * Parcel constructor reads them back in that same order. Changing one without the other would
 * misread every field.
 */
package com.sybedor.shangcheng.liveroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateLiveRoomModel implements Parcelable {
    private String code;
    private String msg;
    private RoomInfoModel Room_info;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public RoomInfoModel getRoom_info() {
        return Room_info;
    }

    public void setRoom_info(RoomInfoModel room_info) {
        Room_info = room_info;
    }

    public CreateLiveRoomModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeParcelable(this.Room_info, flags);
    }

    protected CreateLiveRoomModel(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        // Uses RoomInfoModel's class loader so the parcel can find that type's creator when
        // rebuilding the nested object.
        this.Room_info = in.readParcelable(RoomInfoModel.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<CreateLiveRoomModel> CREATOR = new Parcelable.Creator<CreateLiveRoomModel>() {
        @Override
        public CreateLiveRoomModel createFromParcel(Parcel source) {
            return new CreateLiveRoomModel(source);
        }

        @Override
        public CreateLiveRoomModel[] newArray(int size) {
            return new CreateLiveRoomModel[size];
        }
    };
}
