/*
 * Unwraps a Curriculum from the JSON key data; the setter lets code replace it after parsing.
 */
package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

public class ResumeInfo {
    @SerializedName("data")
    Curriculum curriculum;

    public Curriculum getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(Curriculum curriculum) {
        this.curriculum = curriculum;
    }
}
