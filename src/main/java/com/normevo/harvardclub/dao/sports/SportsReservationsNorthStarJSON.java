/*
 * Runs the sports reservation calls over the network, using the client-bound request layer
 * inherited from NetworkOperations. Each method builds a local OnFetchData that converts the raw
 * response with NorthstarJSON into a typed value. It stores that value back into the same response
 * object and only then hands the response to the caller's callback. The request is queued with
 * enqueue, so every method returns at once and the result arrives later through the wrapping
 * callback. The caller's own callback is given to get, while the converting wrapper is the one
 * passed to getCallBack.
 */
package com.normevo.harvardclub.dao.sports;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.dao.activities.ActivitiesReservationRequest;
import com.normevo.harvardclub.dao.activities.SportsReservationRequest;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationView;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationViewSearchCriteria;
import com.normevo.harvardclub.dao.teetime.PushedData;
import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

public class SportsReservationsNorthStarJSON extends NetworkOperations implements SportsOperations {

    /**
     * The Client is handed to NetworkOperations, which builds the requests for it.
     */
    public SportsReservationsNorthStarJSON(Client client) {
        super(client);
    }

    @Override
    public void checkReservationLockAvailability(SportsReservationRequest request, OnFetchData onFetchData) {
        // Replaces the raw payload with a Boolean, so the caller can read getResponse() as a
        // Boolean. The same wrapping is repeated in every other Boolean-returning method here.
        OnFetchData onFetchDataLocal = response -> {
            Boolean result = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    Boolean.class
            );
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        // The converting wrapper must be the one given to getCallBack. Passing onFetchData there
        // instead would skip the Boolean conversion.
        super.get(onFetchData).checkReservationLockAvailability(request).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void continueReservation(SportsReservationRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            Boolean result = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    Boolean.class
            );
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).continueReservation(request).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void getActivityReservationView(ActivityReservationViewSearchCriteria searchCriteria, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            // The payload is parsed into a single ActivityReservationView, which replaces the raw
            // value in the response.
            ActivityReservationView activityReservationView = (ActivityReservationView) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    ActivityReservationView.class
            );
            response.setResponse(activityReservationView);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).getActivityReservationView(searchCriteria).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void lockForReservation(SportsReservationRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            Boolean result = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    Boolean.class
            );
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).lockForReservation(request).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void requestForUpdates(SheetRequestHeader requestHeader, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            // The payload is converted with PushedData as the target class and stored back into
            // the response as the value the caller receives.
            ArrayList<PushedData> pushedData = (ArrayList<PushedData>) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    PushedData.class
            );
            response.setResponse(pushedData);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).requestForUpdates(requestHeader).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void unlockForReservation(ActivitiesReservationRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            Boolean result = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    Boolean.class
            );
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        // Sends the ActivitiesReservationRequest form of the unlock call; the overload below sends
        // a SportsReservationRequest, with the same Boolean conversion.
        super.get(onFetchData).unlockForReservation(request).enqueue(super.getCallBack(onFetchDataLocal));
    }

    @Override
    public void unlockForReservation(SportsReservationRequest request, OnFetchData onFetchData) {
        OnFetchData onFetchDataLocal = response -> {
            Boolean result = (Boolean) NorthstarJSON.getJsonEncodedObjectGson(
                    response.getResponse(),
                    Boolean.class
            );
            response.setResponse(result);
            onFetchData.receivedData(response);
        };

        super.get(onFetchData).unlockForReservation(request).enqueue(super.getCallBack(onFetchDataLocal));
    }

}
