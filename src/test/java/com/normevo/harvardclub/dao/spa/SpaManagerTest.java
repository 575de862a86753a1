package com.normevo.harvardclub.dao.spa;

import static org.junit.Assert.assertEquals;

import com.normevo.harvardclub.dao.dining.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpaManagerTest extends ServerCalls {

    @Test
    public void spaCalls() throws Exception {
        var m = new SpaManager(app);
        two(Site.class, "GET spa/get-all-spa-sites", m::getAllSpaSites);
        two(Site.class, "GET spa/get-spa-sites", c -> m.getSpaSites(3, c));
        two(Site.class, "GET spa/get-spa-sites-by-module-id/11", c -> m.getSpaSitesByModuleId(11, c));
        one(SpaProperties.class, "GET spa/get-spa-property", m::getSpaProperties);
        two(SpaType.class, "GET spa/get-spa-types-by-site-id/7/3", c -> m.getSpaTypeBySiteId(7, 3, c));
        two(SpaType.class, "GET spa/get-spa-typer-by-member-id/7", c -> m.getSpaTypesByMemberId(7, c));
        var criteria = new ProviderServiceSearchCriteria();
        criteria.setServiceId(21);
        two(Provider.class, "GET spa/get-providers/3", c -> m.getAllProviders(3, c));
        two(Provider.class, "POST spa/get-providers-by-search-criteria {serviceId=21}", c -> m.getAllProvidersBySearchCritera(criteria, c));
        two(Service.class, "GET spa/get-services/3", c -> m.getAllServices(3, c));
        two(Service.class, "POST spa/get-services-by-search-criteria {serviceId=21}", c -> m.getAllServicesBySearchCriteria(criteria, c));
        var slots = new SlotSearchCriteria();
        slots.setScheduleDate("05/01/2024");
        two(SpaTimeSlot.class, "POST spa/get-time-slots {scheduleDate=05/01/2024}", c -> m.getSpaTimeSlots(slots, c));
        var request = new SpaReservationModelRequest();
        one(ReservationResponse.class, "POST spa/save-spa-reservation {}", c -> m.createSpaReservation(request, c));
        one(SpaReservation.class, "GET spa/get-spa-reservation-by-id/44", c -> m.loadReservationById(3, 44, c));
        assertEquals(true, call("true", "POST spa/cancel-spa-reservation {}", c -> m.cancelSpaReservation(request, c)));
    }
}
