/*
 * Pairs an optional image id with its data URI string. The id is a boxed Integer, so it can be
 * null, unlike the primitive ids in the other models here.
 */
package com.normevo.harvardclub.dao.conciergerequests;

public class Image {
    private Integer imageId;
    private String imageDataURI;

    public Image(Integer imageId, String imageDataURI) {
        this.imageId = imageId;
        this.imageDataURI = imageDataURI;
    }

    public String getImageDataURI() {
        return imageDataURI;
    }

    public Integer getImageId() {
        return imageId;
    }

    public void setImageDataURI(String imageDataURI) {
        this.imageDataURI = imageDataURI;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }
}
