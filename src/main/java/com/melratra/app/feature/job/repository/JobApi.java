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

import mm.x_2;

import om.s_2;
import om.t_2;

public interface JobApi {

    /**
     * jobId fills the {jobId} placeholder, and format=json is fixed in the path.
     */
    @om.f("job-ads-api/jobs/{jobId}/?format=json")
    ObservableRequestFlow<x_2<JobAd>> getJobAd(@s_2("jobId") String jobId);

    @om.f("profiles/v1/roles")
    ObservableRequestFlow<x_2<List<Role>>> listRoles(@t_2("countryId") int countryId, @t_2("roleName") String roleName);

    /**
     * Listing, saving and deleting saved searches all share this base path.
     */
    @om.f("/bff-candidate-experience/v1/saved-search")
    ObservableRequestFlow<x_2<List<SearchJob>>> listSavedSearches();

    @om.o_2("/bff-candidate-experience/v1/saved-search")
    SingleRequestFlow<x_2<EmptyResponse>> saveSearch(@om.a_2 SearchJobPayload searchJob);
    
    /**
     * Filters travel as one payload object. Sort order, page, page size and location form are
     * separate named parameters.
     */
    @om.o_2("bff-job-ad-search")
    SingleRequestFlow<x_2<ExpandedJobSearchResponse>> searchJobs(@om.a_2 JobSearchPayload filters, @t_2("sort_by") JobSearchOrder sortBy, @t_2("page") int page, @t_2("results_per_page") int resultsPerPage, @t_2("location_form") String locationForm);

    /**
     * The saved search with this id is deleted.
     */
    @om.b_2("/bff-candidate-experience/v1/saved-search/{id}")
    SingleRequestFlow<x_2<EmptyResponse>> deleteSavedSearch(@s_2("id") Long id);

    @om.o_2("bff-search-job-ad/v1/universal-link/job-ad-search")
    ObservableRequestFlow<x_2<JobFilterUriResponse>> searchByUniversalLink(@om.a_2 UniversalLinkServiceBody body);

    @om.f("bff-search-job-ad/v1/job-ad/{jobId}")
    ObservableRequestFlow<x_2<ExpandedJobAd>> fetchExpandedJobAd(@s_2("jobId") String jobId);
}
