package com.normevo.harvardclub.dao.dining.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The common header of a request body: the member the request is made for.
 */
public class RequestHeader {
    /** Sent as "memberId"; the annotation lets Jackson write it, as the class has no getter. */
    @JsonProperty
    private int memberId;

    /**
     * Takes the id as given; nothing rejects zero or negative values.
     */
    public RequestHeader(int memberId) {
        this.memberId = memberId;
    }
}
