package com.melratra.app.feature.user.repository

import app.api.ApiClient
import app.api.EmptyResponse
import app.audit.PermissionReason
import com.melratra.app.feature.config.domain.Services
import com.melratra.app.feature.job.domain.JobAdBookmarks
import com.melratra.app.feature.user.domain.UserProfile
import com.melratra.app.feature.user.domain.ResumeListInfo
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import io.reactivex.Single
import retrofit2.Response

/**
 * Client for the user's own data: profile, saved (bookmarked) jobs and resumes. Callers also name
 * it BookmarkRepository.
 */
open class UserRepository : ApiClient<UserProfileEndpoint>() {

    override fun getServiceConfig(): Array<String> = Services.USER_ARRAY

    /** The user's profile, as the user sees it. */
    fun fetchUser(userId: String): Observable<UserProfile> =
        endpoint.getUser(userId, PermissionReason.DISPLAY_USER_DATA_TO_THE_OWN_USER)
            .setRepository(this).schedule().map { mapResponse(it) }

    fun getUserProfile(userId: String): Observable<UserProfile> = fetchUser(userId)

    /** One page (from 1) of the user's saved jobs. */
    fun getSavedJobs(page: Long, userId: String): Observable<Response<JobAdBookmarks>> =
        endpoint.getJobAdBookmarks(userId, page).setRepository(this).schedule()

    /** Saves (bookmarks) the job for the user. */
    fun saveJob(jobAdId: Long?, userId: String): Observable<Response<EmptyResponse>> =
        endpoint.addJobAdBookmark(userId, jobAdId).setRepository(this).schedule()

    /** Saves the job from its detail screen; the same request as [saveJob]. */
    fun fetchSavedSearches(jobAdId: Long?, userId: String): Observable<Response<EmptyResponse>> =
        saveJob(jobAdId, userId)

    /** Removes the job from the user's saved jobs. */
    fun removeBookmark(jobAdId: Long?, userId: String): Observable<Response<EmptyResponse>> =
        endpoint.deleteJobAdBookmark(userId, jobAdId).setRepository(this).schedule()

    /** Sends [photo] (a JPEG or PNG file) as the user's profile photo (multipart part "photo"). */
    fun updatePhoto(userId: String, photo: java.io.File, mimeType: String): Observable<Response<com.melratra.app.feature.user.domain.UpdatePhotoResponse>> {
        val part = okhttp3.MultipartBody.Part.createFormData("photo", photo.name, photo.asRequestBody(mimeType.toMediaType()))
        return endpoint.updatePhoto(userId, part, PermissionReason.CHANGE_THE_USER_DATA).setRepository(this).schedule()
    }

    /** Removes the user's profile photo. */
    fun deletePhoto(userId: String): Observable<Response<EmptyResponse>> =
        endpoint.deletePhoto(userId, PermissionReason.CHANGE_THE_USER_DATA).setRepository(this).schedule()

    /** The user's resumes. */
    fun getResumes(reason: PermissionReason): Single<ResumeListInfo> =
        endpoint.listResumes(reason).setRepository(this).schedule().map { mapResponse(it) }
}

/** The bookmark calls live in [UserRepository]. */
typealias BookmarkRepository = UserRepository
