/*
 * An empty class that holds no state and defines no behaviour.
 */
package com.normevo.harvardclub.dao.dining.model;

public class DiningProperties {}
