/*
 * Holds the upload settings returned for self-hosted storage: a token, a form field name, a
 * moderation flag and a nested cloud config that supplies the upload and public hosts. The getters
 * return defaults when the config or the field name is missing.
 */
package com.lanvarix.ataoxinli.upload;

import android.text.TextUtils;

/**
 * @description 上传的信息
 */
public class DfsUploadInfo {

    private String ifPornFront;
    private String urlField;
    private String cloudType;
    private String uptoken;
    private CloudConfigDTO cloudConfig;
    private String prefixFileName;
    private String accCode;

    public String getAccCode() {
        return accCode;
    }

    public CloudConfigDTO getCloudConfig() {
        return cloudConfig;
    }

    public String getCloudType() {
        return cloudType;
    }

    /**
     * 获取域名
     */
    public String getDomainHost() {
        // Without a cloud config the host is an empty string, not null.
        if (cloudConfig != null) {
            return cloudConfig.domain;
        }
        return "";
    }

    public String getIfPornFront() {
        return ifPornFront;
    }

    public String getPrefixFileName() {
        return prefixFileName;
    }

    public String getUploadHost() {
        if (cloudConfig != null) {
            return cloudConfig.domainUpload;
        }
        return "";
    }

    public String getUptoken() {
        return uptoken;
    }

    public String getUrlField() {
        // A null or empty field name falls back to "src", so the upload request in DsfUploadUtils
        // always gets a field name.
        if (TextUtils.isEmpty(urlField)) {
            return "src";
        }
        return urlField;
    }

    /**
     * Non-static inner class; of its fields, only domain and domainUpload are read here.
     */
    public class CloudConfigDTO {

        private String accCode;
        private String updateTime;
        private String domainUpload;
        private Object zone;
        private Integer id;
        private String domain;
        private String authType;
        private Integer status;
        private Object cdnType;
        private String spaceType;


    }
}
