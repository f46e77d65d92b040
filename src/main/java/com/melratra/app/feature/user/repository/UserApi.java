/*
 * Package-private Retrofit declaration of the user service: profile read, access flags, job-ad
 * bookmarks and the profile photo. Each call takes the user id as a String path segment and
 * returns the raw response in an observable flow. Only getUser, updatePhoto and deletePhoto send
 * the x-audit-info header. None of these calls sets the fixed client headers that ResumeApi uses.
 */
package com.melratra.app.feature.user.repository;

import app.api.EmptyResponse;
import app.audit.PermissionReason;
import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.job.domain.JobAdBookmarks;
import com.melratra.app.feature.user.domain.AclFlags;
import com.melratra.app.feature.user.domain.UpdatePhotoResponse;
import com.melratra.app.feature.user.domain.UserProfile;

interface UserApi {

    @retrofit2.http.GET("user/v1/users/{userId}")
    ObservableRequestFlow<retrofit2.Response<UserProfile>> getUser(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Header("x-audit-info") PermissionReason auditInfo);

    @retrofit2.http.GET("user/v1/users/{userId}/acl/")
    ObservableRequestFlow<retrofit2.Response<AclFlags>> getAcl(@retrofit2.http.Path("userId") String userId);

    /**
     * POST adds a bookmark on the same path that deleteJobAdBookmark removes it from, so both need
     * the same user id and job id.
     */
    @retrofit2.http.POST("user/v1/users/{userId}/bookmarks/job-ads/{jobId}")
    ObservableRequestFlow<retrofit2.Response<EmptyResponse>> addJobAdBookmark(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Path("jobId") Long jobId);

    @retrofit2.http.DELETE("user/v1/users/{userId}/bookmarks/job-ads/{jobId}")
    ObservableRequestFlow<retrofit2.Response<EmptyResponse>> deleteJobAdBookmark(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Path("jobId") Long jobId);

    /**
     * page is a nullable Long, and Retrofit leaves the page query out of the URL when it is null.
     */
    @retrofit2.http.GET("user/v1/users/{userId}/bookmarks/job-ads/")
    ObservableRequestFlow<retrofit2.Response<JobAdBookmarks>> getJobAdBookmarks(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Query("page") Long page);

    @retrofit2.http.Multipart
    @retrofit2.http.POST("user/v1/users/{userId}/photo/")
    ObservableRequestFlow<retrofit2.Response<UpdatePhotoResponse>> updatePhoto(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Part okhttp3.MultipartBody.Part photo, @retrofit2.http.Header("x-audit-info") PermissionReason auditInfo);

    @retrofit2.http.DELETE("user/v1/users/{userId}/photo/")
    ObservableRequestFlow<retrofit2.Response<EmptyResponse>> deletePhoto(@retrofit2.http.Path("userId") String userId, @retrofit2.http.Header("x-audit-info") PermissionReason auditInfo);
}
