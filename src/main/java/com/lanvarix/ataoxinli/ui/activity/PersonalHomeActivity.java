/*
 * Takes the photo returned from an album screen and shows it as the user's avatar.
 * onActivityResult reads the EasyPhotos result list from the returned intent. It loads the first
 * photo's uri into two image views through GlideImageEngine and hands that Photo to the view
 * model's selectedPhoto.
 */
package com.lanvarix.ataoxinli.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanvarix.ataoxinli.BR;
import com.lanvarix.ataoxinli.R;
import com.lanvarix.ataoxinli.databinding.ActivityPersonalHomeBinding;
import com.lanvarix.ataoxinli.ui.view.PersonalHomeViewModel;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.module.base.base.BaseActivity;
import com.module.base.imageloader.GlideImageEngine;

import java.util.ArrayList;

public class PersonalHomeActivity extends BaseActivity<ActivityPersonalHomeBinding, PersonalHomeViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_personal_home;
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getExtras() == null) {
            return;
        }
        final ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        switch (requestCode) {
            case 9:
                if (resultPhotos.isEmpty()) {
                    return;
                }

                // ivAvatar and headImage both load the same first photo, with ic_head passed as
                // the default image.
                GlideImageEngine.getInstance().loadUriImage(viewModel.mContext, resultPhotos.get(0).uri,
                        R.mipmap.ic_head, binding.ivAvatar);
                GlideImageEngine.getInstance().loadUriImage(viewModel.mContext, resultPhotos.get(0).uri,
                        R.mipmap.ic_head, binding.headImage);

                // Only the first photo is kept, even when several were returned.
                viewModel.selectedPhoto.setValue(resultPhotos.get(0));
                break;
        }
    }
}
