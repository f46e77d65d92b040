/*
 * Holds a skill id and label mapped by Gson. The only constructor copies a Language's id and takes
 * its description as the label. The setters can overwrite both.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Skill implements Serializable {
    @SerializedName("skillId")
    Long skillId;
    @SerializedName("skillLabel")
    String skillLabel;


    public Skill(Language language) {
        this.skillId = language.getId();
        this.skillLabel = language.getDescription();

    }

    public Long getSkillId() {
        return skillId;
    }


    public String getSkillLabel() {
        return skillLabel;
    }


    public void setSkillId(Long skillId) {
        this.skillId = skillId;
    }

    public void setSkillLabel(String skillLabel) {
        this.skillLabel = skillLabel;
    }
}
