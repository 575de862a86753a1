/*
 * Holds one preference, the provider gender, as a free-form string whose value is not checked.
 */
package com.normevo.harvardclub.dao.spa;

public class ProviderPreferences {
    private String providerGender;

    public ProviderPreferences() {
    }

    public String getProviderGender() {
        return providerGender;
    }

    public void setProviderGender(String providerGender) {
        this.providerGender = providerGender;
    }
}
