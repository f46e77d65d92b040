/*
 * Holds one skill attached to a resume: the skill, its level and category, plus a level id, all
 * mapped by Gson. The category is what tells language skills apart from the others.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ResumeSkill implements Serializable {
    /**
     * Primitive, so absent reads as 0; it is stored separately from skillLevel and never compared
     * with it.
     */
    @SerializedName("skillLevelId")
    long skillLevelId;
    @SerializedName("skill")
    Skill skill;
    @SerializedName("skillLevel")
    SkillLevel skillLevel;

    @SerializedName("skillCategory")
    SkillCategory skillCategory;

    public ResumeSkill(long skillLevelId, Skill skill, SkillLevel skillLevel, SkillCategory skillCategory) {
        this.skillLevelId = skillLevelId;
        this.skill = skill;
        this.skillLevel = skillLevel;
        this.skillCategory = skillCategory;
    }

    public Skill getSkill() {
        return skill;
    }

    public SkillCategory getSkillCategory() {
        return skillCategory;
    }

    public SkillLevel getSkillLevel() { return skillLevel; }

    /**
     * True only when a category exists and its label matches Idiomas exactly, case included. A
     * category with a null label throws NullPointerException here.
     */
    public boolean isAIdiomaSkill(){
        return getSkillCategory() != null && getSkillCategory().skillCategoryLabel.equals("Idiomas");
    }

    public void setSkill(Skill skill) {
        this.skill = skill;
    }

    public void setSkillLevel(SkillLevel skillLevel) {
        this.skillLevel = skillLevel;
    }
}
