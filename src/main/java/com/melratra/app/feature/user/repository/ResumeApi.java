/*
 * Retrofit declaration of the resume service. It covers the profile for editing, resumes,
 * complementary courses, experiences, lookup lists, preferences and the resume percentage. Every
 * method sends the two fixed client headers and an x-audit-info header built from a
 * PermissionReason, with two exceptions. analyzeExperience sends neither and uses an absolute
 * path. parseResume sends the fixed headers but no audit header. Most calls return a
 * SingleRequestFlow of the raw Retrofit response so callers can unwrap the body, as
 * ResumeRepository does. getUserForEdit returns an observable flow instead, and
 * deleteCourseComplement a completable one.
 */
package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import app.audit.PermissionReason;
import com.melratra.app.api.observable.CompletableRequestFlow;
import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.user.domain.AdditionalInfoPayload;
import com.melratra.app.feature.user.domain.CourseComps;
import com.melratra.app.feature.user.domain.CourseCompsResponse;
import com.melratra.app.feature.user.domain.Experience;
import com.melratra.app.feature.user.domain.ExperienceAnalysisBody;
import com.melratra.app.feature.user.domain.ExperienceAnalysisResponse;
import com.melratra.app.feature.user.domain.ExperienceResponse;
import com.melratra.app.feature.user.domain.Interest;
import com.melratra.app.feature.user.domain.InterestResponse;
import com.melratra.app.feature.user.domain.MiniResumePayload;
import com.melratra.app.feature.user.domain.ProfileCompaniesResponse;
import com.melratra.app.feature.user.domain.ProfileRolesResponse;
import com.melratra.app.feature.user.domain.ResumeInfo;
import com.melratra.app.feature.user.domain.ResumeListInfo;
import com.melratra.app.feature.user.domain.ResumePayload;
import com.melratra.app.feature.user.domain.ResumeResponse;
import com.melratra.app.feature.user.domain.UploadParserCVBody;
import com.melratra.app.feature.user.domain.UserProfileForEdit;
import com.melratra.app.feature.user.domain.UserProfileForEditResponse;
import com.melratra.app.feature.user.domain.percentage.PercentageResumeCV;
import com.melratra.app.feature.user.education.domain.EducationCoursesResponse;

public interface ResumeApi {
    /**
     * Sends the whole UserProfileForEdit as the body. The response type is the same one
     * getUserForEdit returns.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.PUT("resume/v1/user")
    SingleRequestFlow<retrofit2.Response<UserProfileForEditResponse>> updateUser(@retrofit2.http.Body UserProfileForEdit user, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // Curriculum
    @retrofit2.http.GET("resume/v1/resume/{resumeId}")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ResumeInfo>> getResume(@retrofit2.http.Path("resumeId") Long resumeId, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Uses the same PATCH path as createMiniResume. Only the body type differs, and this call
     * expects an EmptyResponse body back.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.PATCH("resume/v1/resume")
    SingleRequestFlow<retrofit2.Response<EmptyResponse>> createAdditionalInfo(@retrofit2.http.Body AdditionalInfoPayload payload, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Unlike createAdditionalInfo, this expects the updated ResumeInfo in the response.
     */
    @retrofit2.http.PATCH("resume/v1/resume")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ResumeInfo>> createMiniResume(@retrofit2.http.Body MiniResumePayload payload, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path part
     * of the base URL. No client headers or audit header are sent.
     */
    @retrofit2.http.POST("/bff-candidate-experience/v1/resume/experience-analysis")
    SingleRequestFlow<retrofit2.Response<ExperienceAnalysisResponse>> analyzeExperience (@retrofit2.http.Body ExperienceAnalysisBody metadata);

    /**
     * Posts the upload metadata to version 2 of the parser endpoint, while every other resume call
     * here uses version 1. It sends no audit header.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.POST("resume/v2/resume/parser")
    SingleRequestFlow<retrofit2.Response<EmptyResponse>> parseResume(@retrofit2.http.Body UploadParserCVBody metadatapayload);

    /**
     * Returns a ResumeResponse rather than a ResumeInfo. That is the type ResumeResponseMapper
     * casts to for any kind other than 0.
     */
    @retrofit2.http.POST("resume/v1/resume")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ResumeResponse>> createResume(
        @retrofit2.http.Body ResumePayload payload, @retrofit2.http.Header("x-audit-info") PermissionReason auditInfo);

    /**
     * A GET keyed by the resume id, like getResume, that also returns a ResumeInfo.
     */
    @retrofit2.http.GET("resume/v1/resume/{resumeId}/summary/generate")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ResumeInfo>> generateSummary(@retrofit2.http.Path("resumeId") Long resumeId, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Takes no path or query value, only the audit header. ResumeRepository.listResumes maps its
     * result with a DispatchCallback.
     */
    @retrofit2.http.GET("resume/v1/user/resume/list")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ResumeListInfo>> listResumes(@retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // Courses

    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.POST("resume/v1/course/complementary")
    SingleRequestFlow<retrofit2.Response<CourseCompsResponse>> createCourseComplement(@retrofit2.http.Body CourseComps courseComp, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Uses the same path and body type as createCourseComplement, but with PUT for an update
     * instead of POST for a create.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.PUT("resume/v1/course/complementary")
    SingleRequestFlow<retrofit2.Response<CourseCompsResponse>> updateCourseComplement(@retrofit2.http.Body CourseComps courseComp, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    @retrofit2.http.HTTP(method = "DELETE", path = "resume/v1/course/complementary", hasBody = true)
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    CompletableRequestFlow deleteCourseComplement(@retrofit2.http.Body CourseComps courseComp, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // XP
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.POST("resume/v1/experience")
    SingleRequestFlow<retrofit2.Response<ExperienceResponse>> createExperience(@retrofit2.http.Body Experience experience, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Uses the same body-carrying DELETE form as course deletion, but returns the response wrapped
     * in a single with an EmptyResponse body.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.HTTP(method = "DELETE", path = "resume/v1/experience", hasBody = true)
    SingleRequestFlow<retrofit2.Response<EmptyResponse>> deleteExperience(@retrofit2.http.Body Experience experience, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Uses the same path and body as createExperience; PUT updates the experience the body
     * describes.
     */
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.PUT("resume/v1/experience")
    SingleRequestFlow<retrofit2.Response<ExperienceResponse>> updateExperience(@retrofit2.http.Body Experience experience, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * Returns an observable flow rather than a single. ResumeRepository.getUserForEdit schedules
     * it and maps it with UserProfileMapper kind 0.
     */
    @retrofit2.http.GET("resume/v1/user")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    ObservableRequestFlow<retrofit2.Response<UserProfileForEditResponse>> getUserForEdit(@retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * The search text goes out as the q query parameter, and Retrofit omits that parameter when
     * name is null. The company and job-position lists below take q in the same way.
     */
    @retrofit2.http.GET("resume/v1/course/list")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<EducationCoursesResponse>> listCourses(@retrofit2.http.Query("q") String name, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // Companies
    @retrofit2.http.GET("resume/v1/company/list")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ProfileCompaniesResponse>> listCompanies(@retrofit2.http.Query("q") String q, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // Roles
    @retrofit2.http.GET("resume/v1/job-position/list")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<ProfileRolesResponse>> listJobPositions(@retrofit2.http.Query("q") String q, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    // Interests
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    @retrofit2.http.PUT("resume/v1/preference")
    SingleRequestFlow<retrofit2.Response<InterestResponse>> updatePreference(@retrofit2.http.Body Interest interest, @retrofit2.http.Header("x-audit-info") PermissionReason permission);

    /**
     * The resume id comes right after the version segment, with no resume segment, unlike
     * getResume. The body is a PercentageResumeCV, the type ExperienceAnalysisMapper casts to for
     * any kind other than 0.
     */
    @retrofit2.http.GET("resume/v1/{resumeId}/percentage")
    @retrofit2.http.Headers({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<retrofit2.Response<PercentageResumeCV>> getResumePercentage(@retrofit2.http.Path("resumeId") Long resumeId ,@retrofit2.http.Header("x-audit-info") PermissionReason permission);
}
