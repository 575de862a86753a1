/*
 * Declares no fields, so the reservation reply decoded into it keeps no values.
 */
package com.normevo.harvardclub.dao.spa;

public class ReservationResponse {
}
