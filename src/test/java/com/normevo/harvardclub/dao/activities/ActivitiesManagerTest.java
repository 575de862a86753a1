package com.normevo.harvardclub.dao.activities;

import static org.junit.Assert.*;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.teetime.TeeSheetReservationResponse;
import com.normevo.harvardclub.model.PopupMessage;
import com.normevo.harvardclub.model.event.Message;
import com.normevo.harvardclub.model.event.Waiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.*;
import java.util.function.Consumer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesManagerTest {

    private static final String REQUEST = "{\"reservationActivities\":null}";

    private TestServer server;
    private ActivitiesManager manager;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        manager = new ActivitiesManager(RuntimeEnvironment.getApplication());
    }

    // path under activities/; GET when body is null; returns the decoded reply
    private Object call(String payload, String path, String body, Consumer<OnFetchData> call) throws Exception {
        server.ok(payload);
        Object reply = TestServer.await(call).getResponse();
        RecordedRequest request = server.request();
        assertEquals((body == null ? "GET " : "POST ") + TestServer.BASE + "activities/" + path + " " + (body == null ? "" : body), request.getMethod() + " " + request.getPath() + " " + request.getBody().readUtf8());
        return reply;
    }

    private static Object first(Object list) {
        return ((List<?>) list).get(0);
    }

    @Test
    public void activitiesPropertiesWaiversAndResources() throws Exception {
        Activity tennis = (Activity) first(call("[{\"activityId\":5,\"activityName\":\"Tennis\"}]", "get-activities", "{}", cb -> manager.loadActivities(new ActivitiesCriteria(), cb)));
        assertEquals("Tennis", tennis.getActivityName());
        assertEquals(Integer.valueOf(5), ((Activity) call("{\"activityId\":5}", "get-activity-by-activity-id/5", null, cb -> manager.getActivityByActivityId(3, 5, cb))).getActivityId());
        assertEquals("Squash", ((Activity) call("{\"activityName\":\"Squash\"}", "get-activity-area-by-area-id/4", null, cb -> manager.getActivityByAreaId(4, cb))).getActivityName());
        assertTrue(call("{}", "get-properties/3/5", null, cb -> manager.loadProperties(5, 3, cb)) instanceof ActivityProperties);
        assertTrue(call("{}", "get-activity-properties", "{\"activityId\":5,\"activityName\":\"Tennis\",\"activityAreas\":null,\"trainers\":null,\"default\":false}", cb -> manager.loadProperties(tennis, cb)) instanceof ActivityProperties);
        assertTrue(first(call("[{}]", "get-activity-waivers/5", null, cb -> manager.getActivityWaivers(5, cb))) instanceof Waiver);
        assertTrue(first(call("[{}]", "get-activities-resources", "{}", cb -> manager.getAreaResource(new ActivityResourceSearchCriteria(), cb))) instanceof ActivityResourceType);
    }

    @Test
    public void sheetActivityAndTrainerViews() throws Exception {
        assertTrue(call("{}", "get-activity-sheet-view", "{}", cb -> manager.loadActivitySheetView(new ActivitySheetViewSearchCriteria(), cb)) instanceof ActivitySheetView);
        ActivityAreaView view = (ActivityAreaView) call("{\"date\":\"2024-05-01\",\"activityArea\":{\"areaId\":4}}", "get-activity-view", "{}", cb -> manager.loadActivityView(new ActivityViewSearchCriteria(), cb));
        assertEquals(Integer.valueOf(4), view.getActivityArea().getAreaId());
        assertTrue(call("{}", "get-trainer-view", "{}", cb -> manager.loadTrainerView(new TrainerViewSearchCriteria(), cb)) instanceof ActivityTrainerView);
    }

    @Test
    public void trainersAreasAndDurations() throws Exception {
        ActivitiesReservationRequest criteria = new ActivitiesReservationRequest();
        assertTrue(first(call("[{}]", "load-trainers", "{}", cb -> manager.loadTrainers(new SportsReservationRequestTrainer(), cb))) instanceof Trainer);
        assertTrue(first(call("[{}]", "get-scheduled-trainers", "{}", cb -> manager.loadScheduledTrainers(new ScheduledTrainerCriteria(), cb))) instanceof Trainer);
        assertEquals("Court 1", ((ActivityArea) first(call("[{\"areaName\":\"Court 1\"}]", "get-activity-areas-for-trainer", REQUEST, cb -> manager.getActivityAreasForTrainer(criteria, cb)))).getAreaName());
        assertEquals(Arrays.asList(30, 60), call("[30,60]", "get-trainer-duration-list", REQUEST, cb -> manager.getTrainerDurationList(criteria, cb)));
        assertEquals(Arrays.asList(45), call("[45]", "get-slot-durations", REQUEST, cb -> manager.getSlotDurations(criteria, cb)));
        assertEquals(true, call("true", "get-activity-duration", REQUEST, cb -> manager.checkDurationAvailability(criteria, cb)));
    }

    @Test
    public void reserveLoadAndCancelAReservation() throws Exception {
        ActivitiesReservationRequest reservation = new ActivitiesReservationRequest();
        assertTrue(call("{}", "reserve-activity", REQUEST, cb -> manager.reserve(reservation, cb)) instanceof TeeSheetReservationResponse);
        assertTrue(call("{}", "remove-client-id/3/77", null, cb -> manager.removeClient(3, 77, cb)) instanceof Message);
        // reservation id first at the manager, club id first on the wire
        assertTrue(call("{}", "get-activity-reservation-by-id/3/900", null, cb -> manager.getReservationById(900, 3, cb)) instanceof ActivityReservation);
        assertTrue(call("{}", "check-cancellation-rule/900", null, cb -> manager.checkCancellationRule(900, cb)) instanceof PopupMessage);
        assertTrue(call("{}", "cancel-activity-reservation", REQUEST, cb -> manager.cancelReservation(reservation, cb)) instanceof PopupMessage);
    }
}
