// Stand-in for EasyPhotos' AlbumBuilder (com.github.HuanTanSheng:EasyPhotos), which no registry
// serves. start(requestCode) opens EasyPhotosActivity for result, which lets the user pick images
// in the system picker and hands them back as Photo objects under EasyPhotos.RESULT_PHOTOS. The
// options of EasyPhotos' own album screen (camera entry and the file provider its shots are saved
// through, puzzle and clean menus, thumbnail engine) have no counterpart in the system picker and
// change nothing.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final FragmentActivity activity;
    private int count = 1;
    private boolean crop;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        return this;
    }

    /** Most photos that can be picked. */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = selectorMaxCount;
        return this;
    }

    /** Whether each picked photo is cropped (to a centred square) into Photo.cropUri. */
    public AlbumBuilder setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public AlbumBuilder setPuzzleMenu(boolean shouldShow) {
        return this;
    }

    public AlbumBuilder setCleanMenu(boolean shouldShow) {
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(activity, EasyPhotosActivity.class);
        intent.putExtra(EasyPhotosActivity.EXTRA_COUNT, count);
        intent.putExtra(EasyPhotosActivity.EXTRA_CROP, crop);
        activity.startActivityForResult(intent, requestCode);
    }
}
