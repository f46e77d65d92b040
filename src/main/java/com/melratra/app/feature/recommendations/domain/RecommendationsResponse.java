/*
 * Gson model of one recommendation result, read from job_id and score; score is a boxed Double, so
 * it stays null when the key is absent.
 */
package com.melratra.app.feature.recommendations.domain;

import com.google.gson.annotations.SerializedName;

public class RecommendationsResponse {

    @SerializedName(value = "job_id")
    private String jobId;

    private Double score;

    public String getJobId() {
        return jobId;
    }

    public Double getScore() {
        return score;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
