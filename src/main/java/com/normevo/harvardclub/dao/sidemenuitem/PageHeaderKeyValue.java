/*
 * An empty class that holds no state and declares no methods.
 */
package com.normevo.harvardclub.dao.sidemenuitem;

public class PageHeaderKeyValue {}
