/*
 * Envelope holding one CourseComps read from the JSON key data. The no-arg constructor leaves it
 * null, so getCourseComps can return null.
 */
package com.melratra.app.feature.user.domain;

import com.google.gson.annotations.SerializedName;

public class CourseCompsResponse {

    public CourseCompsResponse() {}

    public CourseCompsResponse(CourseComps courseComps) {
        this.courseComps = courseComps;
    }

    @SerializedName(value = "data")
    CourseComps courseComps;

    public CourseComps getCourseComps() {
        return courseComps;
    }
}
