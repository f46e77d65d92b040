package app.home.data;

import com.melratra.app.api.observable.SingleRequestFlow;
import com.melratra.app.feature.job.domain.JobAd;

import mm.x_2;

import om.f;
import om.t_2;

/**
 * userId is sent under the key "candidateId"; renaming the Java parameter leaves the key
 * unchanged.
 */
public interface SuggestionApi {
    @f("suggestions/v1/suggestions")
    SingleRequestFlow<x_2<JobAd[]>> fetchSuggestions(
            @t_2("candidateId") String userId,
            @t_2("profileId") long profileId
    );
}
