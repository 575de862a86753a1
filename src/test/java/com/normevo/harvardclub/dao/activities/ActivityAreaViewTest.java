/*
 * Checks how ActivityAreaView.markDirty applies a pushed block status to its slots. A push for the
 * view's area and date copies blockStatus into availability on each slot from the push's startTime
 * up to its endTime. A push for another venue or date leaves every slot as it was. Slots are
 * compared as Gson JSON text against SLOTS, with the expected changes spliced in.
 */
package com.normevo.harvardclub.dao.activities;

import static org.junit.Assert.*;
import com.google.gson.Gson;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.teetime.PushedData;
import com.normevo.harvardclub.utils.NorthstarJSON;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityAreaViewTest {

    /**
     * Four half-hour slots, all with availability 1.
     */
    private static final String SLOTS = "[{\"startTime\":\"09:30\",\"availability\":1},{\"startTime\":\"10:00\",\"availability\":1},"
            + "{\"startTime\":\"10:30\",\"availability\":1},{\"startTime\":\"11:00\",\"availability\":1}]";

    /** Decodes JSON text the way a reply payload is decoded. */
    private static Object decode(String json, Class<?> type) throws Exception {
        // Jackson parses to plain maps and lists, then NorthstarJSON converts to the type, which
        // is the route reply payloads take.
        return NorthstarJSON.getJsonEncodedObjectGson(NetworkOperations.MAPPER.readValue(json, Object.class), type);
    }

    private static ActivityAreaView view() throws Exception {
        return (ActivityAreaView) decode("{\"date\":\"2024-05-01\",\"activityArea\":{\"areaId\":7},\"activitySlots\":" + SLOTS + "}", ActivityAreaView.class);
    }

    private static String push(ActivityAreaView view, int venueId, String date) throws Exception {
        view.markDirty((PushedData) decode("{\"venueId\":" + venueId + ",\"date\":\"" + date
                + "\",\"startTime\":\"10:00\",\"endTime\":\"11:00\",\"blockStatus\":2}", PushedData.class));
        // Gson leaves out null fields by default, so the output matches SLOTS only if each slot
        // carries just these two fields in this order.
        return new Gson().toJson(view.getActivitySlots());
    }

    @Test
    public void pushChangesTheSlotsFromItsStartUpToItsEnd() throws Exception {
        // A push for 10:00 to 11:00 with status 2 changes the 10:00 and 10:30 slots; 11:00 keeps
        // 1, so the end is exclusive, and 09:30 is untouched.
        assertEquals(SLOTS.replace("\"10:00\",\"availability\":1", "\"10:00\",\"availability\":2")
                .replace("\"10:30\",\"availability\":1", "\"10:30\",\"availability\":2"), push(view(), 7, "2024-05-01"));
    }

    @Test
    public void pushForAnotherVenueOrDateChangesNothing() throws Exception {
        // The view's area is 7, so a push for venue 8 is ignored, and so is one for another date.
        assertEquals(SLOTS, push(view(), 8, "2024-05-01"));
        assertEquals(SLOTS, push(view(), 7, "2024-05-02"));
    }
}
