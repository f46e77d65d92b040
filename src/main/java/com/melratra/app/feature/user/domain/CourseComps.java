/*
 * One course entry of a resume as exchanged in JSON, Serializable, with Gson mapping the API's
 * keys onto shorter field names. The id carries Room's PrimaryKey annotation.
 */
package com.melratra.app.feature.user.domain;

import java.io.Serializable;

import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

public class CourseComps implements Serializable {

    @PrimaryKey
    @SerializedName(value = "resumeCourseCompId")
    Long id;

    /**
     * Filled from durationId, so it holds the id the API sends, not a length.
     */
    @SerializedName(value = "durationId")
    Long duration;

    @SerializedName(value = "nameCourse")
    String name;

    @SerializedName(value = "institution")
    String institution;

    /**
     * Kept as the raw string from JSON; nothing here parses or checks its format.
     */
    @SerializedName(value = "dateConclusion")
    String dateConclusion;

    /**
     * Links the entry to the Curriculum with the same resumeId.
     */
    @SerializedName(value = "resumeId")
    Long resumeId;

    public CourseComps() {
    }

    /**
     * Arguments follow field order; every value is boxed or a reference and may be null.
     */
    public CourseComps(Long id, Long duration, String name, String institution, String dateConclusion, Long resumeId) {
        this.id = id;
        this.duration = duration;
        this.name = name;
        this.institution = institution;
        this.dateConclusion = dateConclusion;
        this.resumeId = resumeId;
    }

    public String getDateConclusion() {
        return dateConclusion;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public String getInstitution() {
        return institution;
    }

    public String getName() {
        return name;
    }

    public Long getResumeId() {
        return resumeId;
    }

    public void setDateConclusion(String dateConclusion) {
        this.dateConclusion = dateConclusion;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResumeId(Long resumeId) {
        this.resumeId = resumeId;
    }
}
