/*
 * An empty class with no fields, methods or explicit constructor.
 */
package com.normevo.harvardclub.dao.events;

public class ReservationSettings {}
