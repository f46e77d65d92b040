package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import qg.b_2;

public class SkillCategory implements Serializable {
    @b_2("skillCategoryId")
    Long skillCategoryId;
    @b_2("skillCategoryLabel")
    String skillCategoryLabel;

    public Long getSkillCategoryId() {
        return skillCategoryId;
    }

    public String getSkillCategoryLabel() {
        return skillCategoryLabel;
    }

    public void setSkillCategoryId(Long skillCategoryId) {
        this.skillCategoryId = skillCategoryId;
    }

    public void setSkillCategoryLabel(String skillCategoryLabel) {
        this.skillCategoryLabel = skillCategoryLabel;
    }

    /**
     * The no-arg constructor below leaves both fields null.
     */
    public SkillCategory(Long skillCategoryId, String skillCategoryLabel) {
        this.skillCategoryId = skillCategoryId;
        this.skillCategoryLabel = skillCategoryLabel;
    }

    public SkillCategory() {
    }
}
