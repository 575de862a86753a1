/*
 * Checks each DiningManager call against a fresh TestServer: its verb, its path and body, and the
 * type its reply payload decodes to.
 */
package com.normevo.harvardclub.dao.dining;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.dining.model.*;
import com.normevo.harvardclub.dao.spa.Site;
import com.normevo.harvardclub.model.concierge.ConciergeReservation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiningManagerTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void diningCalls() throws Exception {
        var m = new DiningManager(RuntimeEnvironment.getApplication());
        server.two(DiningLocation.class, "GET dining/get-dining-locations", m::loadDiningLocations);
        server.two(DiningLocation.class, "GET dining/get-dining-locations-by-site-id/3", c -> m.getDiningLocationsBySiteId(3, c));
        // The module id 5 does not appear in the path.
        server.two(Site.class, "GET dining/get-sites-by-module-id", c -> m.getSitesByModuleId(5, c));
        server.one(DiningProperties.class, "GET dining/get-dining-properties", m::getDiningProperties);
        // Blocked dates come back as a list of strings; the path keeps the argument order 3 then
        // 30.
        assertEquals(List.of("05/01/2024"), server.call("[\"05/01/2024\"]", "GET dining/get-blocked-dates/3/30", c -> m.getBlockedDates(3, 30, c)));
        server.two(DiningSlot.class, "POST dining/load-un-reserved-slots {}", c -> m.loadUnreservedDiningSlot(new UnreservedDiningSlotSearchCriteria(), c));
        // getDiningReservation(31, 3) keeps its argument order in the path.
        server.one(DiningReservation.class, "GET dining/get-dining-reservation/31/3", c -> m.getDiningReservation(31, 3, c));
        server.one(DiningReservation.class, "POST dining/cancel-dining-reservations {}", c -> m.cancelDiningReservation(new DiningReservationRequest(), c));
        // the reserve reply is a reservation, or a bare id
        Object made = server.call("{\"reservationId\":31}", "POST dining/reserve-dining {}", c -> m.reserveDiningLocations(new DiningReservation(), c));
        // An object reply decodes to ConciergeReservation, which is where reservationId 31 is
        // read.
        assertEquals(31, ((ConciergeReservation) made).getReservationId());
        // The same endpoint with a bare number reply returns it undecoded as the Integer 42.
        assertEquals(42, server.call("42", "POST dining/reserve-dining {}", c -> m.reserveDiningLocations(new DiningReservation(), c)));
    }
}
