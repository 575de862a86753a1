/*
 * Tests ClientManager while Configuration holds the TestServer club. loadClient takes two forms. A
 * URL is parsed locally into a Client with no request sent, and a URL without a port is rejected
 * with code "00". Any other first argument is a club code, sent to the server with Basic auth
 * built from the second argument. The remaining calls are checked by path and by the type of the
 * decoded reply.
 */
package com.normevo.harvardclub.dao.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.Response;
import com.normevo.harvardclub.theme.Font;
import com.normevo.harvardclub.theme.Theme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;

import okhttp3.mockwebserver.RecordedRequest;

/** ClientManager over the network operations (Configuration's club is a server club). */
@RunWith(RobolectricTestRunner.class)
public class ClientManagerNetworkTest {

    /**
     * Reply payload for club lookups; its server and port are only decoded, never contacted.
     */
    private static final String CLUB = "{\"clientId\":12,\"clientName\":\"Harvard Club\",\"clientServer\":\"club.example\",\"clientServerPort\":443}";

    @Test
    public void urlFormBuildsTheClubWithoutARequest() throws Exception {
        TestServer server = new TestServer();
        ClientManager manager = new ClientManager(RuntimeEnvironment.getApplication());

        Response response = TestServer.await(cb -> manager.loadClient("https://club.example:8443/harvard", "", cb));

        assertTrue(response.isValid());
        Client club = (Client) response.getResponse();
        assertEquals("https", club.getProtocol());
        assertEquals("club.example", club.getClientServer());
        assertEquals(8443, club.getClientServerPort());
        assertEquals("harvard", club.getApplicationName());
        assertEquals("api/jsonws", club.getUrlExt());
        assertEquals("https://club.example:8443/harvard", club.getUniqueId());
        // Zero recorded requests shows the URL form never touches the network.
        assertEquals(0, server.server.getRequestCount());
    }

    @Test
    public void urlWithoutPortIsAnInvalidServerUrl() throws Exception {
        TestServer server = new TestServer();
        ClientManager manager = new ClientManager(RuntimeEnvironment.getApplication());

        // Same URL shape without ":port", so it is rejected before any request.
        Response response = TestServer.await(cb -> manager.loadClient("http://club.example/harvard", "", cb));

        assertFalse(response.isValid());
        assertEquals("00", response.getResponseCode());
        assertEquals("Invalid Server Url", response.getResponseMessage());
        assertEquals(0, server.server.getRequestCount());
    }

    @Test
    public void codeFormAsksTheServerWithBasicAuthFromTheTitle() throws Exception {
        TestServer server = new TestServer().ok(CLUB);
        ClientManager manager = new ClientManager(RuntimeEnvironment.getApplication());

        // "HC42" is not a URL, so it is looked up as a code at client/get-client-by-code.
        Response response = TestServer.await(cb -> manager.loadClient("HC42", "Harvard Club", cb));

        RecordedRequest request = server.request();
        assertEquals("GET", request.getMethod());
        assertEquals(TestServer.BASE + "client/get-client-by-code/HC42", request.getPath());
        // The credential is the Base64 of the title's UTF-8 bytes alone, with no "user:password"
        // pair.
        String basic = Base64.getEncoder().encodeToString("Harvard Club".getBytes(StandardCharsets.UTF_8));
        assertEquals("Basic " + basic, request.getHeader("Authorization"));
        Client club = (Client) response.getResponse();
        assertEquals(12, club.getClientId());
        assertEquals("club.example", club.getClientServer());
    }

    @Test
    public void clubCallsReachTheirPathsAndDecode() throws Exception {
        TestServer server = new TestServer();
        ClientManager manager = new ClientManager(RuntimeEnvironment.getApplication());

        // ping takes only the callback, so the method reference fits Consumer<OnFetchData>.
        assertEquals("pong", server.call("\"pong\"", "GET ping/simple", manager::ping));
        assertEquals("Harvard Club", ((Client) server.call(CLUB, "GET client/get-client/12", cb -> manager.loadCient(12, cb))).getClientName());
        // The path ends in 2 while the argument is "9"; the argument does not reach the path.
        assertTrue(server.call("{\"primaryColor\":\"#A51C30\"}", "GET theme/get-mobile-app-theme/2", cb -> manager.getAppTheme("9", cb)) instanceof Theme);
        // Same here: the path ends in 1 whatever the argument, and the reply decodes to a list of
        // Font.
        ArrayList<?> list = (ArrayList<?>) server.call("[{\"name\":\"Garamond\"},{\"name\":\"Lato\"}]", "GET client/get-client-font-family/1",
                cb -> manager.getClientFontFamily("9", cb));
        assertEquals(2, list.size());
        assertTrue(list.get(0) instanceof Font);
    }
}
