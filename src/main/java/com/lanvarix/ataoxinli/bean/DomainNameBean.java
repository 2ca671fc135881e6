/*
 * Holds API host entries read from the key apiTxl, or from txl through the Gson alternate name. It
 * turns them into a plain list of their api strings the first time that list is requested.
 */
package com.lanvarix.ataoxinli.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：获取域名bean
 *******************************************/
public class DomainNameBean {

    @SerializedName(value = "apiTxl", alternate = {"txl"})
    private List<Apis> apiTxl;
    private List<Apis> apiTxlGoogle;

    private List<String> domainNameList;

    @NonNull
    public List<String> getDomainNameList() {
        // Built once and then cached, so later changes to apiTxl are not reflected. A null apiTxl
        // gives an empty list, never null.
        if (domainNameList == null) {
            if (null == apiTxl) {
                domainNameList = new ArrayList<>(0);
            } else {
                domainNameList = new ArrayList<>(apiTxl.size());
                for (Apis apis : apiTxl) {
                    domainNameList.add(apis.api);
                }
            }
        }
        return domainNameList;
    }

    public static class Apis {
        private String api;

        private Apis() {
        }
    }

}
