package com.melratra.app.feature.user.domain;

import qg.b_2;

public class ExperienceResponse {

    @b_2("data")
    Experience experience;

    public ExperienceResponse(Experience experience) {
        this.experience = experience;
    }

    public Experience getExperience() {
        return experience;
    }

    /**
     * Leaves experience null.
     */
    public ExperienceResponse() {
    }
}
