/*
 * Relative paths for asking which storage to use and for fetching self-hosted upload credentials.
 */
package com.lanvarix.ataoxinli.upload;

import com.lanvarix.ataoxinli.http.HttpUrl;

public interface UploadHttpUrl extends HttpUrl {
    String QUERY_SAVE_CLOUD_TYPE = "/taolu/getUploadCdnType";//查询保存在哪里
    String GET_DFS_UPTOKEN = "/taolu/dfs/upInfo";
}
