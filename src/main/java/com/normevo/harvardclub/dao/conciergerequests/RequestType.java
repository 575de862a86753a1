/*
 * Mutable bean describing one concierge request type; request-type list responses are parsed into
 * it. It carries ownership ids, audit fields and three flags. Every field is primitive except the
 * two strings, so unset values read as 0, false or null.
 */
package com.normevo.harvardclub.dao.conciergerequests;

public class RequestType {
    private int companyId;
    private int createdBy;
    /**
     * Stored as a long with no unit or conversion applied here; the same holds for updatedDate.
     */
    private long createdDate;
    private String description;
    /**
     * The flag fields keep the is prefix while their accessors drop it, as in
     * isShowOnMemberPortal() and setShowOnMemberPortal. Mapping by field name and mapping by
     * accessor name therefore give different property names.
     */
    private boolean isShowOnMemberPortal;
    private boolean isUsedForLetter;
    private boolean isUsedForWorkOrder;
    private String name;
    /**
     * Separate from statusId and siteId; all three are plain ints, and the setters apply no range
     * checks.
     */
    private int requestTypeId;
    private int siteId;
    private int statusId;
    private int updatedBy;
    private long updatedDate;

    public int getCompanyId() {
        return companyId;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public int getRequestTypeId() {
        return requestTypeId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getStatusId() {
        return statusId;
    }

    public int getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public boolean isShowOnMemberPortal() {
        return isShowOnMemberPortal;
    }

    public boolean isUsedForLetter() {
        return isUsedForLetter;
    }

    public boolean isUsedForWorkOrder() {
        return isUsedForWorkOrder;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRequestTypeId(int requestTypeId) {
        this.requestTypeId = requestTypeId;
    }

    public void setShowOnMemberPortal(boolean showOnMemberPortal) {
        isShowOnMemberPortal = showOnMemberPortal;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setUpdatedBy(int updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public void setUsedForLetter(boolean usedForLetter) {
        isUsedForLetter = usedForLetter;
    }

    public void setUsedForWorkOrder(boolean usedForWorkOrder) {
        isUsedForWorkOrder = usedForWorkOrder;
    }
}
