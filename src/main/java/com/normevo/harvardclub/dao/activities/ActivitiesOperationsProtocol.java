/*
 * Declares the activity-booking operations: listing and viewing activities, areas, trainers and
 * resources, querying slot and trainer durations, checking cancellation rules, and reserving,
 * cancelling and removing clients. Each method returns void and reports its outcome only through
 * the OnFetchData callback, so an implementation may finish the work after the call returns.
 */
package com.normevo.harvardclub.dao.activities;

import com.normevo.harvardclub.callbacks.OnFetchData;

public interface ActivitiesOperationsProtocol {

    public void cancelReservation(ActivitiesReservationRequest reservation, OnFetchData callBack);

    public void checkCancellationRule(int referenceNo, OnFetchData callBack);

    public void checkDurationAvailability(ActivitiesReservationRequest criteria, OnFetchData callBack);

    public void getActivities(ActivitiesCriteria criteria, OnFetchData callBack);

    /**
     * activityId comes before clubId here, while getActivityByActivityId and getReservationById
     * put clubId first. All of these are ints, so swapping them compiles but sends the wrong ids.
     */
    public void getActivitiesProperties(int activityId, int clubId, OnFetchData callBack);

    public void getActivityAreasForTrainer(ActivitiesReservationRequest criteria, OnFetchData callBack);

    public void getActivityByActivityId(int clubId, int activityId, OnFetchData callBack);

    public void getActivityByAreaId(int areaId, OnFetchData callBack);

    public void getActivityResource(ActivityResourceSearchCriteria criteria, OnFetchData callBack);

    public void getActivitySheetView(ActivitySheetViewSearchCriteria criteria, OnFetchData callBack);

    public void getActivityView(ActivityViewSearchCriteria criteria, OnFetchData callBack);

    public void getActivityWaivers(int activityReferenceNo, OnFetchData callBack);

    /**
     * Takes a whole Activity instead of ids; the result is expected to match
     * getActivitiesProperties.
     */
    public void getProperties(Activity activity, OnFetchData callBack);

    public void getReservationById(int clubId, int reservationId, OnFetchData callBack);

    public void getScheduledTrainers(ScheduledTrainerCriteria criteria, OnFetchData callBack);

    public void getSlotDurations(ActivitiesReservationRequest criteria, OnFetchData callBack);

    public void getTrainerDurationList(ActivitiesReservationRequest criteria, OnFetchData callBack);

    public void getTrainerView(TrainerViewSearchCriteria criteria, OnFetchData callBack);

    public void loadTrainers(SportsReservationRequestTrainer criteria, OnFetchData callBack);

    /**
     * clubId comes first, then the client's reference number.
     */
    public void removeClient(int clubId, int referenceNo, OnFetchData callBack);

    public void reserve(ActivitiesReservationRequest criteria, OnFetchData callBack);
}
