package com.normevo.harvardclub.dao.activities;

/**
 * One bookable slot of an activity sheet. Its availability can be changed by a pushed update.
 */
public class ActivitySlot {
    /** The time of day the slot starts, such as "10:00". */
    private String startTime;
    /** The block status last pushed for this slot. */
    private int availability;

    /**
     * Returned as the text it was given; it is not parsed into a time here.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }
}
