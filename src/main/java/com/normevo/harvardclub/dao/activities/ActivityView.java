package com.normevo.harvardclub.dao.activities;

import java.util.ArrayList;

/**
 * The booking view for one date: its date and its slots.
 */
public class ActivityView {
    private String date;
    private ArrayList<ActivitySlot> activitySlots;

    /**
     * Not initialised here, so it is null until something sets it.
     */
    public ArrayList<ActivitySlot> getActivitySlots() {
        return activitySlots;
    }

    public String getDate() {
        return date;
    }
}
