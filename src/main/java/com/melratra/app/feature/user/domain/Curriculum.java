/*
 * Serializable resume model read from JSON by Gson, carrying ids, goal text, entry lists, interest
 * lists and a ResumeControl. Identity rests on resumeId and profileId only. Four list getters
 * substitute a new empty list for null. isFirstCurriculum and salaryRangeDescription have no
 * annotation and so map under their own field names.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class Curriculum implements Serializable {

    /**
     * Boxed and possibly null; getResumeId reports null as 0, while equals and hashCode use the
     * raw value.
     */
    @SerializedName(value = "resumeId")
    Long resumeId;

    @SerializedName(value = "userId")
    Long userId;

    @SerializedName(value = "profileId")
    Long profileId;

    @SerializedName(value = "goalId")
    Long goalId;

    @SerializedName(value = "salaryRange")
    Long salaryRange;

    @SerializedName(value = "goal")
    String goal;

    @SerializedName(value = "educations")
    List<Education> educations;

    @SerializedName(value = "experiences")
    List<Experience> experiences;

    /**
     * Declared as ArrayList, unlike the other lists, and getResumeSkills returns that type too.
     */
    @SerializedName(value = "resumeSkills")
    ArrayList<ResumeSkill> resumeSkills;

    @SerializedName(value = "resumeCourseComps")
    List<CourseComps> courseComps;

    /**
     * The JSON key default is a Java keyword, so the field is isDefault; its setter is also named
     * isDefault and takes a boolean.
     */
    @SerializedName(value = "default")
    boolean isDefault;

    @SerializedName(value = "miniResume")
    String miniResume;

    @SerializedName(value = "specializations")
    String specializations;

    @SerializedName(value = "profileName")
    String profileName;

    @SerializedName(value = "resumeProfessionalAreas")
    private List<ProfessionalSubAreaInterest> professionalAreas;

    @SerializedName(value = "resumeHierarchicalLevels")
    private List<HierarchicalLevelInterest> hierarchicalLevels;

    @SerializedName(value = "resumeControl")
    private ResumeControl resumeControl;

    /**
     * Starts false, and Gson keeps that when the JSON lacks the key, because the no-arg
     * constructor runs the initializer.
     */
    private boolean isFirstCurriculum = false;

    private String salaryRangeDescription;

    public Curriculum() {
    }

    /**
     * Starts the four entry lists empty, so their getters return the stored lists and additions
     * persist. The two interest lists keep the passed references, which may be null.
     */
    public Curriculum(Long resumeId, Long userId, Long profileId, Long goalId, Long salaryRange, String goal,
                      String profileName, List<ProfessionalSubAreaInterest> professionalAreas, List<HierarchicalLevelInterest> hierarchicalLevels) {
        this.resumeId = resumeId;
        this.userId = userId;
        this.profileId = profileId;
        this.goalId = goalId;
        this.salaryRange = salaryRange;
        this.goal = goal;
        this.educations = new ArrayList<>();
        this.experiences = new ArrayList<>();
        this.resumeSkills = new ArrayList<>();
        this.courseComps = new ArrayList<>();
        this.profileName = profileName;
        this.professionalAreas = professionalAreas;
        this.hierarchicalLevels = hierarchicalLevels;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        com.melratra.app.feature.user.domain.Curriculum that = (com.melratra.app.feature.user.domain.Curriculum) object;
        // Only resumeId and profileId count: two unsaved resumes with null resumeId and profileId
        // 5 are equal whatever their other fields hold.
        return (Objects.equals(resumeId, that.resumeId) &&
                Objects.equals(profileId, that.profileId));
    }

    @Override
    public int hashCode() {
        return Objects.hash(resumeId, profileId);
    }

    /**
     * A null field yields a new empty list that is not stored, so anything added to it is lost;
     * setCourseComps stores a list. The same holds for educations, experiences and resumeSkills.
     */
    public List<CourseComps> getCourseComps() {
        return courseComps == null ? new ArrayList<>() : courseComps;
    }

    public List<Education> getEducations() {
        return educations == null ? new ArrayList<>() : educations;
    }

    public List<Experience> getExperiences() {
        return experiences == null ? new ArrayList<>() : experiences;
    }

    public String getGoal() {
        return goal;
    }

    public Long getGoalId() {
        return goalId;
    }

    public String getMiniResume() {
        return miniResume;
    }

    public Long getProfileId() {
        return profileId;
    }

    public String getTitle() {
        return getProfileName();
    }

    public Long getResumeId() {
        // Null maps to 0, so a caller cannot tell a missing id from 0 here, although equals still
        // treats null and 0 as different.
        return resumeId != null ? resumeId : 0;
    }

    public ResumeControl getResumeControl() {
        return resumeControl;
    }

    public ArrayList<ResumeSkill> getResumeSkills() {
        return resumeSkills == null ? new ArrayList<>() : resumeSkills;
    }

    public Long getSalaryRange() {
        return salaryRange;
    }

    public String getSalaryRangeDescription() {
        return salaryRangeDescription;
    }

    public boolean isSalaryPretensionVisible() {
        // Shown only when resumeControl exists and getShowSalaryRange returns exactly 1; 0, any
        // other value or a missing control hides it.
        return resumeControl != null && resumeControl.getShowSalaryRange() == 1;
    }

    public String getSpecializations() {
        return specializations;
    }

    public Long getUserId() {
        return userId;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isFirstCurriculum() {
        return isFirstCurriculum;
    }

    public void setCourseComps(List<CourseComps> courseComps) {
        this.courseComps = courseComps;
    }

    public void setEducations(List<Education> educations) {
        this.educations = educations;
    }

    public void setExperiences(List<Experience> experiences) {
        this.experiences = experiences;
    }

    public void setFirstCurriculum(boolean firstCurriculum) {
        isFirstCurriculum = firstCurriculum;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setGoalId(Long goalId) {
        this.goalId = goalId;
    }

    public void setMiniResume(String miniResume) {
        this.miniResume = miniResume;
    }

    public void setProfileId(Long profileId) {
        this.profileId = profileId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public void setResumeControl(ResumeControl resumeControl) {
        this.resumeControl = resumeControl;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    public void setSalaryRange(Long salaryRange) {
        this.salaryRange = salaryRange;
    }

    public void setSalaryRangeDescription(String salaryRangeDescription) {
        this.salaryRangeDescription = salaryRangeDescription;
    }

    public void setSpecializations(String specializations) {
        this.specializations = specializations;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * Setter sharing the getter's name, told apart by its boolean parameter.
     */
    public void isDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public List<ProfessionalSubAreaInterest> getProfessionalAreas() {
        // May return null, unlike the four entry-list getters; the same holds for
        // getHierarchicalLevels.
        return professionalAreas;
    }

    public void setProfessionalAreas(List<ProfessionalSubAreaInterest> professionalAreas) {
        this.professionalAreas = professionalAreas;
    }

    public List<HierarchicalLevelInterest> getHierarchicalLevels() {
        return hierarchicalLevels;
    }

    public void setHierarchicalLevels(List<HierarchicalLevelInterest> hierarchicalLevels) {
        this.hierarchicalLevels = hierarchicalLevels;
    }
}
