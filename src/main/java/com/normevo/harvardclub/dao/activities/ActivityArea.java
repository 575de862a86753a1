/*
 * Data model for one bookable area. When no value is set, the defaults apply: the name "Any
 * Location", zero default players, zero changeover time and one advance booking day.
 */
package com.normevo.harvardclub.dao.activities;

public class ActivityArea {
    private Integer areaId = 0;
    private String areaName = "Any Location";
    private Integer defaultNoOfPlayers = 0;
    private Integer advanceBookingDays = 1;
    private Integer changeOverTime = 0;

    /**
     * Returns an int by unboxing advanceBookingDays, so it throws NullPointerException if the
     * setter was given null. The other getters return their Integer values as they are.
     */
    public int getAdvanceBookingDays() {
        return advanceBookingDays;
    }

    public Integer getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getChangeOverTime() {
        return changeOverTime;
    }

    public Integer getDefaultNoOfPlayers() {
        return defaultNoOfPlayers;
    }

    public void setAdvanceBookingDays(Integer advanceBookingDays) {
        this.advanceBookingDays = advanceBookingDays;
    }

    public void setAreaId(Integer areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChangeOverTime(Integer changeOverTime) {
        this.changeOverTime = changeOverTime;
    }

    public void setDefaultNoOfPlayers(Integer defaultNoOfPlayers) {
        this.defaultNoOfPlayers = defaultNoOfPlayers;
    }

}
