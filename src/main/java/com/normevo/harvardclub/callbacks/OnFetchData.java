package com.normevo.harvardclub.callbacks;

import com.normevo.harvardclub.dao.Response;

// Receives the server reply of an asynchronous call.
public interface OnFetchData {

    /**
     * Called for failed replies as well, so check response.isValid() first.
     */
    void receivedData(Response response);
}
