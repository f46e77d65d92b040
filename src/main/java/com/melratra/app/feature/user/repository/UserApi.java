package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import app.audit.PermissionReason;
import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.job.domain.JobAdBookmarks;
import com.melratra.app.feature.user.domain.AclFlags;
import com.melratra.app.feature.user.domain.UpdatePhotoResponse;
import com.melratra.app.feature.user.domain.UserProfile;

/**
 * Package-private. userId is a String in every call, and no call carries the client-id strings
 * used in ResumeApi.
 */
interface UserApi {

    @om.f("user/v1/users/{userId}")
    ObservableRequestFlow<mm.x_2<UserProfile>> getUser(@om.s_2("userId") String userId, @om.i_2("x-audit-info") PermissionReason auditInfo);

    /**
     * getAcl and the bookmark calls take no audit argument; getUser and both photo calls do.
     */
    @om.f("user/v1/users/{userId}/acl/")
    ObservableRequestFlow<mm.x_2<AclFlags>> getAcl(@om.s_2("userId") String userId);

    /**
     * Adding and deleting a bookmark share one path and differ only in annotation.
     */
    @om.o_2("user/v1/users/{userId}/bookmarks/job-ads/{jobId}")
    ObservableRequestFlow<mm.x_2<EmptyResponse>> addJobAdBookmark(@om.s_2("userId") String userId, @om.s_2("jobId") Long jobId);

    @om.b_2("user/v1/users/{userId}/bookmarks/job-ads/{jobId}")
    ObservableRequestFlow<mm.x_2<EmptyResponse>> deleteJobAdBookmark(@om.s_2("userId") String userId, @om.s_2("jobId") Long jobId);

    /**
     * page is a boxed Long, so callers may pass null.
     */
    @om.f("user/v1/users/{userId}/bookmarks/job-ads/")
    ObservableRequestFlow<mm.x_2<JobAdBookmarks>> getJobAdBookmarks(@om.s_2("userId") String userId, @om.t_2("page") Long page);

    @om.l_2
    @om.o_2("user/v1/users/{userId}/photo/")
    ObservableRequestFlow<mm.x_2<UpdatePhotoResponse>> updatePhoto(@om.s_2("userId") String userId, @om.q_2 wk.u_2.c_2 photo, @om.i_2("x-audit-info") PermissionReason auditInfo);

    @om.b_2("user/v1/users/{userId}/photo/")
    ObservableRequestFlow<mm.x_2<EmptyResponse>> deletePhoto(@om.s_2("userId") String userId, @om.i_2("x-audit-info") PermissionReason auditInfo);
}
