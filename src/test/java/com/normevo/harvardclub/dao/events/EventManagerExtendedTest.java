/*
 * Checks each EventManagerExtended call against a fresh TestServer, by request and by decoded
 * payload type. It also checks the local helper that groups reservations by event id.
 */
package com.normevo.harvardclub.dao.events;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.model.event.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventManagerExtendedTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    private static MemberEventReservation reservation(int eventId) {
        // Gson sets only eventId, so the reservation serializes as {"eventId":15} in the bodies
        // below, with its null fields left out.
        return new Gson().fromJson("{\"eventId\":" + eventId + "}", MemberEventReservation.class);
    }

    @Test
    public void eventCalls() throws Exception {
        var m = new EventManagerExtended(RuntimeEnvironment.getApplication());
        // Shared prefix; the filter variant appends "-filter" to this same path.
        String upcoming = "GET events/get-up-coming-events-with-member-reservations-extended";
        server.two(UpcomingEvent.class, upcoming + "/7", c -> m.loadUpcommingEvents(7, c));
        // Both arguments go into the path in order: member 7, then filter 2.
        server.two(UpcomingEvent.class, upcoming + "-filter/7/2", c -> m.loadUpcommingEventsFilter(7, 2, c));
        server.two(UpcomingEvent.class, "POST events/get-filtered-events-extended {}", c -> m.getUpComingEventsByFilter(new UpcomingEventCriteria(), c));
        server.one(UpComingEventsProperties.class, "GET events/get-up-coming-events-properties", m::getUpComingEventsProperties);
        // The path keeps the argument order: 7 then 15.
        server.one(EventExtended.class, "GET events/load-event-detail-extended/7/15", c -> m.loadEventDetailExtended(7, 15, c));
        // Reservation id 90 comes before member id 7, as in the arguments.
        server.one(EventExtended.class, "GET events/get-event-by-reservation-id/90/7", c -> m.loadEventByReservationId(90, 7, c));
        server.two(EventType.class, "GET events/get-event-types/4", c -> m.loadEventTypes(4, c));
        server.one(EventPropertiesDetails.class, "GET events/load-event-properties/15", c -> m.loadEventProperties(15, c));
        // loadQuickSelectNew(15, 7) requests the event id first, then the member id.
        server.two(Attendee.class, "GET events/get-quick-select-of-event-extended/15/7", c -> m.loadQuickSelectNew(15, 7, c));
        MemberEventReservation booking = reservation(15);
        server.two(AddonCharge.class, "POST events/get-add-on-charges {\"eventId\":15}", c -> m.getAddOnCharges(booking, c));
        server.one(EventAttendeeWrapperExtended.class, "POST events/get-validated-attendee-add-on {\"eventId\":15}", c -> m.getValidatedAttendeeWithAddon(booking, c));
        server.one(SavedReservation.class, "POST events/create-member-event-reservation {\"eventId\":15}", c -> m.saveEventReservation(booking, c));
        server.two(Reservation.class, "POST events/get-reservations-list {}", c -> m.loadReservations(new EventReservationsListParams(), c));
        // Cancelling answers a bare true, returned as a Boolean.
        assertEquals(true, server.call("true", "GET events/cancel-reservation-extended/7/90", c -> m.cancelEventReservationExtended(7, 90, c)));
    }

    @Test
    public void groupsReservationsByEventId() {
        var m = new EventManagerExtended(RuntimeEnvironment.getApplication());
        MemberEventReservation first = reservation(5), second = reservation(7), third = reservation(5);
        // Reservations for event 5 keep their input order, first then third, and Map.of equality
        // compares by content whatever the map type.
        assertEquals(Map.of(5, List.of(first, third), 7, List.of(second)),
                m.parseEventReservationsListToHashTable(new ArrayList<>(List.of(first, second, third))));
        // A null list gives an empty map, not null.
        assertTrue(m.parseEventReservationsListToHashTable(null).isEmpty());
    }
}
