// Stand-in for EasyPhotos' Photo (com.github.HuanTanSheng:EasyPhotos), which no registry serves: a
// picked image, its file path and, when cropping was asked for, the cropped copy.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * EasyPhotos' Photo also carries fields such as name, size, width, height and mime type, which
 * this stub leaves out.
 */
public class Photo implements Parcelable {
    public Uri uri;
    public String path;
    public Uri cropUri;

    public Photo(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    protected Photo(Parcel in) {
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        cropUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public Uri getCropUri() {
        return cropUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeString(path);
        dest.writeParcelable(cropUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
