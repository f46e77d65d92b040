/*
 * Holds one education entry of a resume, mapped to and from JSON by Gson through its
 * SerializedName keys, with getters and setters for the editable fields. The long constructor
 * fills every field from known values. The two-argument constructor builds a blank entry tied to a
 * resume and a user, ready to be filled in. userId is set only by the constructors and has no
 * getter.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Education implements Serializable {
    @SerializedName("courseId")
    Long courseId;
    @SerializedName("course")
    String course;
    @SerializedName("institution")
    String institution;
    @SerializedName("level")
    Long level;
    /**
     * Empty default keeps a new entry's description non-null. Education has no no-argument
     * constructor, so Gson allocates instances without running this initializer, and a parsed
     * entry keeps null when the key is absent.
     */
    @SerializedName("description")
    String description = "";
    @SerializedName("resumeId")
    Long resumeId;
    Long userId;
    @SerializedName("dateInit")
    String dateInitStr;
    @SerializedName("dateEnd")
    String dateEndSrt;
    @SerializedName("currentYear")
    Long currentYear;
    /**
     * The JSON key is educationId while the field is id; getEducationId and setEducationId read
     * and write it.
     */
    @SerializedName("educationId")
    Long id;

    public Education(Long id, String course, Long courseId, Long currentYear, String dateEndSrt, String dateInitStr, String institution, Long level, Long resumeId, Long userId) {
        this.id = id;
        this.course = course;
        this.courseId = courseId;
        this.currentYear = currentYear;
        this.dateEndSrt = dateEndSrt;
        this.dateInitStr = dateInitStr;
        this.institution = institution;
        this.level = level;
        this.resumeId = resumeId;
        this.userId = userId;
    }

    public String getCourse() {
        return course;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Long getCurrentYear() {
        return currentYear;
    }

    public String getDateEndSrt() {
        return dateEndSrt;
    }

    public String getDateInitStr() {
        return dateInitStr;
    }

    public String getDescription() {
        return description;
    }

    public Long getEducationId() {
        return id;
    }

    public String getInstitution() {
        return institution;
    }

    public Long getLevel() {
        return level;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCurrentYear(Long currentYear) {
        this.currentYear = currentYear;
    }

    public void setDateEndSrt(String dateEndSrt) {
        this.dateEndSrt = dateEndSrt;
    }

    public void setDateInitStr(String dateInitStr) {
        this.dateInitStr = dateInitStr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEducationId(Long educationId) {
        this.id = educationId;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setLevel(Long level) {
        this.level = level;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }

    /**
     * Builds a blank entry: id 0 and empty strings for the text fields, 0000-00-00 for both dates,
     * and level left null.
     */
    public Education(Long resumeId, Long userId) {
        this.id = 0L;
        this.course = "";
        this.courseId = 0L;
        this.currentYear = 0L;
        this.dateInitStr = "0000-00-00";
        this.dateEndSrt = "0000-00-00";
        this.institution = "";
        this.level = null;
        this.resumeId = resumeId;
        this.userId = userId;
    }
}
