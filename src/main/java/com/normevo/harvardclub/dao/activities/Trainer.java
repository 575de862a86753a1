/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.normevo.harvardclub.dao.activities;

public class Trainer {}
