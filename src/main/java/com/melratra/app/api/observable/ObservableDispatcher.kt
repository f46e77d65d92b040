/*
 * Routes many unrelated callbacks through one class. Each interface method casts target to the
 * type its branch expects. Where several behaviours share a method, that method switches on kind.
 * The RxJava Consumer, Function and Action entry points finish presenter or repository work,
 * mostly by posting dispatcher objects through runOnView or by calling view methods directly. The
 * listener interfaces handle scrolling, pull-to-refresh, drawer clicks, a live search query and
 * task completion. Only the two constructor values are stored, so a mismatched kind and target
 * fails with a ClassCastException when the callback fires, not when the object is built.
 */
package com.melratra.app.api.observable

import app.text.links.gone
import app.text.links.visible
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.LoginByCodeActivity
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.auth.view.RecoverPasswordSuccessActivity
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.repository.RefreshCallback
import com.melratra.app.feature.job.view.CVSubmissionActivity
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import com.melratra.app.feature.policy.view.PolicyActivity
import com.melratra.app.feature.policy.view.PolicyMenuActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.register.view.RegisterFormFragment
import com.melratra.app.feature.register.view.RegisterSuccessActivity
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.google.android.gms.tasks.Task
import app.job.presenter.AppliesPresenter
import app.job.presenter.JobApplyPresenter
import app.job.presenter.JobListPresenter
import app.job.presenter.SyncJobsPresenter
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.CvSubmission
import app.competitiveness2.CvSubmissionPresenter
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.PendingAction
import app.livesearch.LiveSearchPresenter
import app.payment.checkout2.PaymentSuccessPresenter
import h9.ReloadListener
import app.apply.ApplyRepository
import app.profile.callbacks.ItemListPresenter
import app.profile.callbacks.SelectMultItemAction
import app.profile.callbacks.SelectMultItemPresenter
import app.profile.callbacks.SelectProfessionalAreaPresenter
import app.callbacks.LoginByCodePresenter
import app.callbacks.LoginConsentPresenter
import app.callbacks.RecoverPasswordPresenter
import app.register.ConsentPresenter
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.LoginCodeFragment
import retrofit2.Response
import app.subscription.api.SubscriptionClient
import strings.StringUtils
import app.registration.RequestCallbacks
import app.di.ServiceLocator
import app.errors.MessagesPresenter
import app.network.ConsumerDispatcher
import app.register.CreateAccessPresenter
import app.register.RegisterPresenter
import app.register.RegisterSuccessPresenter
import chat.MessagesFragment
import app.createaccount.PersonalInformationFragment
import app.home.menu.JobSuggestionsAction
import education.EducationPresenter
import app.callback.ViewDispatcher
import app.benefits.JobSuggestionFragment
import navigation.g_2
import app.base.TransitionType
import app.ui.list.HomeDrawerAdapter
import app.ui.list.SettingsOption
import education.view.EducationFragment
import app.review2.InAppReviewManager
import java.util.concurrent.CountDownLatch

/**
 * Shared callback implementation; [kind] selects which behaviour runs against [target].
 */
class ObservableDispatcher(
        @JvmField val kind: Int,
        @JvmField val target: Any
) : io.reactivex.functions.Consumer<Any?>, com.google.android.gms.tasks.OnCompleteListener<Any?>, io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Action, g_2.b_2, HomeDrawerAdapter.DrawerItemListener,
        NestedScrollView.OnScrollChangeListener, RefreshCallback, SwipeRefreshLayout.OnRefreshListener, ReloadListener {

    /**
     * Ignores kind and always treats target as a JobDetailFragment. The work it hands on is a
     * kind-11 ObservableActionDispatcher bound to the same fragment, wrapped in a PendingAction
     * and passed with null.
     */
    override fun a() {
        val fragment = target as JobDetailFragment
        fragment.k().O(PendingAction(ObservableActionDispatcher(11, fragment)), null)
    }

    /**
     * The type of o depends on the branch. Kinds 0 and 27 and the fallback expect a Retrofit
     * Response, kind 10 expects a list of JobAd, and kind 15 never reads o. Any kind not listed
     * here falls into the SelectMultItemPresenter branch.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 ->
                ObservableRequestFlow.onResponse(
                        target as String, o as Response<*>
                )
            // Ads with a null id are dropped before mapping. For example, three ads where one has
            // no id give two mapped jobs for the view.
            10 -> {
                val presenter = target as JobListPresenter
                @Suppress("UNCHECKED_CAST")
                val jobs = (o as List<JobAd>)
                    .filter { it.id != null }
                    .map { JobRepository.mapJobAd(it) }
                // An empty result posts view action 11 first. The list is still posted with kind 9
                // afterwards, even when it is empty, so both actions reach the view in that order.
                if (jobs.isEmpty()) presenter.runOnView(ViewActionDispatcher(11, presenter))
                presenter.runOnView(ViewActionArgsDispatcher(9, presenter, jobs))
            }
            27 -> {
                ItemListPresenter.handleResponse(target as ItemListPresenter, o as Response<*>)
            }
            15 -> {
                val callbacks = target as RequestCallbacks
                // Only the success runnable fires, and the emitted value is discarded.
                callbacks.onSuccess.run()
            }

            else -> {
                val presenter = target as SelectMultItemPresenter
                val response = o as Response<*>
                // Posted before mapping, so this action runs even when mapItems returns null.
                presenter.runOnView(SelectMultItemAction(presenter, 1))
                // The mapped items are posted with ViewDispatcher kind 11 only when mapItems
                // returns non-null. A null result leaves only the earlier action.
                presenter.responseMapper.mapItems(response)?.let {
                    presenter.runOnView(
                      ViewDispatcher(
                        11,
                        presenter,
                        it
                      )
                    )
                }
            }
        }
    }

    /**
     * Kind 2 maps through ApplyRepository. Any other kind is taken as a SubscriptionClient response.
     */
    override fun apply(o: Any): Any {
        // Both branches require o to be a Retrofit Response, and anything else throws
        // ClassCastException.
        return when (kind) {
            2 -> (this.target as ApplyRepository).mapResponse(o as Response<*>)
            else -> (this.target as SubscriptionClient).mapEmptyResponse(o as Response<*>)
        }
    }

    /**
     * Fires on every scroll change once the view can no longer scroll downward, which is
     * canScrollVertically(1) returning false, and only while the adapter has items. The scroll
     * offsets are not read.
     */
    override fun onScrollChange(nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val fragment = target as AppliedJobsFragment
        if (
                !nestedScrollView.canScrollVertically(1) &&
                fragment.adapter.items.isNotEmpty()
        ) {
            // The last loaded item's job id is sent as the paging cursor, and 1 is sent when its
            // jobAd or id is null. The selected filter's type is sent as null when no filter is
            // selected.
            val lastId = fragment.adapter.items.last().jobAd?.id ?: 1L

            (fragment.presenter as AppliesPresenter)
                    .loadMoreApplies(
                            lastId,
                            fragment.selectedFilter?.type,
                            fragment.extraFilter
                    )
        }
    }

    /**
     * Ignores kind. The target must be a LiveSearchActivity whose presenter is a
     * LiveSearchPresenter.
     */
    override fun c(query: String?) {
        val presenter = (target as LiveSearchActivity).presenter as LiveSearchPresenter
        // A blank or null query, as judged by StringUtils.isBlank, starts no search and posts view
        // action 19 instead.
        if (StringUtils.isBlank(query)) {
            presenter.runOnView(ViewActionDispatcher(19, presenter))
        } else {
            // Otherwise subscribes to the repository search, passing SharedActions 23 and
            // ConsumerDispatcher 22, both bound to the presenter.
            presenter.subscribe(
                    presenter.repository.search(query),
                    androidx.core.app.SharedActions(23, presenter),
                    ConsumerDispatcher(22, presenter)
            )
        }
    }

    /**
     * Each handled drawer option first records an event under the same category, then opens its
     * screen. A null option or any unlisted option does nothing.
     */
    override fun onItemClick(c: SettingsOption?) {
        val activity = target as HomeNotLoggedActivity
        when (c) {
            SettingsOption.LOGIN -> {
                activity.eventsRepository.trackEvents("menu_deslogado", "clique:entrar")
                activity.navigateTo(LoginActivity::class.java, false)
            }
            SettingsOption.REGISTER -> {
                activity.eventsRepository.trackEvents("menu_deslogado", "clique:cadastre-se-gratis")
                activity.navigateTo(RegisterActivity::class.java, false)
            }
            SettingsOption.HELPER -> {
                activity.eventsRepository.trackEvents("menu_deslogado", "link:perguntas-frequentes")
                // Help opens WebViewActivity, with the URL and title read from string resources.
                // They are passed under the WEBVIEW_URL and WEBVIEW_TITLE extra keys.
                val url = activity.getString(br.com.melratra.app.vagas.empregos.R.string.url_helper)
                val title = activity.getString(br.com.melratra.app.vagas.empregos.R.string.ic_menu_answers)

                activity.startActivity(
                        Intent(activity, WebViewActivity::class.java)
                                .putExtra("WEBVIEW_URL", url)
                                .putExtra("WEBVIEW_TITLE", title)
                )
            }
            SettingsOption.POLICY -> {
                activity.eventsRepository.trackEvents("menu_deslogado", "clique:politicas")
                activity.navigateTo(PolicyMenuActivity::class.java, false)
            }
            else -> {}
        }
    }

    /**
     * Calls refresh only when the presenter is non-null. It then resets the scroll listener's
     * paging counters to page 0 with a previous total of 0, if a listener is set.
     */
    override fun onRefresh() {
        val fragment = target as MessagesFragment
        (fragment.presenter as MessagesPresenter?)?.refresh()
        fragment.scrollListener?.run {
            currentPage = 0
            previousTotal = 0
            loading = true
        }
    }

    /**
     * Counts the latch down once per completed task, whether the task succeeded or failed, because
     * the result is never inspected. A thread waiting on the latch resumes when the count reaches
     * zero.
     */
    override fun onComplete(task: Task<Any?>) {
        val countDownLatch = target as CountDownLatch
        countDownLatch.countDown()
    }

    /**
     * Each kind finishes one presenter's request by updating its view, and unlisted kinds fall to
     * the SelectProfessionalAreaPresenter branch. Branches using a nullable cast with ?. skip the
     * view work when the view is null. Kinds 3, 4, 6, 13 and 18 cast to a non-null type, which
     * throws if the view is null.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val presenter = target as LoginByCodePresenter

                (presenter.view as LoginByCodeActivity)
                        .showFragment(LoginCodeFragment::class.java, null, TransitionType.NONE, false)
            }
            4 -> {
                val presenter = target as LoginConsentPresenter

                (presenter.view as LoginConsentActivity).hideLoading()
                (presenter.view as LoginConsentActivity).onConsentSaved()
            }
            5 -> {
                val presenter = target as RecoverPasswordPresenter

                (presenter.view as RecoverPasswordActivity?)?.run {
                    // The entered email travels to the success screen in a Bundle under EMAIL.
                    // Loading is hidden only after navigation has been requested.
                    val emailAddress = binding.inputField.text

                    Bundle().run {
                        putString("EMAIL", emailAddress)
                        navigateWithExtras(RecoverPasswordSuccessActivity::class.java, true, this)
                    }

                    hideLoading()
                }
            }
            6 -> {
                val fragment = (target as JobSuggestionsAction).presenter.view as JobSuggestionFragment

                // Fetches the shared InAppReviewManager from ServiceLocator and starts a review
                // from the suggestion fragment.
                ServiceLocator.get(InAppReviewManager::class.java).launchReview(fragment.k())
            }
            20 -> {
                val presenter = target as CreateAccessPresenter

                (presenter.view as PersonalInformationFragment?)?.run {
                    // The email-already-taken message is attached to the phone input field.
                    binding.phoneInput.showError(br.com.melratra.app.vagas.empregos.R.string.register_personal_data_email_already_taken)
                }
            }
            // Hides loading, then shows the generic error message. Each call is skipped when the
            // view is null.
            21 -> {
                val presenter = target as RegisterPresenter

                (presenter.view as RegisterFormFragment?)?.hideLoading()
                (presenter.view as RegisterFormFragment?)?.run {
                    showErrorMessage(
                            getString(
                                    br.com.melratra.app.vagas.empregos.R.string.generic_error_message
                            )
                    )
                }
            }
            9 -> {
                val presenter = target as JobApplyPresenter

                (presenter.view as JobApplyActivity?)?.run {
                    showErrorDialog(
                            getString(br.com.melratra.app.vagas.empregos.R.string.generic_error_title),
                            getString(br.com.melratra.app.vagas.empregos.R.string.generic_error_message)
                    )
                }
            }
            24 -> {
                val presenter = target as EducationPresenter
                (presenter.view as EducationFragment?)?.binding?.inputEndDate?.showError(
                        br.com.melratra.app.vagas.empregos.R.string.warning_message_start_date_bigger_than_end_date_for_education
                )
            }
            19 -> {
                val presenter = target as ConsentPresenter
                (presenter.view as PolicyActivity?)?.hideLoading()
                (presenter.view as PolicyActivity?)?.onPolicyRequestFinished()
            }
            // Handles a failed sync by resetting the screen. It shows the error, restores and
            // re-enables the sync button, and hides the loading indicator and the warning balloon.
            // Only after that is onSyncFinished called.
            11 -> {
                val presenter = target as SyncJobsPresenter

                presenter.view.run {
                    showErrorMessage(getString(br.com.melratra.app.vagas.empregos.R.string.error_sync_jobs))
                    binding.run {
                        btnSyncJobs.text = k().getString(br.com.melratra.app.vagas.empregos.R.string.btn_sync_jobs)
                        btnSyncJobs.isEnabled = true
                        loading.gone()
                        selectionWarningBalloon.gone()
                    }
                }

                presenter.onSyncFinished()
            }
            18 -> {
                val presenter = target as PaymentSuccessPresenter

                (presenter.view as PaymentSuccessActivity).run {
                    binding.btnGoToJobs.gone()
                    binding.btnProfile.visible()
                    // The profile button is wired to ClickDispatcher kind 19, bound to this
                    // activity.
                    binding.btnProfile.setOnClickListener(ClickDispatcher(19, this))
                }
            }
            16 -> {
                val presenter = target as MessagesPresenter

                (presenter.view as MessagesFragment?)?.hideLoading()
            }
            13 -> {
                val presenter = target as CvSubmissionPresenter

                // The filter list is built locally with fixed ids 1 to 4. The first entry has null
                // as its third value, and the others carry apply-others, apply-auto and
                // apply-turbo.
                val list = ArrayList<CvSubmission>()

                list.add(CvSubmission(1L, "Todos", null))
                list.add(CvSubmission(2L, "Candidatura simples", "apply-others"))
                list.add(CvSubmission(3L, "Envio automático (Autoenvio de CV)", "apply-auto"))
                list.add(CvSubmission(4L, "Envio Turbo", "apply-turbo"))

                val activity = presenter.view as CVSubmissionActivity
                activity.showSubmissionFilters(list)
            }
            22 -> {
                val presenter = target as RegisterSuccessPresenter
                (presenter.view as RegisterSuccessActivity?)?.onRegisterRequestFinished()
            }
            25 -> {
                val presenter = target as LiveSearchPresenter
                // Kind 25 closes the live search screen through the view's back handling.
                presenter.view.onBackPressed()
            }
            else ->
                (target as SelectProfessionalAreaPresenter).view.hideLoading()
        }
    }
}
