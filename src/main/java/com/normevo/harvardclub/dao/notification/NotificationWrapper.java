/*
 * Pairs a request header with a list of notifications, forming the body for the bulk delete and
 * bulk read calls.
 */
package com.normevo.harvardclub.dao.notification;

import com.normevo.harvardclub.dao.dining.model.RequestHeader;

import java.util.ArrayList;

public class NotificationWrapper {

    private RequestHeader requestHeader;
    private ArrayList<Notification> notifications;

    /**
     * Stores the given header and list references as they are, so later changes the caller makes
     * to that list show through here.
     */
    public NotificationWrapper(RequestHeader requestHeader, ArrayList<Notification> notifications) {
        this.requestHeader = requestHeader;
        this.notifications = notifications;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public RequestHeader getRequestHeader() {
        return requestHeader;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setRequestHeader(RequestHeader requestHeader) {
        this.requestHeader = requestHeader;
    }

}
