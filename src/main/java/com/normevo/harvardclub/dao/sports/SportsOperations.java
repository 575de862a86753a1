/*
 * Declares the asynchronous sports reservation calls: each takes a request or search object plus
 * an OnFetchData callback and returns nothing, so implementations must deliver their results
 * through the callback.
 */
package com.normevo.harvardclub.dao.sports;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.activities.ActivitiesReservationRequest;
import com.normevo.harvardclub.dao.activities.SportsReservationRequest;
import com.normevo.harvardclub.dao.activities.extend.ActivityReservationViewSearchCriteria;
import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;

public interface SportsOperations {
    void checkReservationLockAvailability(SportsReservationRequest request, OnFetchData onFetchData);

    void continueReservation(SportsReservationRequest request, OnFetchData onFetchData);

    void getActivityReservationView(ActivityReservationViewSearchCriteria searchCriteria, OnFetchData onFetchData);

    void lockForReservation(SportsReservationRequest request, OnFetchData onFetchData);

    void requestForUpdates(SheetRequestHeader requestHeader, OnFetchData onFetchData);

    /**
     * Overloaded on request type so that activity and sports reservations can both be released
     * under one method name.
     */
    void unlockForReservation(ActivitiesReservationRequest request, OnFetchData onFetchData);

    void unlockForReservation(SportsReservationRequest request, OnFetchData onFetchData);
}
