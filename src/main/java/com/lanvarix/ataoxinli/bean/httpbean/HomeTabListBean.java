/*
 * A home tab's name and ID, made Parcelable so it can be passed between Android components. Both
 * fields are public and also have getters and setters. The parcel constructor and writeToParcel
 * exchange the two strings in the same order.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.os.Parcel;
import android.os.Parcelable;

public class HomeTabListBean implements Parcelable{
    public String tagName;
    public String tagId;

    /**
     * Reads tagName before tagId, the same order writeToParcel writes them; swapping the order on
     * one side only would swap the name and the id on arrival.
     */
    public HomeTabListBean(Parcel in) {
        tagName = in.readString();
        tagId = in.readString();
    }

    /**
     * The platform finds this field by name when unparcelling, so it has to stay public, static
     * and final.
     */
    public static final Creator<HomeTabListBean> CREATOR = new Creator<HomeTabListBean>() {
        @Override
        public HomeTabListBean createFromParcel(Parcel in) {
            return new HomeTabListBean(in);
        }

        @Override
        public HomeTabListBean[] newArray(int size) {
            return new HomeTabListBean[size];
        }
    };

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagName);
        dest.writeString(tagId);
    }
}
