/*
 * Plain mutable holder for five String values, each with a matching getter and setter. Nothing is
 * validated, derived or shared between fields, so each field stays null until its setter is called
 * and any value, null included, is stored exactly as given.
 */
package com.melratra.app.feature.auth.domain;

public class GoogleUser {
    private String accessToken;
    private String identifier;
    private String provider;
    private String serverAuthCode;
    private String token;

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getProvider() {
        return provider;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }

    public String getToken() {
        return token;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setServerAuthCode(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
