/*
 * Carries the room info returned on entering a room, and lets it pass through a Parcel. Only
 * Room_info is written and read back, through a single writeParcelable and readParcelable pair.
 */
package com.sybedor.shangcheng.liveroom.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterRoomModel extends BaseLiveModel implements Parcelable {
    private RoomInfoModel Room_info;

    public RoomInfoModel getRoom_info() {
        return Room_info;
    }

    public void setRoom_info(RoomInfoModel room_info) {
        Room_info = room_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, which reads exactly this one value.
        dest.writeParcelable(this.Room_info, flags);
    }

    public EnterRoomModel() {
    }

    protected EnterRoomModel(Parcel in) {
        // The class loader lets the parcel find RoomInfoModel's creator for the nested object.
        this.Room_info = in.readParcelable(RoomInfoModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<EnterRoomModel> CREATOR = new Parcelable.Creator<EnterRoomModel>() {
        @Override
        public EnterRoomModel createFromParcel(Parcel source) {
            return new EnterRoomModel(source);
        }

        @Override
        public EnterRoomModel[] newArray(int size) {
            return new EnterRoomModel[size];
        }
    };
}
