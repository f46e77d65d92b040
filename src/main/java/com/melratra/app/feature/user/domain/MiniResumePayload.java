/*
 * Carries a resume id together with its short free-text summary as one mutable pair, set through
 * the constructor or the two setters.
 */
package com.melratra.app.feature.user.domain;

public class MiniResumePayload {

    Long resumeId;
    String miniResume;

    public MiniResumePayload(Long resumeId, String miniResume) {
        this.resumeId = resumeId;
        this.miniResume = miniResume;
    }

    public String getMiniResume() {
        return miniResume;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public void setMiniResume(String miniResume) {
        this.miniResume = miniResume;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

}
