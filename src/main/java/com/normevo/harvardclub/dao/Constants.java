/*
 * Holds a shared pattern string matching one or more digits.
 */
package com.normevo.harvardclub.dao;

public class Constants {

    public static final String ONLY_NUMBERS_REGIX = "\\d+";
}
