/*
 * Contract for dining data sources. Each method starts a fetch or change and reports through the
 * given OnFetchData instead of returning a value, so callers must wait for the callback before
 * using any result.
 */
package com.normevo.harvardclub.dao.dining;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.dining.model.DiningReservation;
import com.normevo.harvardclub.dao.dining.model.DiningReservationRequest;
import com.normevo.harvardclub.dao.dining.model.UnreservedDiningSlotSearchCriteria;

public interface DiningOperations {

     void cancelDiningReservation(DiningReservationRequest diningReservationRequest, OnFetchData onFetchData) ;
     /**
      * Takes a site id and a span in days as plain ints; each implementation converts them to
      * whatever form it needs.
      */
     void getBlockedDates(int nSiteId,int nDurationInDays, OnFetchData onFetchData) ;
    void getDiningLocationsBySiteId(int nSiteId, OnFetchData onFetchData) ;
    void getDiningProperties(OnFetchData onFetchData) ;
    void getDiningReservation(int nReservationId,int nSiteId, OnFetchData onFetchData) ;
    void getSitesByModuleId(int nModuleId, OnFetchData onFetchData) ;
    void loadDiningLocations(OnFetchData onFetchData) ;
    void loadDiningSlot(UnreservedDiningSlotSearchCriteria diningSearchCriteria, OnFetchData onFetchData) ;
    void reserveDiningLocations(DiningReservation diningReservation, OnFetchData onFetchData);

}
