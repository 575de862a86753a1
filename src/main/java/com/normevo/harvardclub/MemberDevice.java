/*
 * An empty class that declares no fields, methods or constructors.
 */
package com.normevo.harvardclub;

public class MemberDevice {}
