package review

import app.api.EmptyResponse
import com.melratra.app.api.observable.ObservableRequestFlow
import com.melratra.app.feature.review.domain.NewReviewPayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The survey service: the user's rating and comment about the app. */
interface ReviewApi {
    @POST("survey/v1/reviews")
    fun newReview(@Body payload: NewReviewPayload): ObservableRequestFlow<Response<EmptyResponse>>
}
