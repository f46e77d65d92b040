package com.melratra.app.feature.config.domain;

import qg.b_2;

/**
 * No setters or constructor. Within this class, apiKey and uriPath stay null and both flags stay
 * false.
 */
public class ServiceKey {

    @b_2("api-key")
    private String apiKey;

    @b_2("uri_path")
    private String uriPath;

    @b_2("cdn")
    private boolean cdn;

    @b_2("pci")
    private boolean pci;

    public String getApiKey() {
        return apiKey;
    }

    public String getUriPath() {
        return uriPath;
    }

    public boolean isCdn() {
        return cdn;
    }

    public boolean isPci() {
        return pci;
    }
}
