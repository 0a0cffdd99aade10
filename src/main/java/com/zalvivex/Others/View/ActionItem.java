package com.zalvivex.Others.View;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of ActionSheetActivity: the Id it returns when tapped, its title, and its colour (0 or 1 pick the
 * sheet's two text colours).
 */
public class ActionItem implements Parcelable {
    public int Id;
    public String title;
    public int color;

    public ActionItem(int id, String title, int color) {
        this.Id = id;
        this.title = title;
        this.color = color;
    }

    protected ActionItem(Parcel in) {
        this(in.readInt(), in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(title);
        dest.writeInt(color);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel in) {
            return new ActionItem(in);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}
