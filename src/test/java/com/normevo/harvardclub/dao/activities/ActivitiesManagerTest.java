/*
 * Runs each ActivitiesManager call against TestServer and checks the verb, the path under BASE,
 * the JSON body it sends, and the type its reply payload decodes to. setUp builds a fresh server
 * and manager before each test. Each call queues its own reply and waits for the answer, so the
 * calls run strictly one after another. The expected bodies show how request objects serialize:
 * empty criteria send {}, and a new ActivitiesReservationRequest sends REQUEST.
 */
package com.normevo.harvardclub.dao.activities;

import static org.junit.Assert.*;
import com.normevo.harvardclub.TestServer;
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

@RunWith(RobolectricTestRunner.class)
public class ActivitiesManagerTest {

    /**
     * Body of a fresh ActivitiesReservationRequest: only reservationActivities is written, as
     * null.
     */
    private static final String REQUEST = "{\"reservationActivities\":null}";

    private TestServer server;
    private ActivitiesManager manager;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        manager = new ActivitiesManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Takes element 0 of a decoded list payload; an empty list would throw.
     */
    private static Object first(Object list) {
        return ((List<?>) list).get(0);
    }

    @Test
    public void activitiesPropertiesWaiversAndResources() throws Exception {
        // The decoded Tennis activity is reused below as the body of the object form of
        // loadProperties.
        Activity tennis = (Activity) first(server.call("[{\"activityId\":5,\"activityName\":\"Tennis\"}]", "POST activities/get-activities {}", cb -> manager.loadActivities(new ActivitiesCriteria(), cb)));
        assertEquals("Tennis", tennis.getActivityName());
        // Only the second argument, 5, reaches the path; the 3 does not appear in the request.
        assertEquals(Integer.valueOf(5), ((Activity) server.call("{\"activityId\":5}", "GET activities/get-activity-by-activity-id/5", cb -> manager.getActivityByActivityId(3, 5, cb))).getActivityId());
        assertEquals("Squash", ((Activity) server.call("{\"activityName\":\"Squash\"}", "GET activities/get-activity-area-by-area-id/4", cb -> manager.getActivityByAreaId(4, cb))).getActivityName());
        // The arguments go out in reverse order: loadProperties(5, 3) requests get-properties/3/5.
        server.one(ActivityProperties.class, "GET activities/get-properties/3/5", cb -> manager.loadProperties(5, 3, cb));
        // A decoded Activity serializes every field, including null ones and "default":false.
        server.one(ActivityProperties.class, "POST activities/get-activity-properties {\"activityId\":5,\"activityName\":\"Tennis\",\"activityAreas\":null,\"trainers\":null,\"default\":false}", cb -> manager.loadProperties(tennis, cb));
        server.two(Waiver.class, "GET activities/get-activity-waivers/5", cb -> manager.getActivityWaivers(5, cb));
        server.two(ActivityResourceType.class, "POST activities/get-activities-resources {}", cb -> manager.getAreaResource(new ActivityResourceSearchCriteria(), cb));
    }

    @Test
    public void sheetActivityAndTrainerViews() throws Exception {
        server.one(ActivitySheetView.class, "POST activities/get-activity-sheet-view {}", cb -> manager.loadActivitySheetView(new ActivitySheetViewSearchCriteria(), cb));
        // The date and the nested activityArea both decode, so the area id 4 can be read through
        // the view.
        ActivityAreaView view = (ActivityAreaView) server.call("{\"date\":\"2024-05-01\",\"activityArea\":{\"areaId\":4}}", "POST activities/get-activity-view {}", cb -> manager.loadActivityView(new ActivityViewSearchCriteria(), cb));
        assertEquals(Integer.valueOf(4), view.getActivityArea().getAreaId());
        server.one(ActivityTrainerView.class, "POST activities/get-trainer-view {}", cb -> manager.loadTrainerView(new TrainerViewSearchCriteria(), cb));
    }

    @Test
    public void trainersAreasAndDurations() throws Exception {
        ActivitiesReservationRequest criteria = new ActivitiesReservationRequest();
        // The two trainer lists use different criteria types and endpoints but decode to the same
        // Trainer class.
        server.two(Trainer.class, "POST activities/load-trainers {}", cb -> manager.loadTrainers(new SportsReservationRequestTrainer(), cb));
        server.two(Trainer.class, "POST activities/get-scheduled-trainers {}", cb -> manager.loadScheduledTrainers(new ScheduledTrainerCriteria(), cb));
        assertEquals("Court 1", ((ActivityArea) first(server.call("[{\"areaName\":\"Court 1\"}]", "POST activities/get-activity-areas-for-trainer " + REQUEST, cb -> manager.getActivityAreasForTrainer(criteria, cb)))).getAreaName());
        // The decoded list equals Arrays.asList(30, 60), so its numbers are Integers and not
        // Doubles.
        assertEquals(Arrays.asList(30, 60), server.call("[30,60]", "POST activities/get-trainer-duration-list " + REQUEST, cb -> manager.getTrainerDurationList(criteria, cb)));
        assertEquals(Arrays.asList(45), server.call("[45]", "POST activities/get-slot-durations " + REQUEST, cb -> manager.getSlotDurations(criteria, cb)));
        // A bare JSON true comes back as a Boolean.
        assertEquals(true, server.call("true", "POST activities/get-activity-duration " + REQUEST, cb -> manager.checkDurationAvailability(criteria, cb)));
    }

    @Test
    public void reserveLoadAndCancelAReservation() throws Exception {
        ActivitiesReservationRequest reservation = new ActivitiesReservationRequest();
        server.one(TeeSheetReservationResponse.class, "POST activities/reserve-activity " + REQUEST, cb -> manager.reserve(reservation, cb));
        // removeClient keeps its argument order in the path: 3 then 77.
        server.one(Message.class, "GET activities/remove-client-id/3/77", cb -> manager.removeClient(3, 77, cb));
        // reservation id first at the manager, club id first on the wire
        server.one(ActivityReservation.class, "GET activities/get-activity-reservation-by-id/3/900", cb -> manager.getReservationById(900, 3, cb));
        // Both the cancellation-rule check and the cancel itself decode to PopupMessage.
        server.one(PopupMessage.class, "GET activities/check-cancellation-rule/900", cb -> manager.checkCancellationRule(900, cb));
        server.one(PopupMessage.class, "POST activities/cancel-activity-reservation " + REQUEST, cb -> manager.cancelReservation(reservation, cb));
    }
}
