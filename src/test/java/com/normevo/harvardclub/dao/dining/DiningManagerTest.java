package com.normevo.harvardclub.dao.dining;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.dao.dining.model.*;
import com.normevo.harvardclub.dao.spa.Site;
import com.normevo.harvardclub.model.concierge.ConciergeReservation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiningManagerTest extends ServerCalls {

    @Test
    public void diningCalls() throws Exception {
        var m = new DiningManager(app);
        two(DiningLocation.class, "GET dining/get-dining-locations", m::loadDiningLocations);
        two(DiningLocation.class, "GET dining/get-dining-locations-by-site-id/3", c -> m.getDiningLocationsBySiteId(3, c));
        two(Site.class, "GET dining/get-sites-by-module-id", c -> m.getSitesByModuleId(5, c));
        one(DiningProperties.class, "GET dining/get-dining-properties", m::getDiningProperties);
        assertEquals(List.of("05/01/2024"), call("[\"05/01/2024\"]", "GET dining/get-blocked-dates/3/30", c -> m.getBlockedDates(3, 30, c)));
        two(DiningSlot.class, "POST dining/load-un-reserved-slots {}", c -> m.loadUnreservedDiningSlot(new UnreservedDiningSlotSearchCriteria(), c));
        one(DiningReservation.class, "GET dining/get-dining-reservation/31/3", c -> m.getDiningReservation(31, 3, c));
        one(DiningReservation.class, "POST dining/cancel-dining-reservations {}", c -> m.cancelDiningReservation(new DiningReservationRequest(), c));
        // the reserve reply is a reservation, or a bare id
        Object made = call("{\"reservationId\":31}", "POST dining/reserve-dining {}", c -> m.reserveDiningLocations(new DiningReservation(), c));
        assertEquals(31, ((ConciergeReservation) made).getReservationId());
        assertEquals(42, call("42", "POST dining/reserve-dining {}", c -> m.reserveDiningLocations(new DiningReservation(), c)));
    }
}
