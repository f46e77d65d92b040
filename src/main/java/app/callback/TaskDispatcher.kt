/*
 * Packs many small callbacks into one class. run() picks a branch by kind and casts target and
 * payload to what that branch expects, so a mismatched pair fails with ClassCastException only
 * when run is called. Most branches take a presenter from target and update its view with payload.
 * Branch 0 instead defers an Action until a view is attached, and branch 10 starts a resume parse
 * request. Kind 1 and any value above 10 reach the final else branch. apply and execute never read
 * kind: apply returns a new ResponseHandler.Success, and execute records dropped-log counts.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import app.callbacks.DispatchingCallback
import app.apply.PostApplyController
import app.benefits.navigator
import app.base.Screen
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.JobSearchFragment
import app.curriculum.upload.ParsingLoadingDialog
import app.di.ServiceLocator
import app.image.request.DateUtils
import app.job.presenter.JobDetailPresenter
import app.job.presenter.JobSearchFragmentPresenter
import app.job.presenter.JobSearchOrderSelectionPresenter
import app.job.presenter.JobSearchPresenter2
import app.job.presenter.TagsCallback
import app.profile.callbacks.CurriculumTask
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.profile.callbacks.LanguageSelectionPresenter
import app.profile.callbacks.ProfileCurriculumHandler
import app.profile.callbacks.SelectMultItemPresenter
import app.register.ConsentPresenter
import app.requests.RequestRegistry
import review.ReviewPresenter
import app.review.ReviewAppFragment
import app.sync.ResponseHandler
import app.user.presenter.UserPresenter
import com.melratra.app.api.error.domain.ApiResponseError
import com.melratra.app.feature.job.domain.JobAdDetail
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.register.domain.ProfilePayload
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.user.domain.Language
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.domain.UploadParserCVBody
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.UserProfileMapper
import com.melratra.app.feature.user.view.LanguageSelectionActivity
import com.melratra.app.feature.user.view.SelectMultItemActivity
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableMap
import tags.ColorTagItem
import tags.SubAreaTagItem
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore

/**
 * Callback whose behaviour in [run] is selected by [kind]; [target] and [payload] carry its arguments.
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Action, Function<Any, Any>, SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Maps every incoming item to a fresh ResponseHandler.Success and discards the item itself.
     */
    override fun apply(o: Any): Any {
        return ResponseHandler.Success()
    }

    /**
     * Target is the metrics store; payload must map a log source String to an Int count. Each entry records that many drops
     * with reason INVALID_PAYLOD, an empty map records nothing, and null is always returned.
     */
    override fun execute(): Any? {
        val metricsStore = target as ClientHealthMetricsStore
        val counts = payload as Map<*, *>
        for (entry in counts.entries) {
            // A non-Int count or a non-String key throws here, after earlier entries have already
            // been recorded.
            val count = (entry.value as Int).toLong()
            val reason = LogEventDropped.Reason.INVALID_PAYLOD
            val logSource = entry.key as String
            metricsStore.recordLogEventDropped(count, reason, logSource)
        }
        return null
    }

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as BasePresenter<*>
                val action = payload as Action
                // With a view attached, the action runs at once on the calling thread.
                if (presenter.isViewAttached()) {
                    action.run()
                } else {
                    // Keeps the action until a view is attached to this presenter again.
                    val request = RequestRegistry.PendingRequest<Any?>(action)
                    val registry = ServiceLocator.get(RequestRegistry::class.java)
                    // Pending actions are grouped by the presenter's toString(), so presenters
                    // with equal strings share one list.
                    val key = presenter.toString()
                    val pending = registry.pendingRequests
                    var list = pending[key]
                    // The list is created on first use and stored in the map, so later deferrals
                    // for the same key append to it.
                    if (list == null) {
                        list = ArrayList()
                        pending[key] = list
                    }
                    list.add(request)
                }
            }
            2 -> {
                val detail = target as JobAdDetail
                // Without a view, the safe call below does nothing. Otherwise the ad is shown with
                // a header built from the same detail.
                val presenter = payload as JobDetailPresenter
                (presenter.view as JobDetailFragment?)?.showJobAd(detail, JobDetailPresenter.buildHeader(detail), app.base.NavigationSource.JOB_DETAIL)
            }
            3 -> {
                val presenter = target as JobSearchPresenter2
                val interests = payload as List<ProfessionalSubAreaInterest>?
                val view = presenter.view
                // Tags are set only when a view exists. Null interests produce an empty tag list,
                // which is still passed to setTags.
                if (view != null) {
                    val tags = ArrayList<ColorTagItem>()
                    if (interests != null) {
                        for (interest in interests) {
                            tags.add(ColorTagItem(SubAreaTagItem(interest, TagsCallback(presenter))))
                        }
                    }
                    view.binding.tagsView.setTags(tags)
                }
            }
            4 -> {
                val presenter = target as JobSearchOrderSelectionPresenter
                val order = payload as JobSearchOrder?
                val activity = presenter.view as JobSearchOrderSelectionActivity
                // The full order list is loaded first. The selection is applied only for a
                // non-null order, and notifyDataSetChanged redraws the rows with it.
                activity.adapter.replaceItems(JobSearchOrder.valuesAsList)
                if (order != null) {
                    val adapter = (presenter.view as JobSearchOrderSelectionActivity).adapter
                    adapter.selectedItem = order
                    adapter.notifyDataSetChanged()
                }
            }
            5 -> {
                val presenter = target as JobSearchFragmentPresenter
                val screen = payload as app.base.NavigationSource
                val view = presenter.view as JobSearchFragment?
                if (view != null) {
                    // This is reached only while the fragment view exists. The controller receives
                    // the view's screen context and the payload as the source screen.
                    ServiceLocator.get(PostApplyController::class.java).show(view.screenContext(), screen)
                }
            }
            6 -> {
                val presenter = target as ConsentPresenter
                val role = payload as ProfilePayload
                val view = presenter.view as ProfessionalProfileFragment
                // The payload is kept on the view and its name is also written into roleInput.
                view.profilePayload = role
                view.binding.roleInput.setValue(role.name)
            }
            7 -> {
                val presenter = target as ReviewPresenter
                val error = payload as ApiResponseError
                (presenter.view as ReviewAppFragment?)?.showMessage(error.errorMessage.toString())
            }
            8 -> {
                val presenter = target as UserPresenter
                val transaction = Transaction.ADD
                // payload is unused here. The view update goes through presenter.runOnView with a
                // DispatchingCallback built from the presenter and Transaction.ADD.
                presenter.runOnView(DispatchingCallback(17, presenter, transaction))
            }
            9 -> {
                val presenter = target as LanguageSelectionPresenter
                val language = payload as Language
                val activity: Activity = presenter.view as LanguageSelectionActivity
                // Returns the chosen language to the caller with result code 568 under
                // EXTRA_LANGUAGE_RESULT, then finishes the activity.
                activity.setResult(568, Intent().putExtra("EXTRA_LANGUAGE_RESULT", language))
                activity.finish()
            }
            10 -> {
                val presenter = target as ProfessionalExperiencePresenter
                val text = payload as String
                // An attached view is required, because a null view throws NullPointerException
                // here.
                val view = presenter.view!!
                // The dialog is stored on the view before it is shown, so the view keeps a
                // reference to it.
                view.parsingDialog = ParsingLoadingDialog()
                view.navigator().showFragment(view.parsingDialog, null)
                val repository = presenter.repository
                // The body carries the text, today's date formatted as yyyy-MM-dd, and true.
                val date = DateUtils.format(DateUtils.now(), "yyyy-MM-dd")
                val body = UploadParserCVBody(text, date, true)
                // The repository's endpoint must be a ResumeApi. The call is bound to the
                // repository and scheduled before it becomes an Observable.
                val source = (repository.endpoint as ResumeApi).parseResume(body).setRepository(repository).schedule()
                val mapper = UserProfileMapper(repository, 1)
                // Each emission is mapped through UserProfileMapper, then subscribed with a
                // CurriculumTask and a ProfileCurriculumHandler bound to this presenter.
                presenter.subscribe(ObservableMap(source.toObservable(), mapper), CurriculumTask(presenter, 4), ProfileCurriculumHandler(presenter, 2))
            }
            else -> {
                val presenter = target as SelectMultItemPresenter
                val result = payload as List<app.curriculum.SelectableItem<*>>
                val activity = presenter.view as SelectMultItemActivity
                // Items are replaced together with the screen's previously selected results, if
                // any, and the adapter is attached to the recycler view again.
                activity.multItemAdapter.updateItems(result, activity.screenDetails?.selectedResults)
                activity.binding.recyclerView.setAdapter(activity.multItemAdapter)
            }
        }
    }
}
