package com.normevo.harvardclub.dao.sidemenuitem;

import static org.junit.Assert.*;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Response;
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

    private static final String ITEMS = "[{\"appMenuItemId\":115}]";

    private TestServer server;
    private SideMenuItemOperationsNorthsStarJson ops;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        ops = new SideMenuItemOperationsNorthsStarJson(server.client);
    }

    // request: "VERB path [body]", the path under sidemenu/
    private Response call(String request, Consumer<OnFetchData> call) throws Exception {
        Response response = TestServer.await(call);
        RecordedRequest sent = server.request();
        String body = sent.getBody().readUtf8();
        assertEquals(request, sent.getMethod() + " " + sent.getPath().replace(TestServer.BASE + "sidemenu/", "") + (body.isEmpty() ? "" : " " + body));
        return response;
    }

    private Object ok(String request, String payload, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        Response response = call(request, call);
        assertTrue(response.isValid());
        return response.getResponse();
    }

    private void items(String request, Consumer<OnFetchData> call) throws Exception {
        assertEquals(115, ((SideMenuItem) ((List<?>) ok(request, ITEMS, call)).get(0)).getAppMenuItemId());
    }

    @Test
    public void menuAndHomeCallsReachTheServerAndDecode() throws Exception {
        items("GET get-menu-items/4", c -> ops.loadSideMenuItems(4, c));
        items("GET get-menu-items", ops::loadSideMenuItems);
        assertEquals(115, ((SideMenuItem) ok("GET get-side-menu-item/4", "{\"appMenuItemId\":115}", c -> ops.getSideMenuItem(4, c))).getAppMenuItemId());
        items("GET get-guest-menu-items", ops::loadGuestMenuItems);
        items("GET get-bottom-menu/115", c -> ops.loadMenuItemTabs(115, c));
        items("GET get-bottom-menu/", ops::loadMenuItemTabs);
        assertTrue(ok("GET get-home-info/4", "{}", c -> ops.getHomeInfo(4, c)) instanceof HomeInfo);
        assertTrue(ok("GET get-home-data/4", "{}", c -> ops.getHomePageData(4, c)) instanceof HomeWrapper);
        assertEquals("Gala", ok("GET get-ns-connect-event-description/9", "\"Gala\"", c -> ops.getNSConnectEventDescription(9, c)));
    }

    @Test
    public void glanceCallsDecodeAValidReply() throws Exception {
        assertTrue(ok("GET get-member-glances/7", "{}", c -> ops.loadMemberGlanceView(7, c)) instanceof GlanceResponse);
        assertTrue(((List<?>) ok("GET get-menu-with-categories/4", "[{}]", c -> ops.loadMenuWithCategories(4, c))).get(0) instanceof Category);
        assertEquals(true, ok("POST add-member-glances {}", "true", c -> ops.saveGlances(new MemberGlanceCriteria(), c)));
    }

    @Test
    public void glanceCallsHandAnErrorReplyOnUndecoded() throws Exception {
        server.reply("01", "No glances", "{\"widgets\":[]}");
        assertEquals("{widgets=[]}", call("GET get-member-glances/7", c -> ops.loadMemberGlanceView(7, c)).getResponse().toString());
        server.reply("01", "No menu", "[{\"name\":\"Bar\"}]");
        assertEquals("[{name=Bar}]", call("GET get-menu-with-categories/4", c -> ops.loadMenuWithCategories(4, c)).getResponse().toString());
        server.reply("01", "Not saved", "\"locked\"");
        assertEquals("locked", call("POST add-member-glances {}", c -> ops.saveGlances(new MemberGlanceCriteria(), c)).getResponse());
    }
}
