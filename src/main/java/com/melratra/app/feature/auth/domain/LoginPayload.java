/*
 * Gson-mapped payload that holds login input, built by chaining setters. Five fields take
 * snake_case JSON keys from SerializedName. The rest serialize under their Java names with Gson's
 * default naming. The class can carry credential fields and client, redirect, response type, state
 * and code challenge values together, and no setter checks, combines or rejects any of them.
 */
package com.melratra.app.feature.auth.domain;

import com.google.gson.annotations.SerializedName;

public class LoginPayload{

    /**
     * This field has a setter but no getter, so it can be written and serialized but never read
     * back through this class.
     */
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("code_challenge")
    private String codeChallenge;
    @SerializedName("code_challenge_method")
    private String codeChallengeMethod;
    /**
     * These three fields, and state and token below, carry no SerializedName annotation, unlike the others.
     */
    private String login,
            password,
            provider;
    /**
     * The JSON key differs from the Java name, so a field can be renamed safely but editing the
     * annotation text changes the key sent.
     */
    @SerializedName("redirect_uri")
    private String redirectUri;
    @SerializedName("response_type")
    private String responseType;
    private String state,
            token;

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getProvider() {
        return provider;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String getResponseType() {
        return responseType;
    }

    public String getState() {
        return state;
    }

    public String getToken() {
        return token;
    }

    /**
     * Each setter stores its argument unchanged and returns this, so a payload can be built in one
     * expression, e.g. new LoginPayload().setLogin("a").setPassword("b"). Fields that are never
     * set stay null.
     */
    public LoginPayload setClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public LoginPayload setCodeChallenge(String codeChallenge) {
        this.codeChallenge = codeChallenge;
        return this;
    }

    public LoginPayload setCodeChallengeMethod(String codeChallengeMethod) {
        this.codeChallengeMethod = codeChallengeMethod;
        return this;
    }

    public LoginPayload setLogin(String login) {
        this.login = login;
        return this;
    }

    public LoginPayload setPassword(String password) {
        this.password = password;
        return this;
    }

    public LoginPayload setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public LoginPayload setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
        return this;
    }

    public LoginPayload setResponseType(String responseType) {
        this.responseType = responseType;
        return this;
    }

    public LoginPayload setState(String state) {
        this.state = state;
        return this;
    }

    public LoginPayload setToken(String token) {
        this.token = token;
        return this;
    }
}
