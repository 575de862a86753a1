/*
 * Reply envelope decoded by Jackson. isValid compares responseCode with "20" exactly, so a null
 * code, "00" or a longer code such as "200" all count as invalid. The message constructor builds
 * local error replies with code "00", which NetworkOperations uses for empty HTTP bodies and
 * failed calls.
 */
package com.normevo.harvardclub.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope the club's server answers every call with: a code ("20" is a good reply), a message
 * and the payload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response {

    public static final String VALID_CODE = "20";
    public static final String ERROR_CODE = "00";

    private String responseCode;
    private String responseMessage;
    /**
     * Untyped payload: Jackson decodes it into maps, lists or plain values, so callers cast it or
     * re-encode it into a model, as DockActivity does with NorthstarJSON.
     */
    private Object response;

    public Response() {
    }

    public Response(String message) {
        this.responseCode = ERROR_CODE;
        this.responseMessage = message;
    }

    public static Response invalidDataSource() {
        return new Response("Invalid data source");
    }

    public boolean isValid() {
        return VALID_CODE.equals(responseCode);
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
