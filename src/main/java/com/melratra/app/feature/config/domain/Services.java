/*
 * Table of service name strings and one-element String arrays, all public static final, with no
 * methods or logic. Each String is a compile-time constant, so its text is copied into any class
 * that reads it, and those classes must be recompiled after a change. The arrays are ordinary
 * objects, created once when the class initializes.
 */
package com.melratra.app.feature.config.domain;

public class Services {

    public static final String[] CONFIG_ARRAY = new String[]{"job-search"};

    public static final String AUTH = "auth";
    /**
     * AUDIT and AUDITS hold the same text, so code using either name matches the same entry
     * wherever the string is compared by value.
     */
    public static final String AUDIT = "audits";
    public static final String AUDITS = "audits";
    public static final String BFF_CANDIDATE_ONBOARDING = "bff-candidate-onboarding";
    public static final String BFF_CANDIDATE_EXPERIENCE = "bff-candidate-experience";
    public static final String ABTEST = "teste-ab";
    public static final String USER = "user";
    public static final String CANDIDATES = "candidates";
    public static final String CONFIG = "config";
    public static final String GATEWAY = "payment-gateway";
    public static final String LOCATIONS = "locations";
    public static final String PAYMENT_PLANS = "payment-plans";
    public static final String MESSAGING = "messaging-api";
    public static final String APPLY = "proxy-apply";
    public static final String SURVEY = "survey";
    public static final String RESUME = "resume";
    public static final String JOB_SEARCH_API = "bff-search-job-ad";
    public static final String EXPANDED_SEARCH = "bff-job-ad-search";
    public static final String SUBSCRIPTION = "hub-subscription";
    public static final String USER_AUTH = "user-auth-api";
    public static final String SUGGESTION = "suggestions";
    public static final String LOGIN_AUTHORIZATION = "login-authorization";
    public static final String CONSENT = "microservice-consents_api";
    public static final String TRIALS = "trials";
    public static final String NOTIFICATION_JOB_ADS = "notifications-job-ads";
    /**
     * These arrays repeat their names as literals rather than referencing the constants above.
     * Changing AUTH, USER or a similar constant leaves the matching array unchanged.
     */
    public static final String[] AUTH_ARRAY = new String[]{"auth"};
    public static final String[] USER_ARRAY = new String[]{"user"};
    public static final String[] SUBSCRIPTION_ARRAY = new String[]{"hub-subscription"};
    public static final String[] MESSAGING_ARRAY = new String[]{"messaging-api"};
    public static final String[] APPLY_ARRAY = new String[]{"proxy-apply"};
    public static final String[] SURVEY_ARRAY = new String[]{"survey"};
    public static final String[] RESUME_ARRAY = new String[]{"resume"};
    /**
     * PROFILES_ARRAY and RECOMMENDATIONS_ARRAY have no single-string partner in this class.
     */
    public static final String[] PROFILES_ARRAY = new String[]{"profiles"};
    public static final String[] TRIALS_ARRAY = new String[]{"trials"};
    public static final String[] GATEWAY_ARRAY = new String[]{"payment-gateway"};
    public static final String[] CANDIDATES_ARRAY = new String[]{"candidates"};
    public static final String[] LOCATIONS_ARRAY = new String[]{"locations"};
    public static final String[] RECOMMENDATIONS_ARRAY = new String[]{"recommendations"};
    public static final String[] SUGGESTION_ARRAY = new String[]{"suggestion"};
    public static final String[] ABTEST_ARRAY = new String[]{"teste-ab"};
    /**
     * From here some arrays reference their constants, so PAYMENT_PLANS_ARRAY, AUDIT_ARRAY,
     * USER_AUTH_ARRAY and NOTIFICATION_JOB_ADS_ARRAY follow any edit to their source constant.
     * Those constants are compile-time values, so declaration order does not affect them.
     */
    public static final String[] PAYMENT_PLANS_ARRAY = new String[]{PAYMENT_PLANS};
    public static final String[] AUDIT_ARRAY = new String[]{AUDIT};
    public static final String[] JOB_AD_ARRAY = new String[]{"job-ads-api"};
    public static final String[] USER_AUTH_ARRAY = new String[]{USER_AUTH};
    public static final String[] NOTIFICATION_JOB_ADS_ARRAY = new String[]{NOTIFICATION_JOB_ADS};
    public static final String JOB_AD_SUGGESTION = "job-ad-suggestion";
    /**
     * Same text as JOB_AD_ARRAY's element, but written separately, so the two are not linked.
     */
    public static final String JOB_AD = "job-ads-api";
    public static final String COMMUNICATION_CENTER = "communication-center_api";
    /**
     * CONSENT_ARRAY and CANDIDATES_METRICS_ARRAY likewise track their source constants.
     */
    public static final String[] CONSENT_ARRAY = new String[]{CONSENT};
    public static final String GEO_IP = "microservice-geo-ip_api";
    public static final String CANDIDATES_METRICS = "candidate-metrics_api";
    public static final String[] CANDIDATES_METRICS_ARRAY = new String[]{CANDIDATES_METRICS};
    public static final String SIMILAR_JOBS = "similar-jobs";
}
