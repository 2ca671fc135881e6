/*
 * Holds two lists of API host entries, apiTxl and apiTxlGoogle. The accessor names differ from the
 * field names: getGoogle_apis and setGoogle_apis work on apiTxlGoogle, and setApis on apiTxl.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import java.util.List;

public class HostApiBean {
    private List<Apis> apiTxlGoogle;

    private List<Apis> apiTxl;

    public List<Apis> getApiTxl() {
        return apiTxl;
    }

    public List<Apis> getGoogle_apis() {
        return apiTxlGoogle;
    }

    public void setApis(List<Apis> apis) {
        this.apiTxl = apis;
    }

    public void setGoogle_apis(List<Apis> google_apis) {
        this.apiTxlGoogle = google_apis;
    }

    /**
     * One host entry holding a single api string, which is written through setApiUrl and read
     * through getApi.
     */
    public static class Apis{
        private String api;

        public String getApi() {
            return api;
        }

        public void setApiUrl(String api) {
            this.api = api;
        }
    }
}
