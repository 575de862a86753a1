package com.normevo.harvardclub.dao;

public class Constants {

    public static final String ONLY_NUMBERS_REGIX = "\\d+";

    public static final int MEMBER_TRACKER_DEVICE_TYPE_BEACON = 1;
}
