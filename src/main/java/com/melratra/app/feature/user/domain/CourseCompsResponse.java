package com.melratra.app.feature.user.domain;

import json.JsonKey;

/**
 * Unwraps the course found under the "data" key of the response.
 */
public class CourseCompsResponse {

    public CourseCompsResponse() {}

    public CourseCompsResponse(CourseComps courseComps) {
        this.courseComps = courseComps;
    }

    @JsonKey(value = "data")
    CourseComps courseComps;

    public CourseComps getCourseComps() {
        return courseComps;
    }
}
