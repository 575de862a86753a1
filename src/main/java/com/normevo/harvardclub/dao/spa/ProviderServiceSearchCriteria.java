/*
 * Carries the filters for provider and service lookups and is passed whole to the getProviders and
 * getServices requests in SpaOperationsNorthStarJson. Every field is a boxed Integer or a String,
 * so any filter left unset stays null.
 */
package com.normevo.harvardclub.dao.spa;

public class ProviderServiceSearchCriteria {

    /**
     * Values defined for searchBy; setSearchBy accepts any Integer, including null, without
     * checking it against them.
     */
    public final static int SEARCH_BY_SERVICE = 1;
    public final static int SEARCH_BY_PROVIDER = 2;
    public final static int SEARCH_BY_BOTH = 3;

    private Integer memberId;
    private Integer providerId;
    /**
     * Date and time are plain strings with no format check here, so they carry whatever form the
     * caller puts in.
     */
    private String scheduleDate;
    private Integer searchBy;
    private Integer serviceId;
    private Integer spaActivityId;
    private String time;

    public ProviderServiceSearchCriteria() {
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

    public Integer getSearchBy() {
        return searchBy;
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

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setSearchBy(Integer searchBy) {
        this.searchBy = searchBy;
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
}
