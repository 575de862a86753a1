/*
 * Checks that each SpaManager call sends the expected method, path and body to a TestServer and
 * that the reply decodes to the named spa type. Search-criteria bodies are compared in full, so
 * every field the criteria objects write, including nulls, is part of the expectation.
 */
package com.normevo.harvardclub.dao.spa;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpaManagerTest {

    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void spaCalls() throws Exception {
        var m = new SpaManager(RuntimeEnvironment.getApplication());
        server.two(Site.class, "GET spa/get-all-spa-sites", m::getAllSpaSites);
        // getSpaSites is given 3, yet the expected path carries no id.
        server.two(Site.class, "GET spa/get-spa-sites", c -> m.getSpaSites(3, c));
        server.two(Site.class, "GET spa/get-spa-sites-by-module-id/11", c -> m.getSpaSitesByModuleId(11, c));
        server.one(SpaProperties.class, "GET spa/get-spa-property", m::getSpaProperties);
        server.two(SpaType.class, "GET spa/get-spa-types-by-site-id/7/3", c -> m.getSpaTypeBySiteId(7, 3, c));
        server.two(SpaType.class, "GET spa/get-spa-typer-by-member-id/7", c -> m.getSpaTypesByMemberId(7, c));
        var criteria = new ProviderServiceSearchCriteria();
        criteria.setServiceId(21);
        // Shared expected body with a leading space. Unlike the {} bodies elsewhere, these
        // criteria write every field, nulls included, in alphabetical order; only serviceId 21
        // carries a value.
        String body = " {\"memberId\":null,\"providerId\":null,\"scheduleDate\":null,\"searchBy\":null,\"serviceId\":21,"
                + "\"spaActivityId\":null,\"time\":null}";
        server.two(Provider.class, "GET spa/get-providers/3", c -> m.getAllProviders(3, c));
        server.two(Provider.class, "POST spa/get-providers-by-search-criteria" + body, c -> m.getAllProvidersBySearchCritera(criteria, c));
        server.two(Service.class, "GET spa/get-services/3", c -> m.getAllServices(3, c));
        server.two(Service.class, "POST spa/get-services-by-search-criteria" + body, c -> m.getAllServicesBySearchCriteria(criteria, c));
        var slots = new SlotSearchCriteria();
        // Only scheduleDate is set; the expected body lists every other slot field as null, toTime
        // and fromTime included.
        slots.setScheduleDate("05/01/2024");
        server.two(SpaTimeSlot.class, "POST spa/get-time-slots {\"fromTime\":null,\"memberId\":null,\"providerId\":null,"
                + "\"scheduleDate\":\"05/01/2024\",\"serviceId\":null,\"spaActivityId\":null,\"time\":null,\"toTime\":null}", c -> m.getSpaTimeSlots(slots, c));
        var request = new SpaReservationModelRequest();
        server.one(ReservationResponse.class, "POST spa/save-spa-reservation {}", c -> m.createSpaReservation(request, c));
        // loadReservationById is given 3 and 44, but only 44 appears in the path.
        server.one(SpaReservation.class, "GET spa/get-spa-reservation-by-id/44", c -> m.loadReservationById(3, 44, c));
        // The same request object used for creation is reused for the cancel call.
        assertEquals(true, server.call("true", "POST spa/cancel-spa-reservation {}", c -> m.cancelSpaReservation(request, c)));
    }
}
