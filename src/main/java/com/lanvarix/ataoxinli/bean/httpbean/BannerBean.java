/*
 * Describes one banner: a name, an image URL, a jump type, a route and extra parameters. It
 * answers navigation questions from these fields and lazily derives a personality ID from the
 * extra parameters, caching it on first use.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerBean {
    private String name;
    private String bannerUrl;
    private int jumpType;// ios是跳app还是跳h5
    private String route;
    private String extParams;// 跳行为测试需要含性格ID
    private String personalityId;


    /**
     * getDetailPageUrl and getLinkCode both return route, so the two names always give the same
     * value.
     */
    public String getDetailPageUrl() {
        return route;
    }


    /**
     * Computes once and caches the result in personalityId, where null means not yet computed.
     * Null or empty extParams gives "". Otherwise extParams is parsed as JSON and the
     * personalityId key is read. A non-JSON string, or JSON without that key, makes getString
     * throw, and the whole extParams string becomes the ID. For example, extParams {"other":1}
     * returns {"other":1} itself.
     */
    public String getExtParams() {
        if (personalityId == null) {
            if (TextUtils.isEmpty(extParams)) personalityId = "";
            else {
                try {
                    JSONObject opt = new JSONObject(extParams);
                    personalityId = opt.getString("personalityId");
                } catch (JSONException e) {
                    // 不是JSON时直接把原始参数当作ID
                    personalityId = extParams;
                }
            }
        }
        return personalityId;
    }


    public String getImgUrl() {
        return bannerUrl;
    }

    /**
     * 是否为h5链接，跳h5
     */
    public boolean isH5LinkType() {
        return jumpType == 1100;
    }


    public String getLinkCode() {
        return route;
    }

    public String getName() {
        return name;
    }
}
