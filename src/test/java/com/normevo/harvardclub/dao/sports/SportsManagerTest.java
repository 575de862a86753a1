package com.normevo.harvardclub.dao.sports;

import static org.junit.Assert.*;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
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
import java.util.function.Consumer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SportsManagerTest {

    private TestServer server;

    // checks the POST and its body; returns the decoded reply
    private Object call(String payload, String path, String body, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        Object reply = TestServer.await(call).getResponse();
        RecordedRequest request = server.request();
        assertEquals("POST " + TestServer.BASE + path, request.getMethod() + " " + request.getPath());
        assertEquals(body, request.getBody().readUtf8());
        return reply;
    }

    @Test
    public void reservationViewLockFlowAndUpdates() throws Exception {
        server = new TestServer();
        SportsManager manager = new SportsManager(RuntimeEnvironment.getApplication());
        SportsReservationRequest request = new SportsReservationRequest();

        assertTrue(call("{}", "sports/get-activity-reservation-view", "{}", cb -> manager.getActivityReservationView(new ActivityReservationViewSearchCriteria(), cb)) instanceof ActivityReservationView);
        assertEquals(true, call("true", "sports/lock-for-reservation", "{}", cb -> manager.lockForReservation(request, cb)));
        assertEquals(false, call("false", "sports/check-reservation-lock-availability", "{}", cb -> manager.checkReservationLockAvailability(request, cb)));
        assertEquals(true, call("true", "sports/continue-reservation", "{}", cb -> manager.continueReservation(request, cb)));
        assertEquals(true, call("true", "sports/unlock-for-reservation", "{}", cb -> manager.unlockForReservation(request, cb)));
        assertEquals(false, call("false", "sports/unlock-for-activities-reservation", "{\"reservationActivities\":null}", cb -> manager.unlockForReservation(new ActivitiesReservationRequest(), cb)));
        List<?> pushed = (List<?>) call("[{\"venueId\":7,\"startTime\":\"10:00\"}]", "sports/request-for-updates", "{}", cb -> manager.requestForUpdates(new SheetRequestHeader(), cb));
        assertEquals("10:00", ((PushedData) pushed.get(0)).getStartTime());
    }
}
