/*
 * Fetches home, menu, glance and event-description data from the server and hands each reply to
 * the caller's OnFetchData in decoded form. Most methods wrap the caller's callback in an
 * interceptor lambda. The lambda decodes the raw payload with NorthstarJSON into a model object or
 * list, stores it back on the same response, and only then forwards it. The request goes out
 * through the service returned by the inherited get, with getCallBack wrapping the interceptor.
 * Three methods (member glances, categorized menu, saving glances) instead create a
 * RetrofitWebServices from RetrofitBaseInstance and decode only when the response reports itself
 * valid. Every request is queued with enqueue, so results reach the caller only through the
 * callback.
 */
package com.normevo.harvardclub.dao.sidemenuitem;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.model.HomeInfo;
import com.normevo.harvardclub.model.HomeWrapper;
import com.normevo.harvardclub.model.newdesign.home.GlanceResponse;
import com.normevo.harvardclub.model.newdesign.menu.Category;
import com.normevo.harvardclub.newdesign.front.glances.MemberGlanceCriteria;
import com.normevo.harvardclub.newdesign.retrofit.RetrofitBaseInstance;
import com.normevo.harvardclub.newdesign.retrofit.RetrofitCallback;
import com.normevo.harvardclub.newdesign.retrofit.RetrofitWebServices;
import com.normevo.harvardclub.utils.NorthstarJSON;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;

/**
 * Declares no fields; the Client goes to NetworkOperations, and each method works only from its
 * arguments and the inherited get and getCallBack helpers.
 */
public class SideMenuItemOperationsNorthsStarJson extends NetworkOperations implements SideMenuItemOperationsProtocol {

    public SideMenuItemOperationsNorthsStarJson(Client client) {
        super(client);
    }

    /**
     * siteId is sent as its decimal string, e.g. 42 becomes "42".
     */
    @Override
    public void getHomeInfo(int siteId, final OnFetchData onFetchData) {
        // Runs when the reply arrives and decodes without checking validity, unlike the glance and
        // category methods below; the caller then sees a HomeInfo instead of the raw payload.
        OnFetchData onFetchDataInterceptor = response -> {
            HomeInfo homeInfo = (HomeInfo) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), HomeInfo.class);
            // The payload must be replaced before receivedData; in the other order the caller
            // would read the raw, undecoded payload.
            response.setResponse(homeInfo);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getHomeInfo(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getHomePageData(int siteId,final OnFetchData onFetchData) {
        // Same interceptor order as getHomeInfo, with the payload decoded into a HomeWrapper for
        // the site.
        OnFetchData onFetchDataInterceptor = response -> {
            HomeWrapper homeWrapper = (HomeWrapper) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), HomeWrapper.class);
            response.setResponse(homeWrapper);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getHomeData(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getNSConnectEventDescription(int eventId, OnFetchData onFetchData) {
        OnFetchData onFetchDataInterceptor =  response -> {
            // Even this text reply is passed through the JSON decoder with String.class rather
            // than handed on as it came, and the decoded result is cast to String.
            String description = (String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(),String.class);
            response.setResponse(description);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getNSConnectEventDescription(Integer.toString(eventId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSideMenuItem(int siteId,OnFetchData onFetchData) {
        OnFetchData onFetchDataInterceptor = response -> {
            // Decodes a single SideMenuItem rather than a list, unlike the other menu loaders
            // here.
            SideMenuItem sideMenuItem = (SideMenuItem) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItem);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getSideMenuItem(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void loadGuestMenuItems(OnFetchData onFetchData) {
        final OnFetchData onFetchDataInterceptors =  response -> {
            // Only the element class SideMenuItem is passed, yet the result is cast to ArrayList;
            // the decoder must return an ArrayList for this payload, or the cast throws
            // ClassCastException inside the callback and the caller is never reached.
            ArrayList<SideMenuItem> sideMenuItems = (ArrayList<SideMenuItem>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItems);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getGuestMenuItems().enqueue(getCallBack(onFetchDataInterceptors));
    }

    @Override
    public void loadMemberGlanceView(int userId, OnFetchData onFetchData) {
        // The service is created anew on each call, not taken from get. An exception while
        // creating or enqueueing is caught and logged, and then, as when create returns null,
        // onFetchData is never called. The callback runs after this method returns, outside this
        // try block.
        try {
            RetrofitWebServices service = RetrofitBaseInstance.getRetrofitInstance().create(RetrofitWebServices.class);
            if (service != null) {
                service.getMemberGlances(userId).enqueue(new RetrofitCallback(response -> {
                    // Decoding happens only for a valid response; an invalid one is forwarded with
                    // its payload untouched, so the caller must check isValid before treating the
                    // payload as a GlanceResponse.
                    if (response.isValid()) {
                        GlanceResponse glanceResponse = (GlanceResponse) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), GlanceResponse.class);
                        response.setResponse(glanceResponse);
                    }
                    // Called in both branches, so the caller hears back whether or not the reply
                    // was valid.
                    onFetchData.receivedData(response);
                }));
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    @Override
    public void loadMenuItemTabs(final int menuItemId,OnFetchData onFetchData) {
        // The menu item id is sent as a string to pick the bottom-menu tabs; the reply is decoded
        // into a list of SideMenuItem, the same way as the side menu.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<SideMenuItem> sideMenuItems = (ArrayList<SideMenuItem>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItems);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getBottomMenu(Integer.toString(menuItemId)).enqueue(getCallBack(onFetchDataInterceptor));
    }


    @Override
    public void loadMenuItemTabs(OnFetchData onFetchData) {
        // Decodes exactly as the id overload above; only the bottom-menu request it sends differs.
        final OnFetchData onFetchDataInterceptor =  response -> {
            ArrayList<SideMenuItem> sideMenuItems = (ArrayList<SideMenuItem>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItems);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getBottomMenu("").enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void loadMenuWithCategories(int siteId, OnFetchData onFetchData) {
        try {
            RetrofitWebServices service = RetrofitBaseInstance.getRetrofitInstance().create(RetrofitWebServices.class);
            if (service != null) {
                service.getMenuWithCategories(siteId).enqueue(new RetrofitCallback(response -> {
                    // Same valid-only decoding as loadMemberGlanceView, here into an ArrayList of
                    // Category; the int siteId is passed to the service as is, not converted to a
                    // string.
                    if (response.isValid()) {
                        ArrayList<Category> categories = (ArrayList<Category>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Category.class);
                        response.setResponse(categories);
                    }
                    onFetchData.receivedData(response);
                }));
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    @Override
    public void loadSideMenuItems(int siteId,OnFetchData onFetchData) {
        // Side menu for one site; the no-argument overload below decodes the same way but calls
        // getMenuItems without a site id.
        final OnFetchData onFetchDataInterceptors  = response -> {
            ArrayList<SideMenuItem> sideMenuItems = (ArrayList<SideMenuItem>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItems);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getMenuItems(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptors));
    }

    @Override
    public void loadSideMenuItems(OnFetchData onFetchData) {
        final OnFetchData onFetchDataInterceptors = response -> {
            ArrayList<SideMenuItem> sideMenuItems = (ArrayList<SideMenuItem>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SideMenuItem.class);
            response.setResponse(sideMenuItems);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getMenuItems().enqueue(getCallBack(onFetchDataInterceptors));
    }

    @Override
    public void saveGlances(MemberGlanceCriteria memberGlanceCriteria, OnFetchData onFetchData) {
        try {
            RetrofitWebServices service = RetrofitBaseInstance.getRetrofitInstance().create(RetrofitWebServices.class);
            if (service != null) {
                service.addMemberGlances(memberGlanceCriteria).enqueue(new RetrofitCallback(response -> {
                    if (response.isValid()) {
                        // Boolean stays boxed, so a null decode result reaches the caller as null
                        // instead of throwing on unboxing.
                        Boolean isSuccess = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Boolean.class);
                        response.setResponse(isSuccess);
                    }
                    onFetchData.receivedData(response);
                }));
            }
        } catch (Exception e) {
            // The failure only goes to the log; the caller's callback is not invoked for it.
            Utilities.log(e);
        }
    }
}
