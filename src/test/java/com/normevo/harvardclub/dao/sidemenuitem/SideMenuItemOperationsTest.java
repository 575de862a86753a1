/*
 * Tests SideMenuItemOperationsNorthsStarJson against a TestServer. Menu, home and glance calls
 * must send the expected request line and decode their replies. When the server answers with an
 * error code, the glance calls must still hand the reply body to the callback. The last test reads
 * back the recorded requests to confirm what was sent in that error case.
 */
package com.normevo.harvardclub.dao.sidemenuitem;

import static org.junit.Assert.*;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.model.HomeInfo;
import com.normevo.harvardclub.model.HomeWrapper;
import com.normevo.harvardclub.model.newdesign.home.GlanceResponse;
import com.normevo.harvardclub.model.newdesign.menu.Category;
import com.normevo.harvardclub.newdesign.front.glances.MemberGlanceCriteria;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SideMenuItemOperationsTest {

    /**
     * A one-item menu list shared by every list check; 115 is the id each one must decode.
     */
    private static final String ITEMS = "[{\"appMenuItemId\":115}]";

    private TestServer server;
    private SideMenuItemOperationsNorthsStarJson ops;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        ops = new SideMenuItemOperationsNorthsStarJson(server.client);
    }

    /**
     * Runs a call whose reply is a list of menu items and asserts the first element is a
     * SideMenuItem with id 115.
     */
    private void items(String request, Consumer<OnFetchData> call) throws Exception {
        assertEquals(115, ((SideMenuItem) ((List<?>) server.call(ITEMS, request, call)).get(0)).getAppMenuItemId());
    }

    @Test
    public void menuAndHomeCallsReachTheServerAndDecode() throws Exception {
        items("GET sidemenu/get-menu-items/4", c -> ops.loadSideMenuItems(4, c));
        // The no-argument overload drops the trailing id from the path.
        items("GET sidemenu/get-menu-items", ops::loadSideMenuItems);
        assertEquals(115, ((SideMenuItem) server.call("{\"appMenuItemId\":115}", "GET sidemenu/get-side-menu-item/4", c -> ops.getSideMenuItem(4, c))).getAppMenuItemId());
        items("GET sidemenu/get-guest-menu-items", ops::loadGuestMenuItems);
        items("GET sidemenu/get-bottom-menu/115", c -> ops.loadMenuItemTabs(115, c));
        // Without an id, the bottom-menu path keeps its trailing slash.
        items("GET sidemenu/get-bottom-menu/", ops::loadMenuItemTabs);
        server.one(HomeInfo.class, "GET sidemenu/get-home-info/4", c -> ops.getHomeInfo(4, c));
        server.one(HomeWrapper.class, "GET sidemenu/get-home-data/4", c -> ops.getHomePageData(4, c));
        assertEquals("Gala", server.call("\"Gala\"", "GET sidemenu/get-ns-connect-event-description/9", c -> ops.getNSConnectEventDescription(9, c)));
    }

    @Test
    public void glanceCallsDecodeAValidReply() throws Exception {
        server.one(GlanceResponse.class, "GET sidemenu/get-member-glances/7", c -> ops.loadMemberGlanceView(7, c));
        server.two(Category.class, "GET sidemenu/get-menu-with-categories/4", c -> ops.loadMenuWithCategories(4, c));
        assertEquals(true, server.call("true", "POST sidemenu/add-member-glances {}", c -> ops.saveGlances(new MemberGlanceCriteria(), c)));
    }

    @Test
    public void glanceCallsHandAnErrorReplyOnUndecoded() throws Exception {
        // Sets up three replies with code 01 and a message, matching the three glance calls below
        // in the order they run.
        server.reply("01", "No glances", "{\"widgets\":[]}").reply("01", "No menu", "[{\"name\":\"Bar\"}]").reply("01", "Not saved", "\"locked\"");
        // With the error code, the callback still carries the reply body; it is compared by its
        // printed form rather than as a GlanceResponse.
        assertEquals("{widgets=[]}", TestServer.await(c -> ops.loadMemberGlanceView(7, c)).getResponse().toString());
        assertEquals("[{name=Bar}]", TestServer.await(c -> ops.loadMenuWithCategories(4, c)).getResponse().toString());
        assertEquals("locked", TestServer.await(c -> ops.saveGlances(new MemberGlanceCriteria(), c)).getResponse());
        // Reads the recorded requests in the order they were sent, strips the base URL and appends
        // any non-empty body. This rebuilds the same "METHOD path body" form used by the other
        // checks.
        for (String request : List.of("GET sidemenu/get-member-glances/7", "GET sidemenu/get-menu-with-categories/4", "POST sidemenu/add-member-glances {}")) {
            RecordedRequest sent = server.request();
            String body = sent.getBody().readUtf8();
            assertEquals(request, sent.getMethod() + " " + sent.getPath().replace(TestServer.BASE, "") + (body.isEmpty() ? "" : " " + body));
        }
    }
}
