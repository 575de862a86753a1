/*
 * Holds event settings as a boolean, false by default, and a list of integer children member
 * types.
 */
package com.normevo.harvardclub.dao.events;

import java.util.ArrayList;

public class EventSettings {
    private boolean allowAdultAndChildrenDistributionOnEvents;
    /**
     * The list has no initializer, so getChildrenMemberTypes returns null until the setter is
     * called.
     */
    private ArrayList<Integer> childrenMemberTypes;

    public ArrayList<Integer> getChildrenMemberTypes() {
        return childrenMemberTypes;
    }

    public boolean isAllowAdultAndChildrenDistributionOnEvents() {
        return allowAdultAndChildrenDistributionOnEvents;
    }

    public void setAllowAdultAndChildrenDistributionOnEvents(boolean allowAdultAndChildrenDistributionOnEvents) {
        this.allowAdultAndChildrenDistributionOnEvents = allowAdultAndChildrenDistributionOnEvents;
    }

    public void setChildrenMemberTypes(ArrayList<Integer> childrenMemberTypes) {
        this.childrenMemberTypes = childrenMemberTypes;
    }
}
