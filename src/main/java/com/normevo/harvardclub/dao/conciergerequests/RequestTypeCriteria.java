/*
 * Carries the member and module ids sent with a request-type lookup. The constructor sets both,
 * and the setters can replace either later without checks.
 */
package com.normevo.harvardclub.dao.conciergerequests;

public class RequestTypeCriteria {
    private int memberId;
    private int moduleId;

    public RequestTypeCriteria(int memberId, int moduleId) {
        this.memberId = memberId;
        this.moduleId = moduleId;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }
}
