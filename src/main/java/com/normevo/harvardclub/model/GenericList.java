/*
 * Exposes one list of untyped items; nothing here assigns it, so it starts null.
 */
package com.normevo.harvardclub.model;

import java.util.ArrayList;

public class GenericList {
    private ArrayList<Object> memberRosterItems;

    public ArrayList<Object> getMemberRosterItems() {
        return memberRosterItems;
    }
}
