/*
 * Mutable holder tying a position index to an image's base64 text and its URL. The constructor
 * sets all three, and each setter replaces one field with no checks, so nulls and any index value
 * are accepted.
 */
package com.normevo.harvardclub.dao.conciergerequests;

public class CapturedImageInfo {
    private int index;
    private String base64Info;
    private String imageUrl;

    public CapturedImageInfo(int index, String base64Info, String imageUrl) {
        this.index = index;
        this.base64Info = base64Info;
        this.imageUrl = imageUrl;
    }

    public String getBase64Info() {
        return base64Info;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIndex() {
        return index;
    }

    public void setBase64Info(String base64Info) {
        this.base64Info = base64Info;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
