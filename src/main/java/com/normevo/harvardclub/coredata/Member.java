package com.normevo.harvardclub.coredata;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A club member, as stored locally and exchanged with the server.
 */
public class Member {
    /**
     * Has no setter here, so it stays 0 unless set from outside this class.
     */
    private int memberId;
    /** Sent in request bodies; the annotation lets Jackson write it, as the class has no getter. */
    @JsonProperty
    private String encryptedMemberId;
    /** Whether the member is validated through the new service rather than the legacy one. */
    private boolean useNewService;

    /**
     * The empty constructor lets instances be created before their fields are filled.
     */
    public Member() {
    }

    public int getMemberId() {
        return memberId;
    }

    public boolean isUseNewService() {
        return useNewService;
    }

    public void setEncryptedMemberId(String encryptedMemberId) {
        this.encryptedMemberId = encryptedMemberId;
    }
}
