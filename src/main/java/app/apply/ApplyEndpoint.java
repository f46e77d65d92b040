package app.apply;

import com.melratra.app.api.observable.ObservableRequestFlow;
import com.melratra.app.feature.job.domain.AnswersAppliedJobs;
import com.melratra.app.feature.job.domain.AppliedInfo;
import com.melratra.app.feature.job.domain.AppliesAd;
import com.melratra.app.feature.job.domain.ApplyForm;
import com.melratra.app.feature.recommendations.domain.RecommendationsPayload;
import com.melratra.app.feature.recommendations.domain.RecommendationsResponse;
import com.melratra.app.feature.recommendations.domain.SuggestionPayload;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Apply calls: send an apply, list the user's applies, the answers given to a job's questions,
 * and the apply/suggestion events for recommendations. Callers name it ApplyEndpoint, ApplyApi
 * or ApplyService.
 */
public interface ApplyEndpoint {

    /** Applies the user to jobAdId with the form; the origin fields go as the apply query keys. */
    @POST("proxy-apply/v1/users/{userId}/job-ads/{jobId}/apply")
    ObservableRequestFlow<Response<AppliedInfo>> applyToJob(
            @Path("userId") String userId,
            @Path("jobId") Long jobAdId,
            @Body ApplyForm form,
            @Query("device_apply") String device,
            @Query("entrada_apply") String incoming,
            @Query("origem_apply") String origin,
            @Query("canal_apply") String channel,
            @Query("acao_apply") String action
    );

    /** The user's applies (job ad id, resume, date), newest first. */
    @GET("proxy-apply/v1/applies/ids")
    ObservableRequestFlow<Response<List<AppliedInfo>>> getAppliedJobs(@Query("userId") String userId);

    /** One page of the applied jobs, optionally only those sent from origin. */
    @GET("proxy-apply/v1/applies")
    ObservableRequestFlow<Response<AppliesAd>> submitApply(
            @Query("page") long page,
            @Query("origin") String origin,
            @Query("label") String label
    );

    /** The answers the user gave to the job's questions when applying. */
    @GET("proxy-apply/v1/job-ads/{jobId}/answers")
    ObservableRequestFlow<Response<List<AnswersAppliedJobs>>> getAnswersAppliedJobs(@Path("jobId") long jobId);

    /** Marks the jobs as applied so they leave the suggestions. */
    @POST("suggestions/v1/suggestions/applied")
    ObservableRequestFlow<Response<Void>> sendSuggestion(@Body SuggestionPayload payload);

    /** Sends an apply event to the recommendations service and answers the recommended jobs. */
    @POST("recommendations/v1/events")
    ObservableRequestFlow<Response<List<RecommendationsResponse>>> sendApply(@Body RecommendationsPayload payload);
}
