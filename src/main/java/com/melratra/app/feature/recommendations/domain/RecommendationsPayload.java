/*
 * Gson body for one recommendation event. The enum-typed setters store only each constant's string
 * value, so the JSON carries strings such as "app-job-search". The getters map that string back by
 * scanning values(). createPayload fills every field from its arguments, the current session user
 * and the current time.
 */
package com.melratra.app.feature.recommendations.domain;

import app.image.request.DateUtils;
import com.google.gson.annotations.SerializedName;
import app.profile.model.UserSession;
import app.di.ServiceLocator;

public class RecommendationsPayload {

    /**
     * Only candidate_id and job_id are renamed; channel, kind and timestamp go out under their
     * field names.
     */
    @SerializedName(value = "candidate_id")
    private String candidateId;

    private String channel;

    @SerializedName(value = "job_id")
    private String jobId;

    private String kind;

    private String timestamp;

    public static com.melratra.app.feature.recommendations.domain.RecommendationsPayload createPayload(String jobId,
                                                                                                    com.melratra.app.feature.recommendations.domain.RecommendationsKind recommendationsKind,
                                                                                                    com.melratra.app.feature.recommendations.domain.RecommendationsChannel recommendationsChannel) {

        // Requires a UserSession registered in ServiceLocator whose getUser() returns a user,
        // because that user's id becomes candidateId.
        UserSession userSession = ServiceLocator.get(UserSession.class);

        com.melratra.app.feature.recommendations.domain.RecommendationsPayload recommendationsPayload = new com.melratra.app.feature.recommendations.domain.RecommendationsPayload();
        recommendationsPayload.setJobId(jobId);
        // setKind and setChannel read .value from their argument, so a null kind or channel throws
        // here.
        recommendationsPayload.setKind(recommendationsKind);
        recommendationsPayload.setCandidateId(userSession.getUser().getId());
        recommendationsPayload.setChannel(recommendationsChannel);
        // The pattern gives second precision and has no time-zone field.
        recommendationsPayload.setTimestamp(DateUtils.formatDate(DateUtils.now(), "yyyy-MM-dd HH:mm:ss"));

        return recommendationsPayload;
    }

    public String getCandidateId() {
        return candidateId;
    }

    /**
     * Linear scan over values(); a null or unknown string gives null. For example,
     * "app-post-apply" gives APP_POST_APPLY and "app-home" gives null. Any exception also ends in
     * null.
     */
    public com.melratra.app.feature.recommendations.domain.RecommendationsChannel getChannel() {

        try {
            for (com.melratra.app.feature.recommendations.domain.RecommendationsChannel c : com.melratra.app.feature.recommendations.domain.RecommendationsChannel.values()) {
                if (channel != null && channel.equals(c.value)) {
                    return c;
                }
            }
            return null;
        } catch (Exception e){
            return null;
        }

    }

    public String getJobId() {
        return jobId;
    }

    /**
     * Same lookup as getChannel: "bulk-apply" gives BULK_APPLY, while the constant name
     * "BULK_APPLY" gives null because only the value strings match.
     */
    public com.melratra.app.feature.recommendations.domain.RecommendationsKind getKind() {

        try {
            for (com.melratra.app.feature.recommendations.domain.RecommendationsKind k : com.melratra.app.feature.recommendations.domain.RecommendationsKind.values()) {
                if (kind != null && kind.equals(k.value)) {
                    return k;
                }
            }
            return null;
        } catch (Exception e){
            return null;
        }

    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCandidateId(String candidateId) {
        this.candidateId = candidateId;
    }

    public void setChannel(com.melratra.app.feature.recommendations.domain.RecommendationsChannel channel) {
        this.channel = channel.value;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setKind(com.melratra.app.feature.recommendations.domain.RecommendationsKind kind) {
        this.kind = kind.value;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
