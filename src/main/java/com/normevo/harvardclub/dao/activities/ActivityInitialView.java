/*
 * Bundles the first data a screen needs: the time slots, the activities on offer and the sheet
 * request header. All three stay null until their setters run.
 */
package com.normevo.harvardclub.dao.activities;

import com.normevo.harvardclub.dao.teetime.SheetRequestHeader;

import java.util.ArrayList;

public class ActivityInitialView {
    private ArrayList<ActivitySlot> slots;
    private ArrayList<Activity> activities;
    private SheetRequestHeader sheetRequestHeader;

    public ArrayList<Activity> getActivities() {
        return activities;
    }

    public SheetRequestHeader getSheetRequestHeader() {
        return sheetRequestHeader;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this view.
     */
    public ArrayList<ActivitySlot> getSlots() {
        return slots;
    }

    public void setActivities(ArrayList<Activity> activities) {
        this.activities = activities;
    }

    public void setSheetRequestHeader(SheetRequestHeader sheetRequestHeader) {
        this.sheetRequestHeader = sheetRequestHeader;
    }

    public void setSlots(ArrayList<ActivitySlot> slots) {
        this.slots = slots;
    }
}
