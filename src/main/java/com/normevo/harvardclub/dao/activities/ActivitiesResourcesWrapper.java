/*
 * Pairs an ActivityResource with its resource type id, its type name and a parent flag. All four
 * are set together by the only constructor and can be changed afterwards through setters.
 */
package com.normevo.harvardclub.dao.activities;

public class ActivitiesResourcesWrapper {
    /**
     * These initial values are always replaced, because the single constructor assigns every
     * field, so they never survive construction.
     */
    private int resourceTypeId = 0;
    private String resourceTypeName = "";
    /**
     * Nothing in this class reads the flag; its meaning is set by whoever builds the wrapper.
     */
    private boolean parent = false;
    private ActivityResource resource;

    public ActivitiesResourcesWrapper(int resourceTypeId, String resourceTypeName, ActivityResource resource, boolean parent) {
        super();
        this.resourceTypeId = resourceTypeId;
        this.resourceTypeName = resourceTypeName;
        this.resource = resource;
        this.parent = parent;
    }

    public ActivityResource getResource() {
        return resource;
    }

    public int getResourceTypeId() {
        return resourceTypeId;
    }

    public String getResourceTypeName() {
        return resourceTypeName;
    }

    public boolean isParent() {
        return parent;
    }

    public void setParent(boolean parent) {
        this.parent = parent;
    }

    public void setResource(ActivityResource resource) {
        this.resource = resource;
    }

    public void setResourceTypeId(int resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setResourceTypeName(String resourceTypeName) {
        this.resourceTypeName = resourceTypeName;
    }

}
