/*
 * Application start-up: after the base class setup, it creates the app's folders, then initialises
 * the SDKs with this application.
 */
package com.lanvarix.ataoxinli;

import com.lanvarix.ataoxinli.setting.FileConfig;
import com.lanvarix.ataoxinli.utils.SdkUtils;
import com.module.base.base.BaseApplication;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        //初始创建文件夹
        FileConfig.createDirs();
        SdkUtils.init(this);
    }

}
