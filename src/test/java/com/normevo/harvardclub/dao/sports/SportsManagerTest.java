/*
 * Drives SportsManager through a reservation view and a lock, check, continue, unlock sequence
 * against a TestServer, then requests sheet updates. Each step checks the request line and the
 * decoded reply. Boolean replies are compared by value, so a false answer must reach the caller as
 * false.
 */
package com.normevo.harvardclub.dao.sports;

import static org.junit.Assert.*;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.activities.ActivitiesReservationRequest;
import com.normevo.harvardclub.dao.activities.SportsReservationRequest;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationView;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationViewSearchCriteria;
import com.normevo.harvardclub.dao.teetime.PushedData;
import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SportsManagerTest {

    @Test
    public void reservationViewLockFlowAndUpdates() throws Exception {
        TestServer server = new TestServer();
        SportsManager manager = new SportsManager(RuntimeEnvironment.getApplication());
        SportsReservationRequest request = new SportsReservationRequest();

        server.one(ActivityReservationView.class, "POST sports/get-activity-reservation-view {}", cb -> manager.getActivityReservationView(new ActivityReservationViewSearchCriteria(), cb));
        assertEquals(true, server.call("true", "POST sports/lock-for-reservation {}", cb -> manager.lockForReservation(request, cb)));
        // A JSON false must come back as Boolean false.
        assertEquals(false, server.call("false", "POST sports/check-reservation-lock-availability {}", cb -> manager.checkReservationLockAvailability(request, cb)));
        assertEquals(true, server.call("true", "POST sports/continue-reservation {}", cb -> manager.continueReservation(request, cb)));
        assertEquals(true, server.call("true", "POST sports/unlock-for-reservation {}", cb -> manager.unlockForReservation(request, cb)));
        // The overload taking ActivitiesReservationRequest posts to a separate endpoint. Its body
        // writes reservationActivities as null rather than leaving the field out.
        assertEquals(false, server.call("false", "POST sports/unlock-for-activities-reservation {\"reservationActivities\":null}", cb -> manager.unlockForReservation(new ActivitiesReservationRequest(), cb)));
        // Pushed updates decode to PushedData elements; the start time is read back from the first
        // element.
        List<?> pushed = (List<?>) server.call("[{\"venueId\":7,\"startTime\":\"10:00\"}]", "POST sports/request-for-updates {}", cb -> manager.requestForUpdates(new SheetRequestHeader(), cb));
        assertEquals("10:00", ((PushedData) pushed.get(0)).getStartTime());
    }
}
