package com.normevo.harvardclub.dao.events;

/**
 * A member's reservation for an event.
 */
public class MemberEventReservation {
    private Integer eventId;

    /**
     * Boxed Integer: null while never set, and unboxing it to int then throws.
     */
    public Integer getEventId() {
        return eventId;
    }
}
