/*
 * Process-wide holder of the current club: one eagerly created instance whose client
 * DockActivity.start sets and Operations reads.
 */
package com.normevo.harvardclub.dao;

import com.normevo.harvardclub.coredata.Client;

/**
 * Holds the club the app is connected to.
 */
public class Configuration {

    private static final Configuration INSTANCE = new Configuration();

    private Client client;

    private Configuration() {
    }

    public static Configuration getInstance() {
        return INSTANCE;
    }

    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }
}
