/*
 * An empty class that holds no state and declares no methods.
 */
package com.normevo.harvardclub.dao.member.model;

public class MemberRoasterProperties {}
