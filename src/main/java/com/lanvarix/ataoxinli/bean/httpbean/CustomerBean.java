/*
 * Holds one peer ID, which is set only by the constructor and has no getter or setter in this
 * class.
 */
package com.lanvarix.ataoxinli.bean.httpbean;

public class CustomerBean {

    private String peerId;

    public CustomerBean(String imPeerId) {
        this.peerId = imPeerId;
    }

}
