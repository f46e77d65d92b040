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

/**
 * Every call except analyzeExperience carries the same two client-id strings. Most also take a
 * PermissionReason bound to "x-audit-info", which callers must supply on each call.
 */
public interface ResumeApi {
    /**
     * updateUser shares its path with getUserForEdit; only the annotation on each method tells
     * them apart.
     */
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.p_2("resume/v1/user")
    SingleRequestFlow<mm.x_2<UserProfileForEditResponse>> updateUser(@om.a_2 UserProfileForEdit user, @om.i_2("x-audit-info") PermissionReason permission);

    // Curriculum
    @om.f("resume/v1/resume/{resumeId}")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ResumeInfo>> getResume(@om.s_2("resumeId") Long resumeId, @om.i_2("x-audit-info") PermissionReason permission);

    /**
     * createAdditionalInfo and createMiniResume use the same path as createResume. They differ
     * only in annotation and payload type.
     */
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.n_2("resume/v1/resume")
    SingleRequestFlow<mm.x_2<EmptyResponse>> createAdditionalInfo(@om.a_2 AdditionalInfoPayload payload, @om.i_2("x-audit-info") PermissionReason permission);

    @om.n_2("resume/v1/resume")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ResumeInfo>> createMiniResume(@om.a_2 MiniResumePayload payload, @om.i_2("x-audit-info") PermissionReason permission);

    /**
     * The only path here with a leading slash. It is also the only call with neither the client-id
     * strings nor an audit argument.
     */
    @om.o_2("/bff-candidate-experience/v1/resume/experience-analysis")
    SingleRequestFlow<mm.x_2<ExperienceAnalysisResponse>> analyzeExperience (@om.a_2 ExperienceAnalysisBody metadata);

    /**
     * Unlike the other resume calls, parseResume takes no PermissionReason.
     */
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.o_2("resume/v2/resume/parser")
    SingleRequestFlow<mm.x_2<EmptyResponse>> parseResume(@om.a_2 UploadParserCVBody metadatapayload);

    @om.o_2("resume/v1/resume")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ResumeResponse>> createResume(
        @om.a_2 ResumePayload payload, @om.i_2("x-audit-info") PermissionReason auditInfo);

    /**
     * Returns the full ResumeInfo, the same type as getResume.
     */
    @om.f("resume/v1/resume/{resumeId}/summary/generate")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ResumeInfo>> generateSummary(@om.s_2("resumeId") Long resumeId, @om.i_2("x-audit-info") PermissionReason permission);

    @om.f("resume/v1/user/resume/list")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ResumeListInfo>> listResumes(@om.i_2("x-audit-info") PermissionReason permission);

    // Courses

    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.o_2("resume/v1/course/complementary")
    SingleRequestFlow<mm.x_2<CourseCompsResponse>> createCourseComplement(@om.a_2 CourseComps courseComp, @om.i_2("x-audit-info") PermissionReason permission);

    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.p_2("resume/v1/course/complementary")
    SingleRequestFlow<mm.x_2<CourseCompsResponse>> updateCourseComplement(@om.a_2 CourseComps courseComp, @om.i_2("x-audit-info") PermissionReason permission);

    /**
     * hasBody = true makes this DELETE carry the CourseComps in the body. It completes without a
     * value, whereas deleteExperience yields an EmptyResponse.
     */
    @om.h_2(method = "DELETE", path = "resume/v1/course/complementary", hasBody = true)
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    CompletableRequestFlow deleteCourseComplement(@om.a_2 CourseComps courseComp, @om.i_2("x-audit-info") PermissionReason permission);

    // XP
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.o_2("resume/v1/experience")
    SingleRequestFlow<mm.x_2<ExperienceResponse>> createExperience(@om.a_2 Experience experience, @om.i_2("x-audit-info") PermissionReason permission);

    /**
     * Uses the same body-carrying DELETE form as deleteCourseComplement.
     */
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.h_2(method = "DELETE", path = "resume/v1/experience", hasBody = true)
    SingleRequestFlow<mm.x_2<EmptyResponse>> deleteExperience(@om.a_2 Experience experience, @om.i_2("x-audit-info") PermissionReason permission);

    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.p_2("resume/v1/experience")
    SingleRequestFlow<mm.x_2<ExperienceResponse>> updateExperience(@om.a_2 Experience experience, @om.i_2("x-audit-info") PermissionReason permission);

    /**
     * Unlike the other calls here, returns an ObservableRequestFlow.
     * ResumeRepository.getUserForEdit maps its result with UserProfileMapper kind 0.
     */
    @om.f("resume/v1/user")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    ObservableRequestFlow<mm.x_2<UserProfileForEditResponse>> getUserForEdit(@om.i_2("x-audit-info") PermissionReason permission);

    /**
     * name is passed under the query key "q", as in listCompanies and listJobPositions.
     */
    @om.f("resume/v1/course/list")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<EducationCoursesResponse>> listCourses(@om.t_2("q") String name, @om.i_2("x-audit-info") PermissionReason permission);

    // Companies
    @om.f("resume/v1/company/list")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ProfileCompaniesResponse>> listCompanies(@om.t_2("q") String q, @om.i_2("x-audit-info") PermissionReason permission);

    // Roles
    @om.f("resume/v1/job-position/list")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<ProfileRolesResponse>> listJobPositions(@om.t_2("q") String q, @om.i_2("x-audit-info") PermissionReason permission);

    // Interests
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    @om.p_2("resume/v1/preference")
    SingleRequestFlow<mm.x_2<InterestResponse>> updatePreference(@om.a_2 Interest interest, @om.i_2("x-audit-info") PermissionReason permission);

    @om.f("resume/v1/{resumeId}/percentage")
    @om.k_2({"api-client-id:2", "client_id:123123123"})
    SingleRequestFlow<mm.x_2<PercentageResumeCV>> getResumePercentage(@om.s_2("resumeId") Long resumeId ,@om.i_2("x-audit-info") PermissionReason permission);
}
