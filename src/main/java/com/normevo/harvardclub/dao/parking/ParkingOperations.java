/*
 * Declares the three parking requests; each delivers its result through the given OnFetchData
 * callback instead of returning it.
 */
package com.normevo.harvardclub.dao.parking;

import com.normevo.harvardclub.callbacks.OnFetchData;

public interface ParkingOperations {
    void getParkingsForFencing(int parkingSiteId, OnFetchData completion);
    void getParkingsForParkingSite(int parkingSiteId, OnFetchData completion);
    void memberEneteredParkingRegion(ParkingRequest parkingRequest, OnFetchData completion);
}
