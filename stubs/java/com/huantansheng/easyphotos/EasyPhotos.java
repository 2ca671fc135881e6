// Stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), which no registry serves: the entry
// point that builds an album request. The album is the system's image picker (see AlbumBuilder).
package com.huantansheng.easyphotos;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

public final class EasyPhotos {
    /** Result extra: ArrayList<Photo> of the picked photos. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera whether the album offers the camera
     * @param useWidth     whether photo sizes are read
     * @param imageEngine  the loader the album draws its thumbnails with
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean isShowCamera, boolean useWidth,
                                           Object imageEngine) {
        // useWidth is ignored here as well, so no photo sizes are read, unlike in EasyPhotos.
        return new AlbumBuilder(activity);
    }
}
