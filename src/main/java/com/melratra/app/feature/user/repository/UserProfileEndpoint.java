package com.melratra.app.feature.user.repository;

/**
 * The user's own calls in one endpoint: profile and bookmarks ({@link UserApi}) and the resume
 * look-ups ({@link ResumeApi}: resumes, job positions, companies, courses).
 */
public interface UserProfileEndpoint extends UserApi, ResumeApi {
}
