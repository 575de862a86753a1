/*
 * Extends Reservation with one nested ActivityReservation; this is the request body shared by the
 * reserve, cancel, duration and trainer-area calls.
 */
package com.normevo.harvardclub.dao.activities;

public class ActivitiesReservationRequest extends Reservation {
    private ActivityReservation reservationActivities;

    public ActivityReservation getReservationActivities() {
        return reservationActivities;
    }

    public void setReservationActivities(ActivityReservation reservationActivities) {
        this.reservationActivities = reservationActivities;
    }

}
