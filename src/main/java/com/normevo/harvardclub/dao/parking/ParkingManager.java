/*
 * Gives callers one entry point for the three parking requests, each forwarded unchanged to a
 * ParkingOperations chosen once at construction. The constructor first takes the default
 * operations, then chooses again by client: the one in the shared Configuration wins, else one
 * built from the client stored in preferences. Results reach the caller only through the
 * OnFetchData passed to each call.
 */
package com.normevo.harvardclub.dao.parking;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Configuration;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.utils.BasePreferenceHelper;
import com.normevo.harvardclub.utils.Utilities;

public class ParkingManager {
    private Context context;
    /**
     * Set in the constructor; every public method calls it directly, so it must be non-null by the
     * time they run.
     */
    private ParkingOperations parkingOperationsProtocol=null;
    BasePreferenceHelper basePreferenceHelper;
    public ParkingManager(Context context)
    {
        // Any exception while choosing is logged and swallowed, leaving whatever had been assigned
        // before the failure.
        try {
            this.context = context;
            parkingOperationsProtocol = Operations.getParkingOperations();
            basePreferenceHelper = new BasePreferenceHelper(context);
            // When neither Configuration nor preferences holds a client, the default from the
            // first assignment stays in place.
            if (Configuration.getInstance().getClient()!=null)
                parkingOperationsProtocol = Operations.getParkingOperations();
            else if (basePreferenceHelper.getClient()!=null)
                parkingOperationsProtocol = Operations.getParkingOperations(basePreferenceHelper.getClient(),context);
            else
                return;

        }catch (Exception ex)
        {
            Utilities.log(ex);
        }
    }

    public void getParkingsForFencing(final int parkingSiteId, final OnFetchData completion) {
        parkingOperationsProtocol.getParkingsForFencing(parkingSiteId,completion);
    }

    public void getParkingsForParkingSite(int parkingSiteId, final OnFetchData completion) {
        parkingOperationsProtocol.getParkingsForParkingSite(parkingSiteId,completion);
    }

    public void memberEneteredParkingRegion(ParkingRequest parkingRequest, final OnFetchData completion) {
        parkingOperationsProtocol.memberEneteredParkingRegion(parkingRequest,completion);
    }

}
