/*
 * Carries one image URL string; no constructor or setter here assigns it.
 */
package com.normevo.harvardclub.model.image;

public class ImageInfoNS {
    private String imageURL;

    public String getImageURL() {
        return imageURL;
    }
}
