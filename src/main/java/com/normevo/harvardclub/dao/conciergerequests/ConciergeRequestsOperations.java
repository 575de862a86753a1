package com.normevo.harvardclub.dao.conciergerequests;

import com.normevo.harvardclub.callbacks.OnFetchData;

/**
 * The interface to declare the operations for concierge requests. The implementing classes should encapsulate
 * the logic to communicate with the desired sources.
 */
public interface ConciergeRequestsOperations {

    /**
     * The operation for creating the concierge requests from the user message request
     * @param conciergeRequest the request object for creating the requests
     * @param onFetchData response callback
     */
    void createServiceRequest(ConciergeRequest conciergeRequest, OnFetchData onFetchData);

    /**
     * The operation to get the request areas for the concierge requests
     * @param onFetchData the response callback fetched from networking.
     */
    void getRequestAreas(OnFetchData onFetchData);

    /**
     * The operations to get the request type
     * @param requestTypeCriteria the criteria for request type
     * @param onFetchData the response callback fetched from networking.
     */
    void getRequestTypes(RequestTypeCriteria requestTypeCriteria, OnFetchData onFetchData);

    /**
     * The operations to get all requests from the api
     * @param conciergeRequest the criteria to get all requests
     * @param onFetchData the response callback fetched from networking.
     */
    void getRequests(ConciergeRequest conciergeRequest, OnFetchData onFetchData);
}
