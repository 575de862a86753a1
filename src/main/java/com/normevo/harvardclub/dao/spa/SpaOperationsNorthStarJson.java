/*
 * Performs the spa requests for reservations, providers, services, sites, spa types, properties
 * and time slots, and returns each reply to the caller's OnFetchData in decoded form. Each method
 * builds an interceptor lambda that decodes the raw payload with NorthstarJSON into a model object
 * or an ArrayList of models. The lambda stores the decoded value back on the same response and
 * then forwards that response. The request goes out through the service from the inherited get and
 * is enqueued with getCallBack wrapping the interceptor. No method checks response validity before
 * decoding, and integer ids are sent as decimal strings.
 */
package com.normevo.harvardclub.dao.spa;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

/**
 * Declares no fields; the Client is handed to NetworkOperations, and each method works only from
 * its arguments and the inherited helpers.
 */
public class SpaOperationsNorthStarJson extends NetworkOperations implements SpaOperationsProtocol {

    public SpaOperationsNorthStarJson(Client client) {
        super(client);
    }

    @Override
    public void cancelSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData) {

        OnFetchData onFetchDataInterceptor = response -> {
            // Decoded with the primitive boolean.class and unboxed into a boolean, so the decoder
            // must return a non-null Boolean; a null would throw NullPointerException inside the
            // callback before the caller is reached.
            boolean isSuccess = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), boolean.class);
            // The primitive is autoboxed back to Boolean when it is stored as the new payload.
            response.setResponse(isSuccess);
            onFetchData.receivedData(response);
        };

        get(onFetchData).cancelSpaReservation(spaReservationModel).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void createSpaReservation(SpaReservationModelRequest spaReservationModel, OnFetchData onFetchData) {
        // The reply becomes a ReservationResponse, which has no fields, so the callback tells the
        // caller that a reply came but passes on no values from it.
        OnFetchData onFetchDataInterceptor = response -> {
            ReservationResponse reservationResponse = (ReservationResponse) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ReservationResponse.class);
            response.setResponse(reservationResponse);
            onFetchData.receivedData(response);
        };

        get(onFetchData).saveSpaReservation(spaReservationModel).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getAllProviders(int siteId, OnFetchData onFetchData) {
        OnFetchData onFetchDataInterceptor = response -> {
            // The element class Provider is passed and the result is cast to ArrayList; the
            // decoder must return an ArrayList for this list payload, otherwise the cast throws
            // ClassCastException in the callback and the caller is not called.
            ArrayList<Provider> spaProviders = (ArrayList<Provider>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Provider.class);
            response.setResponse(spaProviders);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getProviders(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getAllProvidersBySearchCriteria(ProviderServiceSearchCriteria searchCriteria, OnFetchData onFetchData) {

        // Same decoding as getAllProviders; only the request differs, sending the whole criteria
        // object instead of a site id string.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<Provider> serviceProviders = (ArrayList<Provider>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Provider.class);
            response.setResponse(serviceProviders);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getProviders(searchCriteria).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getAllServices(int siteId, OnFetchData onFetchData) {

        OnFetchData onFetchDataInterceptor = response -> {
            // Services for a site are decoded with the Service element class, as in the
            // criteria-based call.
            ArrayList<Service> spaServices = (ArrayList<Service>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Service.class);
            response.setResponse(spaServices);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getServices(Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getAllServicesBySearchCriteria(ProviderServiceSearchCriteria searchCriteria, OnFetchData onFetchData) {
        // Mirrors getAllServices but sends the criteria object instead of a site id.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<Service> services = (ArrayList<Service>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Service.class);
            response.setResponse(services);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getServices(searchCriteria).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getAllSpaSites(OnFetchData onFetchData) {
        // Lists all spa sites; getSpaSites and getSpaSitesByModuleId decode into the same
        // ArrayList of Site.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<Site> sites = (ArrayList<Site>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Site.class);
            response.setResponse(sites);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getAllSpaSites().enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSpaProperties(OnFetchData onFetchData) {
        // A single SpaProperties object, not a list, is decoded here.
        OnFetchData onFetchDataInterceptor = response -> {
            SpaProperties spaProperties = (SpaProperties) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SpaProperties.class);
            response.setResponse(spaProperties);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getSpaProperty().enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSpaSites(int siteId, OnFetchData onFetchData) {
        // Decodes the reply the same way as getAllSpaSites; the request is the no-argument
        // getSpaSites call.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<Site> sites = (ArrayList<Site>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Site.class);
            response.setResponse(sites);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getSpaSites().enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSpaSitesByModuleId(int moduleId, OnFetchData onFetchData) {
        // moduleId is sent as a decimal string, e.g. 7 becomes "7".
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<Site> sites = (ArrayList<Site>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), Site.class);
            response.setResponse(sites);
            onFetchData.receivedData(response);
        };
        get(onFetchData).getSpaSitesByModuleId(Integer.toString(moduleId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSpaTypesByMember(int userId, OnFetchData onFetchData) {

        // Spa types for a member decode to an ArrayList of SpaType, and the member id goes out as
        // a string.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<SpaType> spaTypes = (ArrayList<SpaType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SpaType.class);
            response.setResponse(spaTypes);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getSpaTyperByMemberId(Integer.toString(userId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getSpaTypesBySiteId(int memberId, int siteId, OnFetchData onFetchData) {
        // Both ids are converted with Integer.toString and passed memberId first, then siteId; the
        // order matters because both are plain strings.
        OnFetchData onFetchDataInterceptor = response -> {
            ArrayList<SpaType> spaTypes = (ArrayList<SpaType>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SpaType.class);
            response.setResponse(spaTypes);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getSpaTypesBySiteId(Integer.toString(memberId), Integer.toString(siteId)).enqueue(getCallBack(onFetchDataInterceptor));
    }

    @Override
    public void getTimeSlots(SlotSearchCriteria slotSearchCriteria,OnFetchData onFetchData) {
        OnFetchData onFetchDataInterceptor = response -> {
            // Slots decode to an ArrayList of SpaTimeSlot, not into SpaListWrapper.
            ArrayList<SpaTimeSlot> slots = (ArrayList<SpaTimeSlot>) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SpaTimeSlot.class);
            response.setResponse(slots);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getTimeSlots(slotSearchCriteria).enqueue(getCallBack(onFetchDataInterceptor));

    }

    @Override
    public void loadReservationById(int siteId, int spaId, OnFetchData onFetchData) {
        // The reply decodes to one SpaReservation; the request is keyed by spaId as a string.
        OnFetchData onFetchDataInterceptor = response -> {
            SpaReservation spaReservation = (SpaReservation) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), SpaReservation.class);
            response.setResponse(spaReservation);
            onFetchData.receivedData(response);
        };

        get(onFetchData).getSpaReservationById(Integer.toString(spaId)).enqueue(getCallBack(onFetchDataInterceptor));
    }
}
