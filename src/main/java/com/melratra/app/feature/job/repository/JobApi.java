/*
 * Retrofit endpoints for job ads, roles, saved searches, paged search, universal-link search and
 * expanded ads. Reads return ObservableRequestFlow, and save, search and delete return
 * SingleRequestFlow; each wraps the raw Response. Paths that begin with "/" resolve from the host
 * root, while the others are appended to the base URL's path.
 */
package com.melratra.app.feature.job.repository;

import app.api.EmptyResponse;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.job.domain.ExpandedJobAd;
import com.melratra.app.feature.job.domain.ExpandedJobSearchResponse;
import com.melratra.app.feature.job.domain.JobAd;
import com.melratra.app.feature.job.domain.JobFilterUriResponse;
import com.melratra.app.feature.job.domain.JobSearchOrder;
import com.melratra.app.feature.job.domain.JobSearchPayload;
import com.melratra.app.feature.job.domain.Role;
import com.melratra.app.feature.job.domain.SearchJob;
import com.melratra.app.feature.job.domain.SearchJobPayload;
import com.melratra.app.feature.job.domain.UniversalLinkServiceBody;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JobApi {

    /**
     * The format=json query is fixed in the relative URL, and the job id is put into the path.
     */
    @retrofit2.http.GET("job-ads-api/jobs/{jobId}/?format=json")
    ObservableRequestFlow<Response<JobAd>> getJobAd(@Path("jobId") String jobId);

    @retrofit2.http.GET("profiles/v1/roles")
    ObservableRequestFlow<Response<List<Role>>> listRoles(@Query("countryId") int countryId, @Query("roleName") String roleName);

    @retrofit2.http.GET("/bff-candidate-experience/v1/saved-search")
    ObservableRequestFlow<Response<List<SearchJob>>> listSavedSearches();

    @retrofit2.http.POST("/bff-candidate-experience/v1/saved-search")
    SingleRequestFlow<Response<EmptyResponse>> saveSearch(@retrofit2.http.Body SearchJobPayload searchJob);
    
    @retrofit2.http.POST("bff-job-ad-search")
    SingleRequestFlow<Response<ExpandedJobSearchResponse>> searchJobs(@retrofit2.http.Body JobSearchPayload filters, @Query("sort_by") JobSearchOrder sortBy, @Query("page") int page, @Query("results_per_page") int resultsPerPage, @Query("location_form") String locationForm);

    @retrofit2.http.DELETE("/bff-candidate-experience/v1/saved-search/{id}")
    SingleRequestFlow<Response<EmptyResponse>> deleteSavedSearch(@Path("id") Long id);

    @retrofit2.http.POST("bff-search-job-ad/v1/universal-link/job-ad-search")
    ObservableRequestFlow<Response<JobFilterUriResponse>> searchByUniversalLink(@retrofit2.http.Body UniversalLinkServiceBody body);

    @retrofit2.http.GET("bff-search-job-ad/v1/job-ad/{jobId}")
    ObservableRequestFlow<Response<ExpandedJobAd>> fetchExpandedJobAd(@Path("jobId") String jobId);
}
