/*
 * Groups many small, unrelated callbacks into one class. An integer variant picks the case, and
 * two untyped slots, a and b, are cast to the presenter and payload that case expects. run()
 * switches on variant and mostly pushes a result into the presenter's current view, and it starts
 * follow-up requests for sign-out and for saving a search. onReload and apply ignore variant:
 * onReload treats a and b as a job search fragment and an ad, and apply treats them as an event
 * store and a transport context. If the variant does not match the argument types, the call fails
 * with ClassCastException when it runs, not at construction.
 */
package app.callbacks

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import app.home.menu.ConsumerAdapter
import app.home.menu.HomePresenter2
import app.home.menu.SignOutErrorHandler
import app.home.menu.SignOutSuccessHandler
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobSearchFragment
import app.competitiveness2.SavedSearchesFragment
import app.job.presenter.CurriculumUpdateListener
import app.job.presenter.ErrorHandler
import app.job.presenter.JobApplyActionRunnable
import app.job.presenter.JobDetailPresenter
import app.job.presenter.JobSearchPresenter
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.ReloadResultHandler
import app.job.presenter.SavedSearchesPresenter
import app.profile.callbacks.EditProfilePresenter
import app.profile.callbacks.ExperiencePresenter
import app.profile.callbacks.InterestEditionPresenter
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.profile.callbacks.SelectMultItemPresenter
import app.register.ConsentPresenter
import app.location.LocationSelectionPresenter
import app.errors.MessagesPresenter
import app.chat.view.ChatListAdapter
import app.startup.ResultCallback
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.LoginByCodeInsertCodeFragment
import app.text.links.toSearchPayload
import app.text.links.visible
import education.EducationPresenter
import resume.SkillEntry
import app.user.presenter.UserPresenter
import languagesection.LanguageSectionFragment
import app.livesearch.LiveSearchPresenter
import auth.AuthApi
import auth.AuthRepository
import chat.MessagesFragment
import com.melratra.app.api.observable.ResultActions
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.feature.auth.domain.Authorization
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.job.domain.ExpandedJobAd
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.repository.ReloadCallback
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.Language
import com.melratra.app.feature.user.domain.Skill
import com.melratra.app.feature.user.domain.TermResponse
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.domain.UserPictureResponse
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.EditProfileActivity
import com.melratra.app.feature.user.view.InterestSectionFragment
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.feature.user.view.SelectMultItemActivity
import br.com.melratra.app.vagas.empregos.R
import tags.AreaTagItem
import tags.ColorTagItem
import java.io.Serializable

/**
 * The arguments are stored without any check, so callers must pass a and b of the types that the
 * matching branch casts to. Only run() reads variant.
 */
class TaskDispatcher(
    private val variant: Int,
    private val a: Any?,
    private val b: Any?
) : io.reactivex.functions.Action, ReloadCallback, io.reactivex.functions.Function<Any, Any> {

    /**
     * Hands the ad in b to the fragment in a to be saved, whatever variant is set.
     */
    override fun onReload() {
        val outer = a as JobSearchFragment
        val jobAd = b as ExpandedJobAd
        outer.saveJobAd(jobAd)
    }
    /**
     * Tells whether the context has at least one stored event. `dto` must be an SQLiteDatabase. If
     * no id is found for the context, this returns false without querying.
     */
    // Whether the event store (a) holds events for the transport context (b).
    override fun apply(dto: Any): Any {
        // dto is never read, and the Boolean result is returned boxed so it fits the Function<Any,
        // Any> signature.
        val transport = a as com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
        val context = b as com.google.android.datatransport.runtime.TransportContext
        return transport.hasPendingEventsFor(context)
    }

    /**
     * Variants 6, 7, 8 and 12 read the view as nullable, so a detached view makes the branch do
     * nothing. The other branches cast the view as non-null and throw if it is gone.
     */
    override fun run() {
        when (variant) {
            0 -> {
                val presenter = a as LoginByCodePresenter
                val code = b as String
                val view = presenter.view as LoginByCodeInsertCodeFragment
                // The field holds the code from b before submitCode runs.
                view.binding.inputView.setText(code)
                view.submitCode()
            }
            1 -> {
                val presenter = a as LoginPresenter
                val error = b as Throwable
                // The error is forwarded unchanged to the login presenter.
                presenter.onLoginError(error)
            }
            2 -> {
                val presenter = a as HomePresenter2
                val authorization = b as Authorization
                val auth = presenter.session.value as AuthRepository
                // Builds the sign-out call with the authorization from b, attaches the repository
                // and schedules it. The result is mapped through ActionDispatcher2 variant 5
                // before it reaches the handlers.
                val request = (auth.endpoint as AuthApi).signOut(authorization).setRepository(auth).schedule()
                val mapped = io.reactivex.internal.operators.observable.ObservableMap(request, ActionDispatcher2(5, auth))
                // Success goes to SignOutSuccessHandler through ScopedActionHandler variant 4.
                // Failure goes to SignOutErrorHandler through ResultCallback variant 8.
                val next = ScopedActionHandler(4, SignOutSuccessHandler(presenter))
                presenter.subscribe(mapped, next, ResultCallback(8, SignOutErrorHandler(presenter)))
                // Both tracking calls run right after the subscription is set up, not inside the
                // handlers, so they do not depend on how the sign-out ends.
                presenter.trackEvent("ct_Logout")
                presenter.eventsRepository.value.trackEvents("menu_configuracoes", "clique:sair", null)
            }
            3 -> {
                val presenter = a as JobDetailPresenter
                val message = b as String?
                val view = presenter.view as JobDetailFragment
                // A null message is shown as an empty string.
                view.showMessage(message.orEmpty())
            }
            4 -> {
                val presenter = a as JobDetailPresenter
                val flags = b as FeatureFlags
                val view = presenter.view as JobDetailFragment
                // Only the new-registration flag is read from b.
                view.newRegistrationEnabled = flags.isNewRegistrationFluxEnabled
            }
            5 -> {
                val presenter = a as JobDetailPresenter
                val jobAd = b as JobAd
                val view = presenter.view as JobDetailFragment
                view.showPositions(jobAd.positions)
            }
            6 -> {
                val presenter = a as JobSearchPresenter2
                val levels = b as List<HierarchicalLevelInterest>?
                val view = presenter.view as JobFilterFragment?
                if (view != null) {
                    // Each level becomes one ColorTagItem that wraps an AreaTagItem, with a
                    // listener tied to the presenter, so three levels give three tags. A null list
                    // still sets an empty tag list, which clears the tags already shown.
                    val tags = ArrayList<ColorTagItem>()
                    if (levels != null) {
                        for (level in levels) {
                            tags.add(ColorTagItem(AreaTagItem(level, CurriculumUpdateListener(presenter))))
                        }
                    }
                    view.binding.secondInput.setTags(tags)
                }
            }
            7 -> {
                val presenter = a as JobSearchPresenter2
                val averages = b as ArrayList<*>
                val view = presenter.view as JobFilterFragment?
                if (view != null) {
                    // An empty list hides the filter views. Otherwise the selector container is
                    // made visible and then given the options.
                    if (averages.isEmpty()) {
                        view.hideFilterViews()
                    } else {
                        view.binding.choiceSelectorContainer.visibility = View.VISIBLE
                        view.binding.choiceSelector.setOptions(averages)
                    }
                }
            }
            8 -> {
                val presenter = a as JobSearchPresenter
                val jobAds = b as List<*>
                val view = presenter.view as JobSearchFragment?
                if (view != null) {
                    // Ten or more saved searches: show the limit warning instead of saving.
                    if (!jobAds.isEmpty() && jobAds.size >= 10) {
                        val containerLayout = view.binding.layoutMaxSearchJobs
                        containerLayout.visible()
                        val warningBalloon = view.binding.maxSearchJobs
                        warningBalloon.visible()
                        view.binding.maxSearchJobs.setMessage(view.getString(R.string.message_max_jobs_to_save))
                        // Closing the warning is routed to ScreenClickDispatcher variant 15 on the
                        // same fragment, for example with 10 items in b.
                        view.binding.maxSearchJobs.setCloseIconClickListener(ScreenClickDispatcher(15, view))
                    } else {
                        // The save uses the presenter held by the view, not the one in a, and
                        // builds the payload from the filter the view holds right now, for example
                        // with 9 items in b.
                        val jobPresenter = view.presenter as JobSearchPresenter
                        val searchQuery = view.jobSearchFilter
                        val queryRequest = searchQuery.toSearchPayload()
                        val repo = jobPresenter.jobSearchRepository as JobRepository
                        val endpoint = (repo.endpoint as JobApi).saveSearch(queryRequest)
                        val reloader = ReloadResultHandler(jobPresenter)
                        val failureHandler = ErrorHandler(jobPresenter)
                        // Success goes to ReloadResultHandler through ConsumerDispatcher variant
                        // 12. Failure goes to ErrorHandler through ConsumerAdapter variant 16.
                        jobPresenter.observeResult(
                            endpoint.setRepository(repo).schedule(),
                            ConsumerDispatcher(12, reloader),
                            ConsumerAdapter(16, failureHandler)
                        )
                    }
                }
            }
            9 -> {
                val presenter = a as SavedSearchesPresenter
                // Items that are not SearchJob are dropped before display, so a mixed list shows
                // only the matching entries.
                val searches = b as List<*>
                (presenter.view as SavedSearchesFragment).showSearches(searches.filterIsInstance<com.melratra.app.feature.job.domain.SearchJob>())
            }
            11 -> {
                val presenter = a as LocationSelectionPresenter
                val symptoms = b as List<*>
                val view = presenter.view as LocationSelectionActivity
                // Loading is hidden before the locations are replaced. Items that are not Location
                // are filtered out, and ResultActions variant 13 on the same activity is passed
                // along with the list.
                view.hideLoading()
                val view2 = presenter.view as LocationSelectionActivity
                view2.updateLocations(false, symptoms.filterIsInstance<com.melratra.app.feature.location.domain.Location>(), ResultActions(13, view2))
            }
            12 -> {
                val presenter = a as MessagesPresenter
                val messages = b as List<*>?
                val view = presenter.view as MessagesFragment?
                if (view != null) {
                    // The host is refreshed even when the payload is null.
                    view.refreshHost()
                }
                if (messages != null) {
                    val messagesFragment = presenter.view as MessagesFragment?
                    if (messagesFragment != null) {
                        val adapter = messagesFragment.binding.recyclerView.adapter as ChatListAdapter?
                        if (adapter != null) {
                            // New chats are appended to the adapter's existing list rather than
                            // replacing it, and then the whole list is redrawn.
                            adapter.chatList.addAll(messages.filterIsInstance<com.melratra.app.feature.messages.domain.ChatInterface>())
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            13 -> {
                val presenter = a as ConsentPresenter
                val term = b as TermResponse
                val view = presenter.view as ProfessionalProfileFragment
                val title = term.description
                val content = term.content
                val context = view.requireContext()
                // Opens the term's HTML content in a web view, using the term's description as the
                // title.
                WebViewActivity.WebViewLauncher.startWithHtml(context, content, title)
            }
            14 -> {
                val presenter = a as EducationPresenter
                val response = b as retrofit2.Response<*>
                val transaction = Transaction.UPDATE
                // The raw response goes to JobApplyActionRunnable with Transaction.UPDATE and
                // variant 2, and it runs through runGuarded.
                val runnable = JobApplyActionRunnable(presenter, response, transaction, 2)
                presenter.runGuarded(runnable)
            }
            15 -> {
                val presenter = a as UserPresenter
                val language = b as Language
                val view = presenter.view as LanguageSectionFragment
                view.binding.secondInput.setText(language.description)
                // The skill is replaced only when the fragment already holds a SkillEntry.
                // Otherwise only the text changes.
                val langComp = view.languageData as SkillEntry?
                if (langComp != null) {
                    langComp.skill = Skill(language)
                }
            }
            16 -> {
                val presenter = a as LiveSearchPresenter
                val profiles = b as List<*>?
                if (profiles == null) {
                    val view = presenter.view as LiveSearchActivity
                    val adapter = view.searchAdapter
                    val items = adapter.items
                    items.clear()
                    adapter.notifyDataSetChanged()
                } else {
                    val view = presenter.view as LiveSearchActivity
                    val profilesListAdapter = view.searchAdapter
                    val items = profilesListAdapter.items
                    items.clear()
                    items.addAll(profiles)
                    profilesListAdapter.notifyItemsChanged()
                }
            }
            17 -> {
                val presenter = a as EditProfilePresenter
                val session = b as UserProfileForEditResponse
                val view = presenter.view as EditProfileActivity
                // Sends the edited profile data back under the PROFILE extra. setResult comes
                // before finish so that the caller receives it.
                view.hideLoading()
                val view2 = presenter.view as EditProfileActivity
                val extra = session.data
                val intent = Intent()
                intent.putExtra("PROFILE", extra)
                view2.setResult(Activity.RESULT_OK, intent)
                view2.finish()
            }
            18 -> {
                val presenter = a as ExperiencePresenter
                val response = b as retrofit2.Response<com.melratra.app.feature.user.domain.ExperienceResponse>
                val transaction = Transaction.UPDATE
                // The raw response is delegated with Transaction.UPDATE.
                presenter.sendExperience(transaction, response)
            }
            19 -> {
                val presenter = a as InterestEditionPresenter
                val curriculum = b as Curriculum
                val fragment = presenter.view as InterestSectionFragment
                // Returns the curriculum under CURRICULUM together with Transaction.ADD. With no
                // attached activity, neither setResult nor finish runs, but refreshHost still
                // does.
                val intent = Intent()
                intent.putExtra("CURRICULUM", curriculum)
                intent.putExtra("TRANSACTION", Transaction.ADD)
                val activity = fragment.activity
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                val activity2 = fragment.activity
                if (activity2 != null) {
                    activity2.finish()
                }
                val fragment2 = presenter.view as InterestSectionFragment
                fragment2.refreshHost()
            }
            20 -> {
                val presenter = a as ProfessionalExperiencePresenter
                val picture = b as UserPictureResponse
                val view = presenter.view as ProfileFragment
                // Refreshes the host and keeps the bitmap on the fragment. It then sets the bitmap
                // on the avatar before showPhotoAvatar runs.
                view.refreshHost()
                val profileFragment = presenter.view as ProfileFragment
                val bitmap = picture.bitmap
                profileFragment.photoBitmap = bitmap
                profileFragment.binding.avatarImage.setImageBitmap(bitmap)
                profileFragment.showPhotoAvatar()
            }
            else -> {
                // Every variant not matched above ends here, 10 included. The selection goes back
                // under data.item.selected. If the list is not Serializable, the safe cast yields
                // null and the extra is null.
                val presenter = a as SelectMultItemPresenter
                val selected = b as List<*>
                val activity = presenter.view as SelectMultItemActivity
                val intent = Intent().putExtra("data.item.selected", selected as? Serializable)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
