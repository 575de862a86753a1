package com.normevo.harvardclub.dao.statement;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for a statement printout: the page size, the file path and a third value, the
 * integer the caller passes. The annotations let Jackson write the fields, as the class has no
 * getters.
 */
public class PrintService {
    @JsonProperty
    private int pageSize;
    @JsonProperty
    private String filePath;
    @JsonProperty
    private Integer integer;

    /**
     * Same order as loadStatementBytes(pageSize, filePath, integer); integer is boxed and may be
     * null, which Jackson writes as null by default.
     */
    public PrintService(int pageSize, String filePath, Integer integer) {
        this.pageSize = pageSize;
        this.filePath = filePath;
        this.integer = integer;
    }
}
