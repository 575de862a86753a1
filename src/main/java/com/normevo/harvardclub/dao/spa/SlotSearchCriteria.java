/*
 * Carries the filters for a time slot search and is passed whole to getTimeSlots, whose reply is
 * decoded into an ArrayList of SpaTimeSlot. The member, provider, service and activity ids are
 * boxed Integers and stay null if never set.
 */
package com.normevo.harvardclub.dao.spa;

public class SlotSearchCriteria {
    /**
     * fromTime, toTime and time are stored as given; nothing here checks their format or that
     * fromTime comes before toTime.
     */
    private String fromTime;
    private Integer memberId;
    private Integer providerId;
    /**
     * scheduleDate, like the times, is a string stored unchecked.
     */
    private String scheduleDate;
    private Integer serviceId;
    private Integer spaActivityId;
    private String time;
    private String toTime;

    public SlotSearchCriteria() {
    }

    public String getFromTime() {
        return fromTime;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public Integer getSpaActivityId() {
        return spaActivityId;
    }

    public String getTime() {
        return time;
    }

    public String getToTime() {
        return toTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setSpaActivityId(Integer spaActivityId) {
        this.spaActivityId = spaActivityId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }
}
