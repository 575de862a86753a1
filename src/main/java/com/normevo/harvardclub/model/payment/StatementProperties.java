/*
 * Carries one service charge label string, read-only with no setter here.
 */
package com.normevo.harvardclub.model.payment;

public class StatementProperties {
    private String serviceChargeLabel;

    public String getServiceChargeLabel() {
        return serviceChargeLabel;
    }
}
