/*
 * Network-backed DiningOperations. Every method builds one web call through the inherited get,
 * enqueues it, and supplies a delegate callback that rewrites the response before the caller sees
 * it. The delegate parses the raw payload with NorthstarJSON into the model or list the method
 * promises. It stores the result back into the same response object with setResponse, then calls
 * the caller's receivedData. Integer ids are turned into strings for the calls that take them, and
 * the reservation call accepts two payload shapes.
 */
package com.normevo.harvardclub.dao.dining;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.dining.model.DiningLocation;
import com.normevo.harvardclub.dao.dining.model.DiningProperties;
import com.normevo.harvardclub.dao.dining.model.DiningReservation;
import com.normevo.harvardclub.dao.dining.model.DiningReservationRequest;
import com.normevo.harvardclub.dao.dining.model.DiningSlot;
import com.normevo.harvardclub.dao.dining.model.UnreservedDiningSlotSearchCriteria;
import com.normevo.harvardclub.dao.spa.Site;
import com.normevo.harvardclub.model.concierge.ConciergeReservation;
import com.normevo.harvardclub.utils.NorthstarJSON;
import com.normevo.harvardclub.utils.Utilities;

import java.util.ArrayList;

public class DiningOperationsNorthstarJSON extends NetworkOperations implements DiningOperations {

    /**
     * The client is only passed up to NetworkOperations; this class keeps no state of its own.
     */
    public DiningOperationsNorthstarJSON(Client c){
        super(c);

    }
    @Override
    public void cancelDiningReservation(DiningReservationRequest diningReservationRequest, OnFetchData onFetchData) {
        // Parses a single DiningReservation rather than a list, so the caller receives one
        // reservation object in the response.
        OnFetchData delegate = response -> {
            DiningReservation result = (DiningReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), DiningReservation.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        // get receives the caller's callback, while the enqueued callback wraps the delegate, so
        // on that path parsing finishes before the caller runs.
        super.get(onFetchData).cancelDiningReservations(diningReservationRequest).enqueue(super.getCallBack(delegate));
    }
    @Override
    public void getBlockedDates(int nSiteId,int nDurationInDays, OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            // Dates arrive as strings and no date parsing happens here, so callers get the text as
            // sent.
            ArrayList<String> result = (ArrayList<String>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).getBlockedDates(nSiteId,nDurationInDays).enqueue(super.getCallBack(delegate));
    }
    @Override
    public void getDiningLocationsBySiteId(int nSiteId, OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            ArrayList<DiningLocation> result = (ArrayList<DiningLocation>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), DiningLocation.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        // The endpoint takes the id as text; for example, site 12 is sent as "12".
        super.get(onFetchData).getDiningLocationsBySiteId(Integer.toString(nSiteId)).enqueue(super.getCallBack(delegate));
    }
    @Override
    public void getDiningProperties(OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            DiningProperties result = (DiningProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), DiningProperties.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).getDiningProperties().enqueue(super.getCallBack(delegate));
    }
    @Override
    public void getDiningReservation(int nReservationId,int nSiteId, OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            DiningReservation result = (DiningReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), DiningReservation.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        // Both ids are converted to text in the order received, reservation first; for example,
        // 305 and 7 become "305" and "7".
        super.get(onFetchData).getDiningReservation(Integer.toString(nReservationId),Integer.toString(nSiteId)).enqueue(super.getCallBack(delegate));
    }
    @Override
    public void getSitesByModuleId(int nModuleId, OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            ArrayList<Site> result = (ArrayList<Site>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Site.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).getSitesByModuleId().enqueue(super.getCallBack(delegate));
    }
    @Override
    public void loadDiningLocations(OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            // Unlike every other method here, this uses the dedicated getDiningLocation parser
            // instead of the generic typed one.
            response.setResponse(NorthstarJSON.getDiningLocation(response.getResponse()));
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).loadDiningLocations().enqueue(super.getCallBack(delegate));
    }
    @Override
    public void loadDiningSlot(UnreservedDiningSlotSearchCriteria diningSearchCriteria, OnFetchData onFetchData) {
        OnFetchData delegate = response -> {
            // Each element becomes a DiningSlot; the criteria object is passed whole to
            // loadUnReservedSlots.
            ArrayList<DiningSlot> result = (ArrayList<DiningSlot>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), DiningSlot.class);
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).loadUnReservedSlots(diningSearchCriteria).enqueue(super.getCallBack(delegate));
    }
    @Override
    public void reserveDiningLocations(DiningReservation diningReservation, final OnFetchData onFetchData){
        OnFetchData delegate = response -> {
            Object resp=response.getResponse();
            try {
                // Tries the full reservation shape first; any exception from parsing or from the
                // cast sends control to the id fallback.
                ConciergeReservation result = (ConciergeReservation) NorthstarJSON.getJsonEncodedObjectGson(resp,ConciergeReservation.class);
                response.setResponse(result);
            }catch (Exception ex){
                // The response may be a plain reservation id instead of a reservation object
                Utilities.log(ex);
                // If this second parse also throws, the exception leaves the delegate before
                // receivedData runs. Otherwise the id is unboxed here and boxed again by
                // setResponse, so callers must check whether they got a ConciergeReservation or an
                // Integer.
                int nId=((Integer) NorthstarJSON.getJsonEncodedObjectGson(resp,Integer.class)).intValue();
                response.setResponse(nId);
            }
            // Reached after either branch succeeds, so the caller is called once per delivered
            // response.
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).reserveDining(diningReservation).enqueue(super.getCallBack(delegate));

    }

}
