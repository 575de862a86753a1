/*
 * Tests ParkingManager request paths against a TestServer, and which server the manager reaches.
 * It uses the client held by Configuration when one is set, and otherwise the client stored as
 * JSON in shared preferences.
 */
package com.normevo.harvardclub.dao.parking;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.dao.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParkingManagerTest {

    /**
     * The same request line is expected in both tests.
     */
    private static final String LOTS = "GET parking/get-parkings-for-parking-site/4";

    private final Context app = RuntimeEnvironment.getApplication();
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @Test
    public void parkingCalls() throws Exception {
        var m = new ParkingManager(app);
        server.two(Parking.class, "GET parking/get-parkings-for-fencing/4", c -> m.getParkingsForFencing(4, c));
        server.two(ParkingLot.class, LOTS, c -> m.getParkingsForParkingSite(4, c));
        assertEquals(true, server.call("true", "POST parking/member-entered-in-parking-region {}", c -> m.memberEneteredParkingRegion(new ParkingRequest(), c)));
    }

    @Test
    public void usesConfigurationsClubElseTheStoredOne() throws Exception {
        // Stores this server's client under "client" in preferences and clears the configured one,
        // so the next manager can only find it through preferences.
        app.getSharedPreferences("harvardclub", 0).edit().putString("client", new Gson().toJson(server.client)).commit();
        Configuration.getInstance().setClient(null);
        server.two(ParkingLot.class, LOTS, c -> new ParkingManager(app).getParkingsForParkingSite(4, c));

        // The second server answers with an empty list. The counts below show the next call
        // reached it and not the stored server: one request each.
        TestServer configured = new TestServer().ok("[]");
        TestServer.await(c -> new ParkingManager(app).getParkingsForParkingSite(4, c));
        assertEquals(1, configured.server.getRequestCount());
        assertEquals(1, server.server.getRequestCount());
    }
}
