/*
 * Wraps a single reservation id, fixed at construction and read back through its getter.
 */
package com.normevo.harvardclub.model.concierge;

public class ConciergeReservation {
    private int reservationId;

    public ConciergeReservation(int reservationId) {
        this.reservationId = reservationId;
    }

    public int getReservationId() {
        return reservationId;
    }
}
