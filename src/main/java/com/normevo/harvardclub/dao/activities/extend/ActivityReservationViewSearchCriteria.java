/*
 * Declares an empty class; WebServices.getActivityReservationView posts an instance as its request
 * body.
 */
package com.normevo.harvardclub.dao.activities.extend;

public class ActivityReservationViewSearchCriteria {}
