/*
 * Facade for dining features. It takes a DiningOperations implementation from Operations when
 * constructed and forwards every call with its arguments unchanged. All results come back
 * asynchronously through the OnFetchData callback, so none of these methods returns data.
 */
package com.normevo.harvardclub.dao.dining;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;
import com.normevo.harvardclub.dao.dining.model.DiningReservation;
import com.normevo.harvardclub.dao.dining.model.DiningReservationRequest;
import com.normevo.harvardclub.dao.dining.model.UnreservedDiningSlotSearchCriteria;

public class DiningManager {
    Context context;
    DiningOperations currentOperatorForDiningOperations;
    public DiningManager(Context pContext){
        this.context= pContext;
        // Chosen once, so a later change of source in Operations does not affect an existing
        // manager.
        currentOperatorForDiningOperations= Operations.getDiningOperations();
    }

    public void cancelDiningReservation(DiningReservationRequest diningReservationRequest, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.cancelDiningReservation(diningReservationRequest , onFetchData);
    }
    /**
     * The duration is passed through untouched; nothing here stops zero or negative values.
     */
    public void getBlockedDates(int nSiteId,int nDurationInDays, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.getBlockedDates(nSiteId,nDurationInDays, onFetchData);
    }
    public void getDiningLocationsBySiteId(int nSiteId, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.getDiningLocationsBySiteId(nSiteId, onFetchData);
    }
    public void getDiningProperties(OnFetchData onFetchData) {
        currentOperatorForDiningOperations.getDiningProperties( onFetchData);
    }
    public void getDiningReservation(int nReservationId,int nSiteId, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.getDiningReservation(nReservationId,nSiteId, onFetchData);
    }
    public void getSitesByModuleId(int nModuleId, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.getSitesByModuleId(nModuleId, onFetchData);
    }
    public void loadDiningLocations(OnFetchData onFetchData) {
        currentOperatorForDiningOperations.loadDiningLocations( onFetchData);
    }
    /**
     * The one method whose name differs from its target: it forwards to loadDiningSlot on the
     * operations object.
     */
    public void loadUnreservedDiningSlot(UnreservedDiningSlotSearchCriteria diningSearchCriteria, OnFetchData onFetchData) {
        currentOperatorForDiningOperations.loadDiningSlot( diningSearchCriteria, onFetchData);
    }

    /**
     * The result type given to the callback depends on the implementation; the network one may
     * deliver either a reservation object or a bare id.
     */
    public void reserveDiningLocations(DiningReservation diningReservation, final OnFetchData onFetchData){
        currentOperatorForDiningOperations.reserveDiningLocations(diningReservation, onFetchData);
    }

}
