/*
 * Holds the level of a skill, with its id and label mapped by Gson. The constructor copies a
 * LanguageLevel's id and description, so a language level carries over unchanged. LanguageSkill
 * reads the id.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SkillLevel implements Serializable {

    @SerializedName("skillLevel")
    String skillLevel;

    @SerializedName("skillLevelId")
    Long skillLevelId;

    public SkillLevel(LanguageLevel language) {
        this.skillLevelId = language.getId();
        this.skillLevel = language.getDescription();
    }



    public String getSkillLevel() {
        return skillLevel;
    }

    public Long getSkillLevelId() {
        return skillLevelId;
    }

    public void setSkillLevel(String skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setSkillLevelId(Long skillLevelId) {
        this.skillLevelId = skillLevelId;
    }
}
