/*
 * Callback that delivers an image path with the item position it belongs to.
 */
package com.lanvarix.ataoxinli.callback;

public interface OnImageCallBack {
    void onImageResult(String imagePath,int itemPosition);
}
