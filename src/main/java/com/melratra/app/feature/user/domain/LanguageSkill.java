/*
 * Turns a SkillEntry into a language-skill record that keeps only ids.
 */
package com.melratra.app.feature.user.domain;

import resume.SkillEntry;

public class LanguageSkill {

    private Long resumeId;
    private Long skillId;
    private Long skillLevelId;
    private Long skillParentId = 4L;

    /**
     * A missing skill or level becomes id 0 rather than null. The entry itself must be non-null.
     */
    public LanguageSkill(SkillEntry skillEntry) {

        this.skillId = skillEntry.skill != null ? skillEntry.skill.getSkillId() : 0L;
        this.skillLevelId = skillEntry.level != null ? skillEntry.level.getSkillLevelId() : 0L;
        this.resumeId = skillEntry.skillId;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public Long getSkillId() {
        return skillId;
    }

    public Long getSkillLevelId() {
        return skillLevelId;
    }
}
