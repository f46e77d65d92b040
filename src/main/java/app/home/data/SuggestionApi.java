/*
 * Retrofit interface that fetches job-ad suggestions for one candidate profile.
 */
package app.home.data;

import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.job.domain.JobAd;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SuggestionApi {
    /**
     * The raw Response wrapper is kept, so status codes stay visible to the caller.
     */
    @GET("suggestions/v1/suggestions")
    SingleRequestFlow<Response<JobAd[]>> fetchSuggestions(
            @Query("candidateId") String userId,
            @Query("profileId") long profileId
    );
}
