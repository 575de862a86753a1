/*
 * Network-backed implementation of the concierge operations. Each method wraps the caller's
 * callback in a converting callback, builds the matching call through the inherited get, and
 * enqueues it with a callback from getCallBack. When a response comes back, the wrapper replaces
 * its raw payload with an object parsed by NorthstarJSON. It then hands that same response object
 * on to the caller.
 */
package com.normevo.harvardclub.dao.conciergerequests;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.coredata.Client;
import com.normevo.harvardclub.dao.NetworkOperations;
import com.normevo.harvardclub.utils.NorthstarJSON;

import java.util.ArrayList;

/**
 * This class acts as middleware between data layers and networking layers.
 */
public class ConciergeRequestNorthStarJson extends NetworkOperations implements ConciergeRequestsOperations{

    /**
     * Constructor for this operations
     *
     * @param currentClient the current selected client
     */
    public ConciergeRequestNorthStarJson(Client currentClient){
        super(currentClient);
    }

    @Override
    public void createServiceRequest(ConciergeRequest conciergeRequest, OnFetchData onFetchData) {
        // Runs when the enqueued call completes, so the caller sees the parsed String in place of
        // the raw payload.
        OnFetchData onFetchDataNorthStarJson = response -> {
            response.setResponse((String) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), String.class));
            onFetchData.receivedData(response);
        };

        // get receives the caller's own callback, while the converting wrapper is the one given to
        // getCallBack, so on the enqueued path parsing finishes before the caller runs.
        super.get(onFetchData)
                .createConciergeRequest(conciergeRequest)
                .enqueue(super.getCallBack(onFetchDataNorthStarJson));
    }

    @Override
    public void getRequestAreas(OnFetchData onFetchData) {
        OnFetchData onFetchDataNorthStarJson = response -> {
            // Parsing targets RequestArea, and the raw ArrayList cast leaves element types
            // unchecked at this point; the type and request lookups below follow the same pattern.
            response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), RequestArea.class));
            onFetchData.receivedData(response);
        };

        super.get(onFetchData)
                .getRequestAreas()
                .enqueue(super.getCallBack(onFetchDataNorthStarJson));
    }

    @Override
    public void getRequestTypes(RequestTypeCriteria requestTypeCriteria, OnFetchData onFetchData) {
        OnFetchData onFetchDataNorthStarJson = response -> {
            response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), RequestType.class));
            onFetchData.receivedData(response);
        };

        super.get(onFetchData)
                .getRequestTypes(requestTypeCriteria)
                .enqueue(super.getCallBack(onFetchDataNorthStarJson));
    }

    @Override
    public void getRequests(ConciergeRequest conciergeRequest, OnFetchData onFetchData) {
        OnFetchData onFetchDataNorthStarJson = response -> {
            response.setResponse((ArrayList) NorthstarJSON.getJsonEncodedObjectGson(response.getResponse(), ConciergeRequest.class));
            onFetchData.receivedData(response);
        };

        super.get(onFetchData)
                .getRequests(conciergeRequest)
                .enqueue(super.getCallBack(onFetchDataNorthStarJson));
    }
}
