/*
 * Extends ActivityView with the area being shown, advance-booking and restrict-booking flags, and
 * rule messages. markDirty applies a pushed availability change to the view's slots in place. The
 * change is applied when the pushed venue id equals this area's id and the pushed date matches the
 * view's date, ignoring case. In that case every slot whose start falls in the pushed time range
 * takes the pushed block status.
 */
package com.normevo.harvardclub.dao.activities;

import com.normevo.harvardclub.dao.teetime.PushedData;
import com.normevo.harvardclub.utils.Utilities;

public class ActivityAreaView extends ActivityView {
    private boolean restrictBookingTimeApplicable;
    private boolean advanceBookingRuleApplicable;
    private String advanceBookingStartTime;
    private String advanceBookingBlockMessage;
    private String sheetRulesMessage;
    private ActivityArea activityArea;

    public ActivityArea getActivityArea() {
        return activityArea;
    }

    public String getAdvanceBookingBlockMessage() {
        return advanceBookingBlockMessage;
    }

    public String getAdvanceBookingStartTime() {
        return advanceBookingStartTime;
    }

    public String getSheetRulesMessage() {
        return sheetRulesMessage;
    }

    public boolean isAdvanceBookingRuleApplicable() {
        return advanceBookingRuleApplicable;
    }

    public boolean isRestrictBookingTimeApplicable() {
        return restrictBookingTimeApplicable;
    }

    /**
     * Any exception, such as one from a null area, area id or pushed date, is caught and logged.
     * Slots updated before the failure keep their new status, and later slots are left untouched.
     */
    public void markDirty(PushedData pushedData) {
        try {
            // areaId is unboxed with intValue, so an area with a null id ends in the catch block
            // instead of being compared.
            if (pushedData.getVenueId() == getActivityArea().getAreaId().intValue() && pushedData.getDate().equalsIgnoreCase(getDate())) {
                // If the pushed start or end time is null, every slot is skipped without an error
                // and the view stays as it was.
                for (ActivitySlot timeSlot : getActivitySlots()) {
                    // Update only slots that start within the pushed [start, end) range
                    if (pushedData.getEndTime() != null && pushedData.getStartTime() != null
                            && Utilities.getTimeDifference(timeSlot.getStartTime(), pushedData.getStartTime()) >= 0
                            && Utilities.getTimeDifference(timeSlot.getStartTime(), pushedData.getEndTime()) < 0) {
                        // Availability is overwritten directly on the slot object, so any holder
                        // of the same slot list sees the change.
                        timeSlot.setAvailability(pushedData.getBlockStatus());
                    }
                }
            }
        } catch (Exception e) {
            Utilities.log(e);
        }
    }

    public void setActivityArea(ActivityArea activityArea) {
        this.activityArea = activityArea;
    }

    public void setAdvanceBookingBlockMessage(String advanceBookingBlockMessage) {
        this.advanceBookingBlockMessage = advanceBookingBlockMessage;
    }

    public void setAdvanceBookingRuleApplicable(boolean advanceBookingRuleApplicable) {
        this.advanceBookingRuleApplicable = advanceBookingRuleApplicable;
    }

    public void setAdvanceBookingStartTime(String advanceBookingStartTime) {
        this.advanceBookingStartTime = advanceBookingStartTime;
    }

    public void setRestrictBookingTimeApplicable(boolean restrictBookingTimeApplicable) {
        this.restrictBookingTimeApplicable = restrictBookingTimeApplicable;
    }

    public void setSheetRulesMessage(String sheetRulesMessage) {
        this.sheetRulesMessage = sheetRulesMessage;
    }

}
