/*
 * Unwraps a full resume from the JSON key data: goal, education, skills, area and level interests,
 * experiences, salary range and metadata. Fields without SerializedName map under Gson's default
 * naming, by the field name as written. The nested Resume has getters and no setters, so its
 * contents come only from parsing.
 */
package com.melratra.app.feature.user.domain;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResumeResponse {

    @SerializedName("data")
    Resume resume;

    public ResumeResponse(Resume resume) {
        this.resume = resume;
    }

    public Resume getResume() {
        return resume;
    }

    public ResumeResponse() {
    }

    public static class Resume {

        @SerializedName("goal")
        String goal;

        @SerializedName("educations")
        List<Education> educations;

        /**
         * Declared as a concrete ArrayList rather than a List, matching the return type of
         * getResumeSkills.
         */
        @SerializedName("resumeSkills")
        ArrayList<ResumeSkill> resumeSkills;

        /**
         * Read from the JSON key resumeProfessionalAreas, not from the field name.
         */
        @SerializedName("resumeProfessionalAreas")
        List<ProfessionalSubAreaInterest> professionalAreas;

        /**
         * Read from the JSON key resumeHierarchicalLevels.
         */
        @SerializedName("resumeHierarchicalLevels")
        List<HierarchicalLevelInterest> hierarchicalLevels;

        @SerializedName("experiences")
        List<Experience> experiences;

        /**
         * Boxed, so an absent value is null; callers unboxing it to long must check first.
         */
        @SerializedName("salaryRange")
        Long salaryRange;

        /**
         * customUser and confidential are primitive booleans and read as false when missing, while
         * the Long ids stay null.
         */
        boolean customUser;

        String period;

        Long resumeId;

        Long profileId;

        Long userId;

        boolean confidential;

        String updateDate;

        String includeDate;

        public List<Education> getEducations() {
            return educations;
        }

        public List<Experience> getExperiences() {
            return experiences;
        }

        public String getGoal() {
            return goal;
        }

        public List<HierarchicalLevelInterest> getHierarchicalLevels() {
            return hierarchicalLevels;
        }

        public String getIncludeDate() {
            return includeDate;
        }

        public String getPeriod() {
            return period;
        }

        public List<ProfessionalSubAreaInterest> getProfessionalAreas() {
            return professionalAreas;
        }

        public Long getProfileId() {
            return profileId;
        }

        public Long getResumeId() {
            return resumeId;
        }

        public ArrayList<ResumeSkill> getResumeSkills() {
            return resumeSkills;
        }

        public Long getSalaryRange() {
            return salaryRange;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public Long getUserId() {
            return userId;
        }

        public boolean isConfidential() {
            return confidential;
        }

        public boolean isCustomUser() {
            return customUser;
        }
    }
}
