/*
 * An empty class, one of the two search types that the tee-time member loads accept.
 */
package com.normevo.harvardclub.dao.teetime;

public class ReservationTeeTimeMemberSearch {}
