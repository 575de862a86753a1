/*
 * Mutable bean holding a club's connection and identity settings, with a no-argument constructor,
 * a getter and setter for every instance field, and a static factory for a selector object.
 * Operations.getClientOperations reads dataSourceType to choose between the local store and the
 * network. NetworkOperations builds its base URL from protocol, clientServer, clientServerPort,
 * applicationName and urlExt. No setter validates its value, so callers must set what a request
 * needs.
 */
package com.normevo.harvardclub.coredata;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A club the app can connect to, stored locally by Room and decoded from the server by Gson.
 */
@Entity
public class Client {

    /** The data source type of the local store; a club from the server carries another one. */
    public static final int DATA_SOURCE_CORE_DATA = 2;

    /**
     * The key Room uses to identify a stored client row; left unset it is 0.
     */
    @PrimaryKey
    private int clientId;
    private String clientName;
    private int isDefault;
    private String applicationName;
    private String clientAdminEmail;
    private String clientServer;
    /**
     * Placed after a colon in the base URL, so an unset port of 0 yields
     * "<protocol>://<server>:0/".
     */
    private int clientServerPort;
    /**
     * Compared with DATA_SOURCE_CORE_DATA in Operations.getClientOperations: 2 selects
     * ClientOperationsCoreData, and any other value, including the default 0, selects
     * ClientOperationsNorthstarJSON.
     */
    private int dataSourceType;
    private int isDataHolder;
    private String protocol;
    private String servicesRoot;
    private String status;
    private String uniqueId;
    /**
     * Added with a trailing slash after applicationName only when neither is null or empty; a null
     * or empty value adds nothing to the URL.
     */
    private String urlExt;
    private String applicationRootUrl;
    private int version;
    private String validationCode;
    private String publicKey;
    private int clientUK;
    private int companyId;
    private int siteId;

    /**
     * Builds a Client whose only set field is dataSourceType = 2, with every other field left at 0
     * or null. Passed to Operations.getClientOperations, it picks the local-store implementation.
     * It carries no server settings, so it cannot be used to build a base URL.
     */
    public static Client getCoreDataDataSourceSelector() {
        Client selector = new Client();
        selector.setDataSourceType(DATA_SOURCE_CORE_DATA);
        return selector;
    }

    public int getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getClientAdminEmail() {
        return clientAdminEmail;
    }

    public void setClientAdminEmail(String clientAdminEmail) {
        this.clientAdminEmail = clientAdminEmail;
    }

    public String getClientServer() {
        return clientServer;
    }

    public void setClientServer(String clientServer) {
        this.clientServer = clientServer;
    }

    public int getClientServerPort() {
        return clientServerPort;
    }

    public void setClientServerPort(int clientServerPort) {
        this.clientServerPort = clientServerPort;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(int dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    public int getIsDataHolder() {
        return isDataHolder;
    }

    public void setIsDataHolder(int isDataHolder) {
        this.isDataHolder = isDataHolder;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getServicesRoot() {
        return servicesRoot;
    }

    public void setServicesRoot(String servicesRoot) {
        this.servicesRoot = servicesRoot;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUrlExt() {
        return urlExt;
    }

    public void setUrlExt(String urlExt) {
        this.urlExt = urlExt;
    }

    public String getApplicationRootUrl() {
        return applicationRootUrl;
    }

    public void setApplicationRootUrl(String applicationRootUrl) {
        this.applicationRootUrl = applicationRootUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public int getClientUK() {
        return clientUK;
    }

    public void setClientUK(int clientUK) {
        this.clientUK = clientUK;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
}
