/*
 * Tests ClientManager on the local store, used when Configuration holds the core-data selector
 * client. Each test starts by deleting every stored club. A save or update makes its club the only
 * default, and does so before the callback runs. setAsDefault moves the default synchronously, and
 * deleting the default club promotes no other. In store mode both loadClient and loadCient answer
 * with the invalid-data-source response.
 */
package com.normevo.harvardclub.dao.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.normevo.harvardclub.TestServer;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** ClientManager over the local Room store (BaseApplication.clientDao). */
@RunWith(RobolectricTestRunner.class)
public class ClientManagerStoreTest {

    private ClientManager manager;

    @Before
    public void emptyStore() {
        // This must come before the manager is built, so the manager works on the store rather
        // than on a server club.
        Configuration.getInstance().setClient(Client.getCoreDataDataSourceSelector());
        manager = new ClientManager(RuntimeEnvironment.getApplication());
        // Starts each test with an empty store, so sizes and defaults below count only this test's
        // clubs.
        for (Client stored : manager.listClient()) {
            manager.deleteClient(stored);
        }
    }

    private static Client club(int id, String name) {
        Client club = new Client();
        club.setClientId(id);
        club.setClientName(name);
        // Every club is saved already marked default, so the tests see whether saving clears the
        // flag on the others.
        club.setIsDefault(1);
        return club;
    }

    /**
     * Linear scan of the stored clubs; returns null when no club has the id.
     */
    private Client stored(int id) {
        for (Client stored : manager.listClient()) {
            if (stored.getClientId() == id) {
                return stored;
            }
        }
        return null;
    }

    @Test
    public void lastSavedClubIsTheOnlyDefaultBeforeTheCallback() throws Exception {
        TestServer.await(cb -> manager.saveClient(club(1, "Harvard Club"), cb));
        // A one-element array lets the lambda write a value the test reads later.
        int[] defaultSeenByCallback = new int[1];

        // The wrapper reads the default inside the callback and only then forwards the Response to
        // await; a value of 2 shows the flags were updated before the callback ran.
        Response response = TestServer.await(cb -> manager.saveClient(club(2, "Boston Club"), r -> {
            defaultSeenByCallback[0] = manager.getDefaultClient().getClientId();
            cb.receivedData(r);
        }));

        assertEquals("Boston Club", ((Client) response.getResponse()).getClientName());
        assertEquals(2, defaultSeenByCallback[0]);
        assertEquals(2, manager.listClient().size());
        // The first club, saved as default, lost the flag when the second was saved.
        assertEquals(0, stored(1).getIsDefault());
        assertEquals(1, stored(2).getIsDefault());
    }

    @Test
    public void setDefaultUpdateAndDelete() throws Exception {
        TestServer.await(cb -> manager.saveClient(club(1, "Harvard Club"), cb));
        TestServer.await(cb -> manager.saveClient(club(2, "Boston Club"), cb));

        // setAsDefault takes no callback, and its effect can be read right away.
        manager.setAsDefault(stored(1));
        assertEquals(1, manager.getDefaultClient().getClientId());
        assertEquals(0, stored(2).getIsDefault());

        Client renamed = stored(2);
        renamed.setClientName("Boston Harbor Club");
        // Updating club 2 makes it the default again and clears club 1.
        Response response = TestServer.await(cb -> manager.updateClient(renamed, cb));
        assertEquals("Boston Harbor Club", ((Client) response.getResponse()).getClientName());
        assertEquals("Boston Harbor Club", stored(2).getClientName());
        assertEquals(2, manager.getDefaultClient().getClientId());
        assertEquals(0, stored(1).getIsDefault());

        // Club 2 is the default when deleted; afterwards club 1 remains and getDefaultClient
        // returns null.
        manager.deleteClient(stored(2));
        ArrayList<Client> left = manager.listClient();
        assertEquals(1, left.size());
        assertEquals(1, left.get(0).getClientId());
        assertNull(manager.getDefaultClient());
    }

    @Test
    public void localStoreCannotLoadAClub() throws Exception {
        // Neither load form can run on the store, whatever the URL or id.
        Response byUrl = TestServer.await(cb -> manager.loadClient("https://club.example:8443/harvard", "", cb));
        Response byId = TestServer.await(cb -> manager.loadCient(12, cb));

        assertFalse(byUrl.isValid());
        assertEquals(Response.invalidDataSource().getResponseMessage(), byUrl.getResponseMessage());
        assertFalse(byId.isValid());
        assertEquals(Response.invalidDataSource().getResponseMessage(), byId.getResponseMessage());
    }
}
