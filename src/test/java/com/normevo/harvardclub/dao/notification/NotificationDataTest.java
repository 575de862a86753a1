/*
 * Checks NotificationManagerNS request paths and reply decoding against a TestServer. It then
 * builds Notification and GCMNotification objects straight from push payload maps to show how each
 * key is read. Ids and reference types that are missing or not numbers fall back to 0 without
 * stopping construction.
 */
package com.normevo.harvardclub.dao.notification;

import static org.junit.Assert.*;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.model.notifications.NotificationRequest;
import com.normevo.harvardclub.model.notifications.NotificationSettingCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationDataTest {

    /**
     * Returns a payload with fixed fields plus the given id and referenceType. The copy into a
     * HashMap is needed because Map.of is immutable and rejects null values, while id or
     * referenceType may be null here.
     */
    private static Map<String, String> push(String id, String referenceType) {
        Map<String, String> map = new HashMap<>(Map.of("title", "Hi", "message", "Court free", "referenceId", "88",
                "parameters", "{\"courtId\":3}", "detail", "Til 6", "sound", "chime", "badge", "3"));
        map.put("id", id);
        map.put("referenceType", referenceType);
        return map;
    }

    @Test
    public void notificationDataCallsReachTheServerAndDecode() throws Exception {
        TestServer server = new TestServer();
        NotificationManagerNS ns = new NotificationManagerNS(RuntimeEnvironment.getApplication());
        Notification detail = (Notification) server.call("{\"id\":4,\"title\":\"Gala\",\"referenceId\":31}", "GET notification/get-notification-detail/4",
                c -> ns.getNotificationDetails(4, c));
        assertEquals("Gala", detail.getTitle());
        assertEquals(31, detail.getReferenceId());
        List<?> unread = (List<?>) server.call("[{\"id\":5},{\"id\":6}]", "GET notification/get-un-read-notifications/7", c -> ns.getUnreadNotifications(7, c));
        // The second element of the unread list must decode as a Notification, and its id is read
        // back as 6.
        assertEquals(Integer.valueOf(6), ((Notification) unread.get(1)).getId());
        server.two(NotificationSettingCategory.class, "GET notification/get-notification-setting-categories/7", c -> ns.getNotificationSettingCategories(7, c));
        assertEquals("Saved", server.call("\"Saved\"", "POST notification/save-notification-settings {}", c -> ns.saveNotificationSettings(new NotificationRequest(), c)));
    }

    @Test
    public void pushPayloadBuildsTheNotification() {
        GCMNotification push = new GCMNotification(push("12", "4"));
        assertEquals(Integer.valueOf(12), push.getId());
        assertEquals("", push.getTitle());
        assertEquals("Court free", push.getContent());
        assertEquals(4, push.getReferenceType());
        assertEquals(88, push.getReferenceId());
        // The parameters string is parsed as JSON into a map. The 3 prints as 3.0, the form Gson
        // gives numbers decoded into an untyped map.
        assertEquals("{courtId=3.0}", push.getParameters().toString());
        assertEquals("Til 6", push.getDetail());
        assertEquals("chime", push.getSound());
        assertEquals("3", push.getBadge());
    }

    @Test
    public void pushPayloadWithoutAUsableIdKeepsIdZero() {
        // The literal text "null", non-numeric text and an absent value all leave the id at 0.
        for (String id : new String[]{"null", "abc", null}) {
            assertEquals(Integer.valueOf(0), new Notification(push(id, "4")).getId());
        }
    }

    @Test
    public void pushPayloadWithoutAUsableReferenceTypeStillBuilds() {
        // A non-numeric or missing referenceType becomes 0, and the remaining fields are still
        // read.
        for (String referenceType : new String[]{"abc", null}) {
            GCMNotification push = new GCMNotification(push("12", referenceType));
            assertEquals(0, push.getReferenceType());
            assertEquals(88, push.getReferenceId());
            assertEquals("Court free", push.getContent());
            assertEquals("3", push.getBadge());
        }
    }
}
