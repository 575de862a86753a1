/*
 * An empty class with no fields, methods or constructors.
 */
package com.normevo.harvardclub.coredata;

public class MemberDetails {}
