/*
 * Gives callers one entry point for spa requests. The constructor fetches a SpaOperationsProtocol
 * from Operations.getSpaOperations once, and every method passes its arguments and callback
 * straight through to it without checking or changing them. Results reach the caller only through
 * each OnFetchData, as the protocol implementation delivers them.
 */
package com.normevo.harvardclub.dao.spa;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;

public class SpaManager {

    private final Context context;
    /**
     * Set once in the constructor; if Operations.getSpaOperations returns null, the first call to
     * any method here throws NullPointerException.
     */
    private SpaOperationsProtocol spaOperationsProtocol;

    public SpaManager(Context context) {
        this.context = context;
        spaOperationsProtocol = Operations.getSpaOperations();
    }

    /**
     * Cancel and create take the same SpaReservationModelRequest; the implementation decides what
     * decoded reply reaches the callback.
     */
    public void cancelSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData) {
        spaOperationsProtocol.cancelSpaReservation(spaReservationModel, onFetchData);
    }

    public void createSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData) {
        spaOperationsProtocol.createSpaReservation(spaReservationModel, onFetchData);
    }

    public void getAllProviders(int siteId,OnFetchData onFetchData) {
        spaOperationsProtocol.getAllProviders(siteId, onFetchData);
    }

    public void getAllProvidersBySearchCritera(ProviderServiceSearchCriteria providerServiceSearchCriteria, OnFetchData onFetchData) {
        spaOperationsProtocol.getAllProvidersBySearchCriteria(providerServiceSearchCriteria, onFetchData);
    }

    public void getAllServices(int siteId,OnFetchData onFetchData) {
        spaOperationsProtocol.getAllServices(siteId, onFetchData);
    }

    public void getAllServicesBySearchCriteria(ProviderServiceSearchCriteria providerServiceSearchCriteria, OnFetchData onFetchData) {
        spaOperationsProtocol.getAllServicesBySearchCriteria(providerServiceSearchCriteria, onFetchData);
    }

    public void getAllSpaSites(OnFetchData onFetchData) {
        spaOperationsProtocol.getAllSpaSites(onFetchData);
    }

    public void getSpaProperties(OnFetchData onFetchData) {
        spaOperationsProtocol.getSpaProperties(onFetchData);
    }

    public void getSpaSites(int module, OnFetchData onFetchData) {
        spaOperationsProtocol.getSpaSites(module, onFetchData);
    }

    public void getSpaSitesByModuleId(int moduleId, OnFetchData onFetchData) {
        spaOperationsProtocol.getSpaSitesByModuleId(moduleId, onFetchData);
    }

    /**
     * Forwards to getTimeSlots. Several manager methods call protocol methods with different
     * names, such as this one and the two spa type lookups below.
     */
    public void getSpaTimeSlots(SlotSearchCriteria criteria,OnFetchData onFetchData) {
        spaOperationsProtocol.getTimeSlots(criteria,onFetchData);
    }

    /**
     * memberId and siteId are passed to the protocol in that order.
     */
    public void getSpaTypeBySiteId(int memberId, int siteId, OnFetchData onFetchData) {
        spaOperationsProtocol.getSpaTypesBySiteId(memberId, siteId, onFetchData);
    }

    public void getSpaTypesByMemberId(int userId, OnFetchData onFetchData) {
        spaOperationsProtocol.getSpaTypesByMember(userId, onFetchData);
    }

    public void loadReservationById(int siteId, int spaId, OnFetchData onFetchData) {
        spaOperationsProtocol.loadReservationById(siteId, spaId, onFetchData);
    }
}
