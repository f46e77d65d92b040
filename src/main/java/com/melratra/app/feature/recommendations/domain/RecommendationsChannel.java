/*
 * Sources of a recommendation event, each holding the string that RecommendationsPayload stores
 * and looks up in its channel field.
 */
package com.melratra.app.feature.recommendations.domain;

public enum RecommendationsChannel {

    APP_JOB_SUGGESTION("app-home-candidate"),
    APP_JOB_SEARCH("app-job-search"),
    APP_POST_APPLY("app-post-apply"),
    APP_PUSH_NOTIFICATION("app-push-notification");

    String value;

    RecommendationsChannel(String value) {
        this.value = value;
    }
}
