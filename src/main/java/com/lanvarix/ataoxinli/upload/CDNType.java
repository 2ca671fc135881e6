/*
 * String names of the storage backends the server can return, limited at compile time by the Type
 * annotation; UploadBaseViewModel switches on these values to pick an upload tool.
 */
package com.lanvarix.ataoxinli.upload;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description : cdn类型
 */
public interface CDNType {
    String TENCENT = "tencent";   //腾讯
    String DFS = "dfs";
    String ALI = "ali";   //阿里
    String ALI_RTC = "aliRtc";   //阿里音视频
    String QI_NIU = "qn";   // 七牛云
    String BAIDU = "baidu";   //百度云
    String UNKNOWN = "unknown";

    @StringDef({TENCENT, DFS, ALI, QI_NIU, BAIDU, ALI_RTC})
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
    }
}
