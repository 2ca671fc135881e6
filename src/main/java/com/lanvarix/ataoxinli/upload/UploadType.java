/*
 * String values naming what is being uploaded, such as an avatar, a room image or a video; the
 * Type annotation accepts all ten constants and is checked only at compile time.
 */
package com.lanvarix.ataoxinli.upload;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description 上传类型
 */
public interface UploadType {
    String PLAT = "plat";//平台
    String REPORT_IMAGE = "images";//举报的照片资源类型

    String ROOM_IMAGE = "roomImage";//房间图片
    String ROOM_INFO_IMAGE = "roomInfoImage";//房间信息图片

    String PERSON_BG = "bg";//个人封面背景
    String AVATAR = "avatar";
    String FILE = "file";
    String FILE2 = "file2";
    String PRO_IMAGE = "proImage";
    String PRO_VIDEO = "proVideo";

    @StringDef({PLAT, AVATAR, PRO_VIDEO, PRO_IMAGE, PERSON_BG, ROOM_IMAGE, ROOM_INFO_IMAGE, REPORT_IMAGE, FILE, FILE2})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
