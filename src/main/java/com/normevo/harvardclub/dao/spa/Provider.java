/*
 * An empty class that holds no state and defines no behaviour.
 */
package com.normevo.harvardclub.dao.spa;

public class Provider {}
