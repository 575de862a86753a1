/*
 * Holds the settings of one web page entry: its address, name and icon, request method type,
 * header and parameter key-value lists, and flags for caching and opening links in a new window.
 * It is a plain bean with a no-argument constructor and a getter and setter for each field, so it
 * can be filled field by field.
 */
package com.normevo.harvardclub.dao.sidemenuitem;

import com.normevo.harvardclub.model.image.ImageInfoNS;

import java.util.ArrayList;

public class WebPage {

    private boolean enableCaching;
    private ImageInfoNS imageIcon;
    private String imageURL;
    /**
     * Boxed, so an unset method type reads as null, while the primitive webPageId defaults to 0
     * and the two flags to false.
     */
    private Integer methodType;
    private String name;
    private boolean openLinksInNewWindow;
    /**
     * Both lists start empty, so their getters return a non-null list until a setter stores null.
     */
    private ArrayList<PageHeaderKeyValue> pageHeaderKeyValue = new ArrayList<PageHeaderKeyValue>();
    private ArrayList<PageParameterKeyValue> pageParameterKeyValue = new ArrayList<PageParameterKeyValue>();
    private String url;
    private int webPageId;

    public WebPage() {
    }

    public ImageInfoNS getImageIcon() {
        return imageIcon;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Integer getMethodType() {
        return methodType;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing entries changes this WebPage.
     */
    public ArrayList<PageHeaderKeyValue> getPageHeaderKeyValue() {
        return pageHeaderKeyValue;
    }

    public ArrayList<PageParameterKeyValue> getPageParameterKeyValue() {
        return pageParameterKeyValue;
    }

    public String getUrl() {
        return url;
    }

    public int getWebPageId() {
        return webPageId;
    }

    public boolean isEnableCaching() {
        return enableCaching;
    }

    public boolean isOpenLinksInNewWindow() {
        return openLinksInNewWindow;
    }

    public void setEnableCaching(boolean enableCaching) {
        this.enableCaching = enableCaching;
    }

    public void setImageIcon(ImageInfoNS imageIcon) {
        this.imageIcon = imageIcon;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setMethodType(Integer methodType) {
        this.methodType = methodType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenLinksInNewWindow(boolean openLinksInNewWindow) {
        this.openLinksInNewWindow = openLinksInNewWindow;
    }

    /**
     * Stores the given list by reference: later changes the caller makes to it show through this
     * object, and null is accepted and replaces the empty default.
     */
    public void setPageHeaderKeyValue(ArrayList<PageHeaderKeyValue> pageHeaderKeyValue) {
        this.pageHeaderKeyValue = pageHeaderKeyValue;
    }

    public void setPageParameterKeyValue(ArrayList<PageParameterKeyValue> pageParameterKeyValue) {
        this.pageParameterKeyValue = pageParameterKeyValue;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebPageId(int webPageId) {
        this.webPageId = webPageId;
    }

}
