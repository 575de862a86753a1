package com.normevo.harvardclub.dao.sidemenuitem;

/**
 * One item of the app's menu, identified by its menu item id.
 */
public class SideMenuItem {
    private int appMenuItemId;
    private String name;

    public SideMenuItem(int appMenuItemId) {
        this.appMenuItemId = appMenuItemId;
    }

    public int getAppMenuItemId() {
        return appMenuItemId;
    }

    /**
     * Null for items made by the constructor, which does not set name.
     */
    public String getName() {
        return name;
    }
}
