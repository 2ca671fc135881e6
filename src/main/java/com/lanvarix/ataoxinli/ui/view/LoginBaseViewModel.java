/*
 * Adds the phone number and country code inputs shared by login screens, with the country code
 * starting at "+86".
 */
package com.lanvarix.ataoxinli.ui.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

public class LoginBaseViewModel extends AccountPickViewModel {

    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> countryCode = new MutableLiveData<>("+86");

    public LoginBaseViewModel(@NonNull Application context) {
        super(context);
    }
}
