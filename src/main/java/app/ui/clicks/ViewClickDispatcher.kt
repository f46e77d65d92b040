/*
 * Handles clicks for several screens with one View.OnClickListener. kind selects a branch, target
 * is cast to the screen or component that owns the click, and payload is cast to the data for that
 * click. The casts run only inside onClick, so a target or payload of the wrong type fails with
 * ClassCastException at click time, not when the listener is built. Any kind outside 0 to 7 falls
 * into the last branch, which removes a tag view. The asynchronous branches start work through a
 * presenter's runGuarded and observeResult, passing success and failure handlers.
 */
package app.ui.clicks

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.api.ApiClient
import app.callbacks.AcceptTermsErrorHandler
import app.callbacks.AcceptTermsSuccessHandler
import app.callbacks.ActionDispatcher
import app.callbacks.ArrayToListMapper
import app.callbacks.ConsentIdCollector
import app.callbacks.FailureConsumer
import app.callbacks.LoginConsentPresenter
import app.callbacks.LoginConsentTask
import app.callbacks.RegisterUserCallback
import app.callbacks.ResultConsumer
import app.callbacks.ScopedActionHandler
import app.callbacks.ZipperAdapter
import app.callback.CallbackDispatcher
import app.competitiveness.ClickableItem
import app.competitiveness.CompetitivenessBinder
import app.competitiveness2.CustomMessageDialog
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.SavedSearchesFragment
import app.di.ServiceLocator
import app.job.presenter.ApplyErrorHandler
import app.job.presenter.SavedSearchesPresenter
import app.job.presenter.SearchJobTask
import app.job.presenter.SuccessReloadHandler
import app.job.presenter.ViewActionTask
import app.jobs.adapters.JobSearchAdapter
import app.jobs.adapters.includeContainerBanner
import com.melratra.app.analytics.EventsRepository
import app.jobs.adapters.SingleOptionAdapter
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.callbacks.LambdaAdapter
import app.text.links.gone
import app.text.links.toJobSearchFilter
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.repository.JobApi
import com.melratra.app.feature.job.repository.JobSearchFilterRepository
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.domain.TermResponseBff
import com.melratra.app.feature.user.repository.ConsentRepository
import com.melratra.app.feature.user.view.ProfileFragment
import tags.TagItem

/**
 * target and payload are typed Any?, so each branch casts them to what it needs. Branch 2 reverses
 * the roles: the dialog is the payload and the listener is the target.
 */
class ViewClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {

        // else catches every value that is not listed, negatives included, so an unexpected kind
        // reaches the ImageView cast.
        when (kind) {


            /*
            ***************************************************************************
            * LoginConsentActivity
            ***************************************************************************
             */
            0 -> with(target as LoginConsentActivity) {
                val responses = payload as TermResponseBff
                val presenter = presenter as LoginConsentPresenter
                // When the switch is checked, every pending term is accepted on the server. When
                // it is unchecked, the responses go to ActionDispatcher instead.
                if (binding.consentView.binding.switchView.isChecked) {
                    val consentRepository: ConsentRepository = ServiceLocator[ConsentRepository::class.java]
                    presenter.runGuarded(LoginConsentTask(presenter, 1))

                    val consentIdList = ArrayList<String>()
                    val completableList: MutableList<io.reactivex.Single<*>> = ArrayList()

                    // A request is built only for a term whose hasAccepted is false and whose id
                    // and version are both non-null. For example, three consents with one accepted
                    // and one missing its version produce one request.
                    responses.consents.values.toList().filterNot { term -> term.hasAccepted }
                        .forEach { terms ->
                            terms.id?.let { id ->

                                terms.version?.let { version ->

                                    val completable = io.reactivex.internal.operators.single.SingleDoOnSuccess(
                                        consentRepository.acceptTerm(version.toLong().toInt(), id),
                                        LambdaAdapter(2, ConsentIdCollector(consentIdList))
                                    )
                                    // Each acceptTerm Single is wrapped so that, on success,
                                    // ConsentIdCollector runs against the shared consentIdList.
                                    completableList.add(completable)

                                }
                            }
                        }

                    // The zip completes only after all the Singles succeed, and its result is
                    // mapped by ArrayToListMapper over the same consentIdList. If the source list
                    // is empty, RxJava's SingleZipIterable signals NoSuchElementException, which
                    // reaches the failure handler.
                    val zipResult = io.reactivex.internal.operators.single.SingleZipIterable(completableList, ZipperAdapter(1, ArrayToListMapper(consentIdList)))
                    presenter.observeResult(
                        zipResult,
                        ResultConsumer(
                            0, AcceptTermsSuccessHandler(presenter)
                        ),
                        FailureConsumer(0, AcceptTermsErrorHandler(presenter))
                    )
                    // Registration starts right after the zip is handed to the presenter, not
                    // after it finishes, so the two run side by side. Registration is skipped when
                    // the consent service has no user id.
                    val sessionUser = presenter.consentService.value?.user?.id
                    sessionUser?.let {
                        presenter.registerUserManager.value.register(it, RegisterUserCallback(presenter))
                    }
                } else {
                    presenter.runGuarded(ActionDispatcher(0, presenter, responses))
                }
            }



            /*
            ***************************************************************************
            * CompetitivenessBinder
            ***************************************************************************
             */
            1 -> with(target as CompetitivenessBinder) {
                val item = payload as ClickableItem
                trackPositionClick(item)
            }


            /*
            ***************************************************************************
            * CustomMessageDialog
            ***************************************************************************
             */
            2 -> with(payload as CustomMessageDialog) {
                // The listener is optional. The dialog is dismissed after it runs, and it is also
                // dismissed when the listener is null.
                val listener = target as View.OnClickListener?
                listener?.onClick(v)
                dismiss()
            }



            /*
            ***************************************************************************
            * JobDetailFragment
            ***************************************************************************
             */
            3 -> with(target as JobDetailFragment) {
                // A null detail sends no events.
                val jobDetail = payload as JobAdDetail?
                jobDetail?.let { sendApplyEvents(it, false, false) }
            }



            /*
            ***************************************************************************
            * SavedSearchesFragment
            ***************************************************************************
             */
            4 -> with(target as SavedSearchesFragment) {
                // The event is tracked before any check, so every confirm click is counted, even
                // one with no search.
                AnalyticsManager.track(Event.create("ct_Confirm_Saved_Search"))
                val searchJob: SearchJob? = payload as SearchJob?
                if (searchJob == null || searchJob.searchConfiguration == null || searchJob.searchConfiguration.id != 0L) {
                    val presenter = presenter as SavedSearchesPresenter
                    val id: Long? = searchJob?.searchConfiguration?.id
                    presenter.runGuarded(ViewActionTask(presenter, 3))
                    val jobRepository: ApiClient<*> = presenter.jobRepository.value
                    // The endpoint is cast to JobApi, so this throws if the client wraps a
                    // different API.
                    val repositoryRecyclerView = jobRepository.endpoint
                        .let { it1 -> it1 as JobApi }
                    val deleteSavedSearch = repositoryRecyclerView
                        .deleteSavedSearch(id)
                        .setRepository(jobRepository)
                        .schedule()

                    // On success SuccessReloadHandler runs, and on failure ApplyErrorHandler runs.
                    presenter.observeResult(
                        deleteSavedSearch,
                        ScopedActionHandler(16, SuccessReloadHandler(presenter)),
                        LambdaAdapter(18, ApplyErrorHandler(presenter))
                    )
                } else {
                    // The else path is reached only with a non-null search, so this let block
                    // always runs.
                    searchJob?.let {
                        val presenter = presenter as SavedSearchesPresenter
                        val filter = it.toJobSearchFilter()
                        // The search is removed only from the local filter repository, with no
                        // server call.
                        JobSearchFilterRepository.removeSearch(filter)
                        presenter.runGuarded(SearchJobTask(presenter, 2))
                    }
                }
            }



            /*
            ***************************************************************************
            * JobSearchAdapter
            ***************************************************************************
             */
            5 -> with(target as JobSearchAdapter) {
                val viewHolder = payload as JobSearchAdapter.JobViewHolder
                ServiceLocator.get(EventsRepository::class.java)
                    .trackEvents("ct_Btn_Banner_Suspensao_Search",
                        "banner-busca-suspensao-plano",
                        "botao:voltar-a-ter-todas-vantagens",
                        null)

                // The event is tracked before the retry starts.
                onRetryClick()
                // Only this holder's banner container is hidden.
                val container = viewHolder.binding.includeContainerBanner.container
                container.gone()

                // put takes the value first and the key second.
                getStorage().put(false, "SHOW_SEARCH_BANNER_CONTENT")
            }



            /*
            ***************************************************************************
            * SingleOptionAdapter
            ***************************************************************************
             */
            6 -> with(target as SingleOptionAdapter<Any?>) {
                // A null payload clears the selection, and the whole data set is then marked
                // changed.
                selectedItem = payload
                notifyDataSetChanged()
            }



            /*
            ***************************************************************************
            * ProfileFragment
            ***************************************************************************
             */
            7 -> with(target as ProfileFragment) {
                val value = payload as Experience
                val presenter = presenter as ProfessionalExperiencePresenter
                // The experience is stored on the presenter before the task runs, so the task
                // reads the clicked value.
                presenter.experience = value
                presenter.runGuarded(CallbackDispatcher(19, presenter, value))
            }



            /*
            ***************************************************************************
            * TagSelectionListener
            ***************************************************************************
             */
            else -> with(target as ImageView) {
                // TagData is cast unchecked to Any, so any value type passes through to
                // onTagSelected.
                val item = payload as TagItem
                // The tag view removed is the ImageView's parent, which is taken from its own
                // parent.
                val container = this.parent
                (item.data as TagItem.TagData<Any>).let { it.listener?.onTagSelected(it.value) }
                val parent = container.parent as? ViewGroup
                // If the grandparent is not a ViewGroup, the listener has still fired but the view
                // stays in place.
                parent?.removeView(container as View)
            }

        }
    }
}
