package com.normevo.harvardclub.fragments;

/**
 * Holds the name of the screen on top; the side menu itself is not part of this app.
 */
public class SideMenuFragment {

    /**
     * Static, so one value for the whole process. It stays empty until handleBottomMenu first
     * runs.
     */
    public static String currentTopFragment = "";
}
