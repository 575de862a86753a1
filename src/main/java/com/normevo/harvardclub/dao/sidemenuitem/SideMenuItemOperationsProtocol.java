/*
 * Declares the asynchronous home, menu, event-description and glance requests that
 * SideMenuItemOperationsNorthsStarJson implements; every method returns void and delivers its
 * result through the OnFetchData argument.
 */
package com.normevo.harvardclub.dao.sidemenuitem;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.newdesign.front.glances.MemberGlanceCriteria;

public interface SideMenuItemOperationsProtocol {

    void getHomeInfo(int siteId, OnFetchData onFetchData);

    void getHomePageData(int siteId, OnFetchData onFetchData);

    void getNSConnectEventDescription(int eventId, OnFetchData onFetchData);

    void getSideMenuItem(int siteId, OnFetchData onFetchData);

    void loadGuestMenuItems(OnFetchData onFetchData);

    void loadMemberGlanceView(int userId, OnFetchData onFetchData);

    /**
     * Tabs and side menu items each have two overloads: one taking an id and one taking none.
     */
    void loadMenuItemTabs(int menuItemId, OnFetchData onFetchData);

    void loadMenuItemTabs(OnFetchData onFetchData);

    void loadMenuWithCategories(int siteId, OnFetchData onFetchData);

    void loadSideMenuItems(int siteId, OnFetchData onFetchData);

    void loadSideMenuItems(OnFetchData onFetchData);

    void saveGlances(MemberGlanceCriteria memberGlanceCriteria, OnFetchData onFetchData);
}
