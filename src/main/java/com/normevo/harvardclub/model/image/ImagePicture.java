/*
 * Wraps one ImageInfoNS holding the image URL; nothing here assigns it.
 */
package com.normevo.harvardclub.model.image;

public class ImagePicture {
    private ImageInfoNS imageInfo;

    public ImageInfoNS getImageInfo() {
        return imageInfo;
    }
}
