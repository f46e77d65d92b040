package com.melratra.app.feature.user.domain;

import qg.b_2;

/**
 * Holds one Curriculum, which is null until set.
 */
public class ResumeInfo {
    @b_2("data")
    Curriculum curriculum;

    public Curriculum getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(Curriculum curriculum) {
        this.curriculum = curriculum;
    }
}
