/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.normevo.harvardclub.dao.events;

public class EventSearchCriteria
{
}
