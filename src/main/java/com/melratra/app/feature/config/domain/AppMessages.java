/*
 * Map of string key to ServiceMessages. Because the constructor creates it empty, a fresh instance
 * returns an empty map rather than null.
 */
package com.melratra.app.feature.config.domain;

import java.util.HashMap;
import java.util.Map;

public class AppMessages {

    private Map<String, ServiceMessages> services;

    public AppMessages() {
        services = new HashMap<String, ServiceMessages>();
    }

    public Map<String, ServiceMessages> getServices() {
        return services;
    }

    public void setServices(Map<String, ServiceMessages> services) {
        this.services = services;
    }
}
