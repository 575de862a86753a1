/*
 * Facade that forwards each concierge call, unchanged, to the operations object taken from
 * Operations at construction. Results arrive only through the supplied OnFetchData callback, never
 * as return values.
 */
package com.normevo.harvardclub.dao.conciergerequests;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;

public class ConciergeRequestManager {
    private final Context context;
    ConciergeRequestsOperations conciergeRequestsOperations ;
    public ConciergeRequestManager(Context context){
        this.context = context;
        // Fetched once, so this instance keeps whichever implementation Operations returned when
        // it was constructed.
        conciergeRequestsOperations= Operations.getConciergeRequestOperations();
    }

    public void createServiceRequest(ConciergeRequest conciergeRequest, OnFetchData onFetchData){
        conciergeRequestsOperations.createServiceRequest(conciergeRequest, onFetchData);
    }

    public void getRequestAreas(OnFetchData onFetchData){
        conciergeRequestsOperations.getRequestAreas(onFetchData);
    }

    public void getRequestTypes(RequestTypeCriteria requestTypeCriteria, OnFetchData onFetchData){
        conciergeRequestsOperations.getRequestTypes(requestTypeCriteria, onFetchData);
    }

    public void getRequests(ConciergeRequest conciergeRequest, OnFetchData onFetchData){
        conciergeRequestsOperations.getRequests(conciergeRequest, onFetchData);
    }
}
