/*
 * Wraps a two-level map under "http_status": string key to an inner map of string key to
 * ErrorMessage. Unlike AppMessages, it starts null.
 */
package com.melratra.app.feature.config.domain;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class ServiceMessages {

    @SerializedName("http_status")
    private Map<String, Map<String, ErrorMessage>> httpStatus;

    public Map<String, Map<String, ErrorMessage>> getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(Map<String, Map<String, ErrorMessage>> httpStatus) {
        this.httpStatus = httpStatus;
    }
}
