/*
 * Runs with a loaded user profile and fetches job suggestions for the presenter's userId and the
 * profile's profileId. It schedules the call through the suggestion service provider and observes
 * it via the presenter. The response goes to SuggestionsResponseHandler and the error to
 * ThrowableReporter.
 */
package app.job.presenter

import app.di.ServiceLocator
import app.home.data.SuggestionApi
import app.home.data.SuggestionServiceProvider
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.user.domain.UserProfile
import retrofit2.Response

class UserProfileHandler(private val presenter: JobSuggestionPresenter) : (UserProfile) -> Unit {
    override fun invoke(userProfile: UserProfile) {
        val client = ServiceLocator.get(SuggestionServiceProvider::class.java)
        val call = (client.endpoint as SuggestionApi).fetchSuggestions(presenter.userId.value, userProfile.profileId)
                .setRepository(client)
                .schedule()
        val onSuccess = SuggestionsResponseHandler(presenter)
        val onError = ThrowableReporter(presenter)
        // Both results are cast before being handed on, with the response treated as
        // Response<Array<JobAd>>.
        presenter.observeResult(call, { onSuccess.invoke(it as Response<Array<JobAd>>) }, { onError.invoke(it as Throwable) })
    }
}
