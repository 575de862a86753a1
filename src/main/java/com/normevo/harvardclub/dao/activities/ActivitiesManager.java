/*
 * Single entry point for activity bookings: each public method passes its arguments and callback
 * straight to the ActivitiesOperationsProtocol implementation returned by
 * Operations.getActivtiesOperations(), adding no logic of its own. Results are never returned;
 * they arrive later through the OnFetchData callback, so callers must handle them there. Several
 * manager names differ from the protocol names they reach, for example loadActivities reaches
 * getActivities and getAreaResource reaches getActivityResource. One method reorders its ids
 * before forwarding.
 */
package com.normevo.harvardclub.dao.activities;

import android.content.Context;

import com.normevo.harvardclub.callbacks.OnFetchData;
import com.normevo.harvardclub.dao.Operations;

public class ActivitiesManager {

    /**
     * Set once by the constructor and never reassigned.
     */
    private final Context context;

    /**
     * Looked up once in the constructor and reused by every method, so a manager talks to the same
     * implementation for its whole life.
     */
    private ActivitiesOperationsProtocol activtiesOperationsProtocol;

    /**
     * The implementation is fetched at construction time rather than on each call.
     */
    public ActivitiesManager(Context context) {
        this.context = context;
        activtiesOperationsProtocol = Operations.getActivtiesOperations();
    }

    /**
     * Cancellation takes the same request type as reserve. Which action runs is decided by the
     * protocol method that receives the request, not by the request itself.
     */
    public void cancelReservation(ActivitiesReservationRequest reservation, OnFetchData callBack) {
        activtiesOperationsProtocol.cancelReservation(reservation, callBack);

    }

    /**
     * referenceNo is forwarded unchanged, with no lookup or validation here.
     */
    public void checkCancellationRule(int referenceNo, OnFetchData callBack) {
        activtiesOperationsProtocol.checkCancellationRule(referenceNo, callBack);
    }

    public void checkDurationAvailability(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.checkDurationAvailability(criteria, callBack);
    }

    public void getActivityAreasForTrainer(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityAreasForTrainer(criteria, callBack);
    }

    /**
     * clubId and activityId are forwarded in the same order the protocol signature uses, so
     * nothing is swapped here.
     */
    public void getActivityByActivityId(int clubId, int activityId, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityByActivityId(clubId, activityId, callBack);
    }

    public void getActivityByAreaId(int areaId, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityByAreaId(areaId, callBack);
    }

    public void getActivityWaivers(int activityId, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityWaivers(activityId, callBack);
    }

    /**
     * The name refers to an area, but the call goes to the protocol's getActivityResource with the
     * search criteria unchanged.
     */
    public void getAreaResource(ActivityResourceSearchCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityResource(criteria, callBack);
    }

    /**
     * Parameter order here is reservationId then clubId; the protocol method takes clubId first,
     * so the two are passed in the protocol's order.
     */
    public void getReservationById(int reservationId, int clubId, OnFetchData callBack) {
        activtiesOperationsProtocol.getReservationById(clubId, reservationId, callBack);
    }

    public void getSlotDurations(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getSlotDurations(criteria, callBack);
    }

    public void getTrainerDurationList(ActivitiesReservationRequest criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getTrainerDurationList(criteria, callBack);
    }

    /**
     * Forwards to getActivities; the list of activities arrives in the callback, not as a return
     * value.
     */
    public void loadActivities(ActivitiesCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivities(criteria, callBack);
    }

    public void loadActivitySheetView(ActivitySheetViewSearchCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivitySheetView(criteria, callBack);
    }

    public void loadActivityView(ActivityViewSearchCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivityView(criteria, callBack);
    }

    /**
     * Overload by ids: activityId comes before clubID, the same order that the protocol's
     * getActivitiesProperties takes.
     */
    public void loadProperties(int activityId, int clubID, OnFetchData callBack) {
        activtiesOperationsProtocol.getActivitiesProperties(activityId, clubID, callBack);
    }

    /**
     * Overload by object: the whole Activity goes to the protocol's getProperties instead of
     * separate ids.
     */
    public void loadProperties(Activity activity, OnFetchData callBack) {
        activtiesOperationsProtocol.getProperties(activity, callBack);
    }

    public void loadScheduledTrainers(ScheduledTrainerCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getScheduledTrainers(criteria, callBack);
    }

    public void loadTrainerView(TrainerViewSearchCriteria criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.getTrainerView(criteria, callBack);
    }

    /**
     * The criteria type comes from sports reservations but is passed through as is.
     */
    public void loadTrainers(SportsReservationRequestTrainer criteria, OnFetchData callBack) {
        activtiesOperationsProtocol.loadTrainers(criteria, callBack);
    }

    /**
     * memberReferenceNo fills the protocol's referenceNo parameter; clubId stays first in both
     * signatures.
     */
    public void removeClient(int clubId, int memberReferenceNo, OnFetchData callBack) {
        activtiesOperationsProtocol.removeClient(clubId, memberReferenceNo, callBack);
    }

    /**
     * Booking uses the same request type as cancellation and the duration queries.
     */
    public void reserve(ActivitiesReservationRequest reservation, OnFetchData callBack) {
        activtiesOperationsProtocol.reserve(reservation, callBack);
    }
}
