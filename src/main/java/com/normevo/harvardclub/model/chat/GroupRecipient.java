/*
 * Holds one chat group member as read-only data: an admin flag, a name, an int id and a picture.
 * No constructor or setter here fills them, so a plain new instance holds false, null, 0 and null.
 */
package com.normevo.harvardclub.model.chat;

import com.normevo.harvardclub.model.image.ImagePicture;

public class GroupRecipient {
    private boolean admin;
    private String recipientName;
    private int recipientId;
    private ImagePicture recipientPicture;

    public boolean isAdmin() {
        return admin;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public int getRecipientId() {
        return recipientId;
    }

    public ImagePicture getRecipientPicture() {
        return recipientPicture;
    }
}
