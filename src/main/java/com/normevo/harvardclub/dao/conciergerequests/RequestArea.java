/*
 * An empty class with no fields, methods or constructors of its own.
 */
package com.normevo.harvardclub.dao.conciergerequests;

public class RequestArea {}
