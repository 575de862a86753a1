/*
 * Mutable request bean with two roles: it is the payload passed to the create and list calls of
 * the concierge operations, and it is the element type that list responses are parsed into. Fields
 * start at Java defaults (null, 0), except the message, and setters store values as given.
 */
package com.normevo.harvardclub.dao.conciergerequests;

import java.util.ArrayList;

public class ConciergeRequest {
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getImages.
     */
    private ArrayList<Image> images;
    private String lifeCycleStatusText;
    private int memberId;
    private RequestArea requestArea;
    private RequestType requestType;
    private String requestedText;
    /**
     * Every new instance carries this text until setConciergeMessage replaces it.
     */
    private String conciergeMessage = "Message"; //Default message

    public String getConciergeMessage() {
        return conciergeMessage;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public String getLifeCycleStatusText() {
        return lifeCycleStatusText;
    }

    public int getMemberId() {
        return memberId;
    }

    public RequestArea getRequestArea() {
        return requestArea;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getRequestedText() {
        return requestedText;
    }

    public void setConciergeMessage(String conciergeMessage) {
        this.conciergeMessage = conciergeMessage;
    }

    public void setImages(ArrayList<Image> images) {
        this.images = images;
    }

    public void setLifeCycleStatusText(String lifeCycleStatusText) {
        this.lifeCycleStatusText = lifeCycleStatusText;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setRequestArea(RequestArea requestArea) {
        this.requestArea = requestArea;
    }

    public void setRequestType(RequestType requestType) {
        this.requestType = requestType;
    }

    public void setRequestedText(String requestedText) {
        this.requestedText = requestedText;
    }
}
