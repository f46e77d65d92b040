/*
 * Unwraps the single Experience found under the JSON key data; the no-argument constructor leaves
 * it null until Gson fills it.
 */
package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

public class ExperienceResponse {

    @SerializedName("data")
    Experience experience;

    public ExperienceResponse(Experience experience) {
        this.experience = experience;
    }

    public Experience getExperience() {
        return experience;
    }

    public ExperienceResponse() {
    }
}
