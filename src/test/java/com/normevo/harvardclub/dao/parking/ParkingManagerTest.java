package com.normevo.harvardclub.dao.parking;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.dining.ServerCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParkingManagerTest extends ServerCalls {

    private static final String LOTS = "GET parking/get-parkings-for-parking-site/4";

    @Test
    public void parkingCalls() throws Exception {
        var m = new ParkingManager(app);
        two(Parking.class, "GET parking/get-parkings-for-fencing/4", c -> m.getParkingsForFencing(4, c));
        two(ParkingLot.class, LOTS, c -> m.getParkingsForParkingSite(4, c));
        assertEquals(true, call("true", "POST parking/member-entered-in-parking-region {}", c -> m.memberEneteredParkingRegion(new ParkingRequest(), c)));
    }

    @Test
    public void usesConfigurationsClubElseTheStoredOne() throws Exception {
        app.getSharedPreferences("harvardclub", 0).edit().putString("client", new Gson().toJson(server.client)).commit();
        Configuration.getInstance().setClient(null);
        two(ParkingLot.class, LOTS, c -> new ParkingManager(app).getParkingsForParkingSite(4, c));

        TestServer configured = new TestServer().ok("[]");
        TestServer.await(c -> new ParkingManager(app).getParkingsForParkingSite(4, c));
        assertEquals(1, configured.server.getRequestCount());
        assertEquals(1, server.server.getRequestCount());
    }
}
