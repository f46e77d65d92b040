package com.melratra.app.api.observable

import android.content.Intent
import android.os.Bundle
import app.api.ApiClient
import app.callbacks.LoginConsentPresenter
import app.callbacks.RecoverPasswordPresenter
import app.createaccount.PersonalInformationFragment
import app.databinding.SettingsFormBinding
import app.errors.MessagesPresenter
import app.job.presenter.JobApplyPresenter
import app.job.presenter.RecommendedJobsPresenter
import app.job.presenter.SavedSearchesPresenter
import app.payment.checkout2.PaymentSuccessPresenter
import app.register.ConsentPresenter
import app.register.CreateAccessPresenter
import app.register.RegisterSuccessPresenter
import app.text.links.gone
import app.text.links.visible
import app.ui.list.HomeDrawerAdapter
import app.ui.list.SettingsOption
import br.com.melratra.app.vagas.empregos.R
import chat.MessagesFragment
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.auth.view.RecoverPasswordSuccessActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity
import com.melratra.app.feature.job.domain.JobAd
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import com.melratra.app.feature.policy.view.PolicyMenuActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.register.view.RegisterSuccessActivity
import com.melratra.app.feature.register.view.WebViewActivity
import education.EducationPresenter
import education.view.EducationFragment
import retrofit2.Response

/**
 * The kinds of the merged ObservableDispatcher that the callers use, each against the target the
 * caller hands in:
 * accept(): 10 = the recommended jobs arrived (list of JobAd);
 * apply(): 2 = an apply response mapped by its client, 23 = an empty response mapped by its client;
 * run(): 4 = login consent request ended, 5 = recovery e-mail sent, 9 = apply failed,
 * 11 = saved-search sync failed, 16 = chat loading hidden, 18 = payment success without a resume
 * (the profile button instead of the jobs one),
 * 20 = e-mail already taken, 21 = consent request failed, 22 = register request finished,
 * 24 = education start date after end date;
 * onItemClick(): the logged-out side menu (kind 8).
 */
class ObservableActions(@JvmField val kind: Int, @JvmField val target: Any) :
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any, Any>,
    io.reactivex.functions.Action,
    HomeDrawerAdapter.DrawerItemListener {

    override fun accept(o: Any?) {
        when (kind) {
            10 -> {
                val presenter = target as RecommendedJobsPresenter
                @Suppress("UNCHECKED_CAST")
                val jobs = (o as List<JobAd>)
                    .filter { it.id != null }
                    .map { JobRepository.toJob(it) }
                // An empty result shows the not-found message; otherwise the list is shown.
                if (jobs.isEmpty()) presenter.runGuarded(DispatchCallback(11, presenter))
                else presenter.runGuarded(ExpandedJobActions(9, presenter, jobs))
            }
            else -> throw IllegalStateException("ObservableActions kind $kind is no consumer")
        }
    }

    /** Kind 2 maps an apply response; the other kind (23) maps an empty response. */
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any {
        return when (kind) {
            2 -> (target as ApiClient<*>).mapResponse(o as Response<Any>)
            else -> (target as ApiClient<*>).mapEmptyResponse(o as Response<Any>)
        }
    }

    override fun onItemClick(c: SettingsOption?) {
        val activity = target as HomeNotLoggedActivity
        when (c) {
            SettingsOption.LOGIN -> {
                activity.getEventsRepository().trackEvents("menu_deslogado", "clique:entrar")
                activity.navigateTo(LoginActivity::class.java, false)
            }
            SettingsOption.REGISTER -> {
                activity.getEventsRepository().trackEvents("menu_deslogado", "clique:cadastre-se-gratis")
                activity.navigateTo(RegisterActivity::class.java, false)
            }
            SettingsOption.HELPER -> {
                activity.getEventsRepository().trackEvents("menu_deslogado", "link:perguntas-frequentes")
                val url = activity.getString(R.string.url_helper)
                val title = activity.getString(R.string.ic_menu_answers)
                activity.startActivity(
                    Intent(activity, WebViewActivity::class.java)
                        .putExtra("WEBVIEW_URL", url)
                        .putExtra("WEBVIEW_TITLE", title)
                )
            }
            SettingsOption.POLICY -> {
                activity.getEventsRepository().trackEvents("menu_deslogado", "clique:politicas")
                activity.navigateTo(PolicyMenuActivity::class.java, false)
            }
            else -> {}
        }
    }

    override fun run() {
        when (kind) {
            4 -> {
                val presenter = target as LoginConsentPresenter
                val activity = presenter.getView() as LoginConsentActivity
                // The consent step ends as saved, as when the consent is accepted.
                activity.hideLoading()
                activity.setResult(52546)
                activity.finish()
            }
            5 -> {
                val presenter = target as RecoverPasswordPresenter
                (presenter.getView() as RecoverPasswordActivity?)?.run {
                    val emailAddress = binding.inputField.text
                    Bundle().run {
                        putString("EMAIL", emailAddress)
                        navigateWithExtras(RecoverPasswordSuccessActivity::class.java, true, this)
                    }
                    hideLoading()
                }
            }
            9 -> {
                val presenter = target as JobApplyPresenter
                (presenter.getView() as JobApplyActivity?)?.run {
                    finishWithError(getString(R.string.generic_error_title), getString(R.string.generic_error_message))
                }
            }
            11 -> {
                val presenter = target as SavedSearchesPresenter
                // The sync button gets its text back and is enabled again so the user can retry.
                presenter.getView()?.run {
                    showMessage(getString(R.string.error_sync_jobs))
                    binding.secondaryButton.text = getString(R.string.btn_sync_jobs)
                    binding.secondaryButton.isEnabled = true
                    binding.progressBar.gone()
                    binding.warningBalloon.gone()
                }
                presenter.buildSearchJobs()
            }
            16 -> (( target as MessagesPresenter).getView() as MessagesFragment?)?.hideLoading()
            18 -> {
                val presenter = target as PaymentSuccessPresenter
                (presenter.getView() as PaymentSuccessActivity).run {
                    binding.btnGoToJobs.gone()
                    binding.btnProfile.visible()
                    // The profile button opens the home screen on the profile tab.
                    binding.btnProfile.setOnClickListener {
                        startActivityWithOptions(HomeActivity::class.java, false, null,
                            getString(R.string.app_scheme) + "://jobs.example/home?PROFILE")
                    }
                }
            }
            20 -> {
                val presenter = target as CreateAccessPresenter
                (presenter.getView() as PersonalInformationFragment?)?.run {
                    binding.phoneInput.showError(R.string.register_personal_data_email_already_taken)
                }
            }
            21 -> {
                val presenter = target as ConsentPresenter
                presenter.getView()?.run {
                    hideLoading()
                    showMessage(getString(R.string.generic_error_message))
                }
            }
            22 -> (( target as RegisterSuccessPresenter).getView() as RegisterSuccessActivity?)?.hideLoading()
            24 -> {
                val presenter = target as EducationPresenter
                // In the education form the end date input sits in the password slot.
                (presenter.getView() as EducationFragment?)?.binding?.endDateInput?.showError(
                    R.string.warning_message_start_date_bigger_than_end_date_for_education
                )
            }
            else -> throw IllegalStateException("ObservableActions kind $kind is no action")
        }
    }
}

private val SettingsFormBinding.endDateInput get() = inputPassword
