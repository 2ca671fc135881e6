/*
 * Result of the moderation check: any listed image rejects the batch with failMsg, and notPornImg
 * is true for a null or empty list.
 */
package com.lanvarix.ataoxinli.upload;

import java.util.List;

/**
 * Description : 鉴黄过的图片bean
 */
public class PornImgsBean {

    private String failMsg;
    private List<String> pornImgs;

    public String getFailMsg() {
        return failMsg;
    }


    public List<String> getPornImgs() {
        return pornImgs;
    }

    public boolean notPornImg() {
        return pornImgs == null || pornImgs.isEmpty();
    }
}
