/*
 * Holds a skill category id and label mapped by Gson. ResumeSkill compares the label to detect
 * language skills, so changing a label can change that result. The no-argument constructor leaves
 * both fields null.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SkillCategory implements Serializable {
    @SerializedName("skillCategoryId")
    Long skillCategoryId;
    @SerializedName("skillCategoryLabel")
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

    public SkillCategory(Long skillCategoryId, String skillCategoryLabel) {
        this.skillCategoryId = skillCategoryId;
        this.skillCategoryLabel = skillCategoryLabel;
    }

    public SkillCategory() {
    }
}
