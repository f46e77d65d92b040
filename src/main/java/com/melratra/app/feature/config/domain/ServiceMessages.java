package com.melratra.app.feature.config.domain;

import java.util.Map;

import qg.b_2;

public class ServiceMessages {

    /**
     * Unlike AppMessages.services, this map is not initialised, so it is null until set.
     */
    @b_2("http_status")
    private Map<String, Map<String, ErrorMessage>> httpStatus;

    /**
     * Returns the live nested map, not a copy.
     */
    public Map<String, Map<String, ErrorMessage>> getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(Map<String, Map<String, ErrorMessage>> httpStatus) {
        this.httpStatus = httpStatus;
    }
}
