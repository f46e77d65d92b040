package app.job.presenter

import com.melratra.app.feature.job.domain.JobAd
import retrofit2.Response

/** Hands the suggestions answered for the user's profile to the presenter (none on a failed answer). */
class SuggestionsResponseHandler(private val presenter: JobSuggestionPresenter) : (Response<Array<JobAd>>) -> Unit {
    override fun invoke(response: Response<Array<JobAd>>) {
        presenter.showSuggestions(if (response.isSuccessful) response.body()?.toList().orEmpty() else emptyList())
    }
}
