/*
 * Holds one portal post, which serves both as a Room table row and as a Parcelable passed between
 * screens. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * two ints, then fourteen strings. CREATOR is how Android rebuilds a post from a Parcel.
 */
package com.norvivo.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A post of the portal, stored in post_table; a second post with the same title replaces the
 * first. Passed between screens as the "post" extra.
 */
@Entity(tableName = "post_table", indices = {@Index(value = "property_title", unique = true)})
public class Post implements Parcelable {
    // With autoGenerate, a post inserted with id 0 gets the next row id from Room, and a post read
    // back from the table carries its stored id.
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int category_id;
    public String property_category;
    public String page_type;
    public String property_link;
    public String property_section;
    public String property_title;
    public String property_subtitle;
    public String property_description;
    public String property_body;
    public String property_video;
    public String property_audio;
    public String property_document;
    public String property_date;
    public String property_image;
    public String property_thumbnail;

    // Leaves every field at its default: both ints are 0 and all strings are null.
    public Post() {
    }

    // The read order must match writeToParcel field for field. A new field has to go in at the
    // same place in both, or every later value shifts into the wrong field.
    protected Post(Parcel in) {
        id = in.readInt();
        category_id = in.readInt();
        property_category = in.readString();
        page_type = in.readString();
        property_link = in.readString();
        property_section = in.readString();
        property_title = in.readString();
        property_subtitle = in.readString();
        property_description = in.readString();
        property_body = in.readString();
        property_video = in.readString();
        property_audio = in.readString();
        property_document = in.readString();
        property_date = in.readString();
        property_image = in.readString();
        property_thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(category_id);
        dest.writeString(property_category);
        dest.writeString(page_type);
        dest.writeString(property_link);
        dest.writeString(property_section);
        dest.writeString(property_title);
        dest.writeString(property_subtitle);
        dest.writeString(property_description);
        dest.writeString(property_body);
        dest.writeString(property_video);
        dest.writeString(property_audio);
        dest.writeString(property_document);
        dest.writeString(property_date);
        dest.writeString(property_image);
        dest.writeString(property_thumbnail);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    // Android calls createFromParcel to rebuild a post from an extra, and newArray when it needs a
    // typed array of posts.
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
