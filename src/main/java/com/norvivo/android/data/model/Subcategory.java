package com.norvivo.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subcategory of a menu item. Passed to the subcategory screen in the "subs" list.
 */
public class Subcategory implements Parcelable {
    public int id;
    public String property_title;
    public String page_type;
    public String type_label;

    protected Subcategory(Parcel in) {
        id = in.readInt();
        property_title = in.readString();
        page_type = in.readString();
        type_label = in.readString();
    }

    /**
     * The portal lists a subcategory's posts by the page type of its content.
     */
    public void setSubcategoryLabel() {
        type_label = page_type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(property_title);
        dest.writeString(page_type);
        dest.writeString(type_label);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
        @Override
        public Subcategory createFromParcel(Parcel in) {
            return new Subcategory(in);
        }

        @Override
        public Subcategory[] newArray(int size) {
            return new Subcategory[size];
        }
    };
}
