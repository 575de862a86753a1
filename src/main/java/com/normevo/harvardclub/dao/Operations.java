/*
 * Static factory in which each getter builds a new operations object for one module, mostly the
 * network implementation for the club taken from Configuration at call time. Because that club is
 * read on every call, these getters must run after Configuration.setClient, which
 * DockActivity.start calls. Before that, the implementations are constructed with null. Client
 * operations alone can route to the local store instead of the network, depending on the club's
 * dataSourceType.
 */
package com.normevo.harvardclub.dao;

import android.content.Context;

import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.activities.ActivitiesOperationsNorthStarJson;
import com.normevo.harvardclub.dao.activities.ActivitiesOperationsProtocol;
import com.normevo.harvardclub.dao.client.ClientOperations;
import com.normevo.harvardclub.dao.client.ClientOperationsCoreData;
import com.normevo.harvardclub.dao.client.ClientOperationsNorthstarJSON;
import com.normevo.harvardclub.dao.conciergerequests.ConciergeRequestNorthStarJson;
import com.normevo.harvardclub.dao.conciergerequests.ConciergeRequestsOperations;
import com.normevo.harvardclub.dao.dining.DiningOperations;
import com.normevo.harvardclub.dao.dining.DiningOperationsNorthstarJSON;
import com.normevo.harvardclub.dao.events.EventOperationsNorthStarJsonExtended;
import com.normevo.harvardclub.dao.events.EventsOperationsProtocolExtended;
import com.normevo.harvardclub.dao.notification.NotificationOperationsNorthstarJSON;
import com.normevo.harvardclub.dao.notification.NotificationOperationsProtocol;
import com.normevo.harvardclub.dao.parking.ParkingOperations;
import com.normevo.harvardclub.dao.parking.ParkingOperationsJson;
import com.normevo.harvardclub.dao.payment.PaymentOperations;
import com.normevo.harvardclub.dao.payment.PaymentOperationsNorthstarJSON;
import com.normevo.harvardclub.dao.spa.SpaOperationsNorthStarJson;
import com.normevo.harvardclub.dao.spa.SpaOperationsProtocol;
import com.normevo.harvardclub.dao.sports.SportsOperations;
import com.normevo.harvardclub.dao.sports.SportsReservationsNorthStarJSON;

/**
 * Creates the operations of each module for the configured club.
 */
public class Operations {

    /**
     * Passes whatever club is set at the moment of the call, or null if none has been set yet.
     */
    private static Client client() {
        return Configuration.getInstance().getClient();
    }

    public static NotificationOperationsProtocol getNotificationOperations() {
        return new NotificationOperationsNorthstarJSON(client());
    }

    /**
     * Uses the configured club, so the result follows that club's dataSourceType as decided below.
     */
    public static ClientOperations getClientOperations(Context context) {
        return getClientOperations(client(), context);
    }

    /**
     * The local store for its selector (Client.getCoreDataDataSourceSelector()), the network for
     * any other club.
     */
    public static ClientOperations getClientOperations(Client client, Context context) {
        // The null check sends a missing club to the network implementation, which then receives
        // null. Example: the selector from Client.getCoreDataDataSourceSelector has type 2 and
        // gets ClientOperationsCoreData, while a club with type 0 or any other value gets
        // ClientOperationsNorthstarJSON.
        if (client != null && client.getDataSourceType() == Client.DATA_SOURCE_CORE_DATA) {
            return new ClientOperationsCoreData(context);
        }
        return new ClientOperationsNorthstarJSON(client);
    }

    public static SportsOperations getSportsOperations() {
        return new SportsReservationsNorthStarJSON(client());
    }

    public static ActivitiesOperationsProtocol getActivtiesOperations() {
        return new ActivitiesOperationsNorthStarJson(client());
    }

    public static PaymentOperations getPaymentOperations() {
        return new PaymentOperationsNorthstarJSON(client());
    }

    public static DiningOperations getDiningOperations() {
        return new DiningOperationsNorthstarJSON(client());
    }

    public static ParkingOperations getParkingOperations() {
        return new ParkingOperationsJson(client());
    }

    /**
     * Uses the given club instead of the configured one; the context is not passed on.
     */
    public static ParkingOperations getParkingOperations(Client client, Context context) {
        return new ParkingOperationsJson(client);
    }

    public static EventsOperationsProtocolExtended getEventOperationsExtended() {
        return new EventOperationsNorthStarJsonExtended(client());
    }

    public static SpaOperationsProtocol getSpaOperations() {
        return new SpaOperationsNorthStarJson(client());
    }

    public static ConciergeRequestsOperations getConciergeRequestOperations() {
        return new ConciergeRequestNorthStarJson(client());
    }
}
