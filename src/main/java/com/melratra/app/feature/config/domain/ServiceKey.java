/*
 * Read-only service entry holding an API key, a URI path and two flags. It has no setters or
 * constructor arguments, so its values can be set only reflectively, as by Gson.
 */
package com.melratra.app.feature.config.domain;

import com.google.gson.annotations.SerializedName;

public class ServiceKey {

    @SerializedName("api-key")
    private String apiKey;

    @SerializedName("uri_path")
    private String uriPath;

    @SerializedName("cdn")
    private boolean cdn;

    @SerializedName("pci")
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
