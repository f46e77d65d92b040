package app.job.presenter

import android.content.Intent
import app.apply.ApplyEndpoint
import app.apply.ApplyRepository
import app.di.ServiceLocator
import app.errors.ErrorReporter
import app.storage.KeyValueStore
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.recommendations.domain.SuggestionPayload
import com.melratra.app.feature.user.domain.UserProfile
import com.melratra.app.feature.user.repository.UserRepository

/**
 * Job detail fed by the user's job suggestions: loads the suggestions for the user's profile and
 * shows them one at a time. Discarding a suggestion tells the server, so it is not suggested again,
 * and moves on to the next one; with none left the "no more suggestions" view is shown.
 */
open class JobSuggestionPresenter : JobDetailPresenter() {

    val logger: Lazy<ErrorReporter> = lazy { ServiceLocator.get(ErrorReporter::class.java) }

    val userId: Lazy<String> = lazy { userSession().userId }

    /** True once a suggestion was discarded, so the caller reloads its suggestion list. */
    var suggestionPending = false

    /** The suggestions still to show; the first one is on screen. */
    var suggestions: MutableList<JobAd> = ArrayList()

    /** Loads the user's profile and then the suggestions for it. */
    fun loadSuggestions() {
        subscribeMaybe(
            ServiceLocator.get(UserRepository::class.java).fetchUser(userId.value),
            { profile -> UserProfileHandler(this).invoke(profile as UserProfile) },
            { error -> ErrorLoggerHandler(this).invoke(error as Throwable) }
        )
    }

    /** Keeps the suggestions not discarded before and shows the first, or the end view when none. */
    fun showSuggestions(jobAds: List<JobAd>) {
        @Suppress("UNCHECKED_CAST")
        val discarded = ServiceLocator.get(KeyValueStore::class.java).get("BLACK_LIST_SUGGESTION_JOBS_ID") as List<Long>?
        suggestions = jobAds.filter { it.id != null && discarded?.contains(it.id) != true }.toMutableList()
        showNextSuggestion()
    }

    private fun showNextSuggestion() {
        val next = suggestions.firstOrNull()
        if (next == null) {
            runGuarded(ResetTask(this, 1))
        } else {
            loadJobAd(next.id.toString())
        }
    }

    /**
     * Discards the suggestion on screen (the id at the shown position of the list the detail was
     * opened with) and shows the next one, or the end view when none is left.
     */
    fun discardRecommendation() {
        val ids = savedJobIds
        val id = ids?.takeIf { hasCurrentItem(it) }?.removeAt(position) ?: return showNextSuggestion()
        suggestions.removeAll { it.id == id }
        suggestionPending = true
        val store = ServiceLocator.get(KeyValueStore::class.java)
        @Suppress("UNCHECKED_CAST")
        val discarded = (store.get("BLACK_LIST_SUGGESTION_JOBS_ID") as ArrayList<Long>?) ?: ArrayList()
        discarded.add(id)
        store.put(discarded, "BLACK_LIST_SUGGESTION_JOBS_ID")
        val repository = ServiceLocator.get(ApplyRepository::class.java)
        subscribeMaybe(
            (repository.endpoint as ApplyEndpoint).sendSuggestion(SuggestionPayload(listOf(id.toInt())))
                .setRepository(repository).schedule(),
            { },
            { error -> logger.value.report(error as Throwable) }
        )
        runGuarded(DispatchCallback(10, this))
        if (ids.isEmpty()) {
            runGuarded(ResetTask(this, 1))
        } else {
            if (position >= ids.size) position = 0
            load(false)
        }
    }

    /** Leaves the screen; [changed] marks the suggestions as changed for the caller. */
    fun back(changed: Boolean) {
        suggestionPending = suggestionPending || changed
        view?.activity?.onBackPressed()
    }

    /** Leaves the suggestions for the home screen. */
    fun buildBackToHome() {
        val activity = view?.activity ?: return
        activity.startActivity(Intent(activity, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        activity.finish()
    }
}
