/*
 * Recommendation event kinds, each holding the string that RecommendationsPayload stores in its
 * kind field.
 */
package com.melratra.app.feature.recommendations.domain;

public enum RecommendationsKind {

    APPLY("apply"),
    DISCARD("discard"),
    VIEW("view"),
    CONTACT("contact"),
    BULK_APPLY("bulk-apply");

    String value;

    RecommendationsKind(String value) {
        this.value = value;
    }
}
