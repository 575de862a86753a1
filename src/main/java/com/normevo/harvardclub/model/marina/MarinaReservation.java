/*
 * An empty class with no fields or methods beyond Java's default constructor.
 */
package com.normevo.harvardclub.model.marina;

public class MarinaReservation {
}
