/*
 * Drives NotificationManagerNS.loadNotifications against TestServer to cover the shared request
 * path in three cases. A success reply is decoded into Notification objects. An error code comes
 * back with its payload still as generic parsed JSON. A server that has stopped answers with an
 * invalid Response and no payload.
 */
package com.normevo.harvardclub.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.notification.Notification;
import com.normevo.harvardclub.dao.notification.NotificationManagerNS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NetworkOperationsTest {

    @Test
    public void loadNotificationsDecodesTheList() throws Exception {
        TestServer server = new TestServer();
        NotificationManagerNS manager = new NotificationManagerNS(RuntimeEnvironment.getApplication());

        // The member id 7 becomes the last path segment; the second item has no referenceId, so
        // only the first is checked for it.
        ArrayList<Notification> list = (ArrayList<Notification>) server.call("[{\"id\":4,\"title\":\"Dining room reopens\",\"status\":1,\"referenceId\":32},"
                + "{\"id\":5,\"title\":\"Office hours\",\"status\":2}]", "GET notification/get-notifications/7", callback -> manager.loadNotifications(7, callback));

        assertEquals(2, list.size());
        assertEquals("Dining room reopens", list.get(0).getTitle());
        // referenceId is read back as the int 32 from the first item.
        assertEquals(32, list.get(0).getReferenceId());
        assertEquals(2, list.get(1).getStatus());
    }

    @Test
    public void errorReplyReachesTheCallerUndecoded() throws Exception {
        // The TestServer is not kept because its constructor has already installed the club; code
        // "01" makes the reply invalid.
        new TestServer().reply("01", "Member not found", "{\"memberId\":7}");
        NotificationManagerNS manager = new NotificationManagerNS(RuntimeEnvironment.getApplication());

        Response response = TestServer.await(callback -> manager.loadNotifications(7, callback));

        assertFalse(response.isValid());
        assertEquals("Member not found", response.getResponseMessage());
        // The payload stays a Map from the JSON parse, and the small number 7 is held as an
        // Integer, so it equals the boxed 7.
        assertEquals(7, ((Map<?, ?>) response.getResponse()).get("memberId"));
    }

    @Test
    public void transportFailureReachesTheCallerAsAnError() throws Exception {
        TestServer server = new TestServer();
        // Shutting down after the client is installed makes the connection fail; the manager still
        // answers through the callback, so await returns.
        server.server.shutdown();
        NotificationManagerNS manager = new NotificationManagerNS(RuntimeEnvironment.getApplication());

        Response response = TestServer.await(callback -> manager.loadNotifications(7, callback));

        assertFalse(response.isValid());
        // A failed transport carries no payload.
        assertEquals(null, response.getResponse());
    }
}
