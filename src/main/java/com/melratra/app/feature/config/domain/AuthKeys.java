/*
 * Holds a domain, a CDN domain and a PCI domain, plus a map from string key to ServiceKey. The two
 * extra domains come from the hyphenated keys "cdn-domain" and "pci-domain".
 */
package com.melratra.app.feature.config.domain;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class AuthKeys {

    private String domain;

    @SerializedName("cdn-domain")
    private String cdnDomain;

    @SerializedName("pci-domain")
    private String pciDomain;

    private Map<String, ServiceKey> services;

    /**
     * Starting with an empty map means a fresh instance returns an empty map, not null. Only
     * domain and services have setters, so cdnDomain and pciDomain can be filled only
     * reflectively, as by Gson.
     */
    public AuthKeys() {
        services = new HashMap<String, ServiceKey>();
    }

    public String getCdnDomain() {
        return cdnDomain;
    }

    public String getDomain() {
        return domain;
    }

    public String getPciDomain() {
        return pciDomain;
    }

    public Map<String, ServiceKey> getServices() {
        return services;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setServices(Map<String, ServiceKey> services) {
        this.services = services;
    }
}
