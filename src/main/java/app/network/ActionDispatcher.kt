/*
 * Routes callbacks from many unrelated sources through one class: Retrofit body conversion, RxJava
 * consumers, functions and actions, push notification building, location search, activity results,
 * completion and billing purchase updates. Each instance pairs an integer `kind` with an untyped
 * `target`, and every method casts `target` to the type its branch expects, so a caller must pass
 * a kind and target that belong together or the cast throws ClassCastException. Methods that
 * switch on `kind` send every unlisted code to their `else` branch, which still casts. Results
 * travel back by calling presenter `runOnView`, touching views directly, or returning a mapped
 * value to the stream.
 */
package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.NotificationCompat

import com.android.billingclient.api.Purchase
import com.melratra.app.api.observable.SingleRequestFlow
import com.melratra.app.feature.auth.view.ForgotPasswordActivity
import com.melratra.app.feature.auth.view.LoginConsentActivity
import com.melratra.app.feature.auth.view.RecoverPasswordActivity
import com.melratra.app.feature.config.domain.ErrorMessage
import com.melratra.app.feature.config.handler.AppMessagesHandler
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.job.view.JobApplyActivity
import com.melratra.app.feature.location.domain.Region
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.register.view.ProfessionalProfileFragment
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.ExperienceAnalysisResponse
import com.melratra.app.feature.user.domain.ResumeInfo
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.livesearch.SearchException
import com.melratra.app.feature.user.repository.ProfileRepository
import com.melratra.app.feature.user.view.DownloadResumeActivity
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage

import actions.ErrorAction
import app.callbacks.ForgotPasswordPresenter
import app.callbacks.LoginConsentPresenter
import auth.PresenterAction
import app.payment.checkout.CheckoutViewModel
import callbacks.CompletionListener
import chat.MessagesFragment
import checkout.CheckoutPresenter
import clicks.ClickAction
import app.di.ServiceLocator
import app.text.links.gone
import home.HomeContentFragment
import app.benefits.HomeFragment
import app.job.presenter.JobApplyPresenter
import jobapply.ResponseAction
import app.jobs.adapters.JobSearchAdapter
import app.competitiveness2.JobSearchFragment
import app.home.menu.HomePresenter
import livesearch.SearchPresenter
import app.location.LocationSelectionPresenter
import login.LoginByCodeRepository
import app.errors.MessagesPresenter
import app.push.NotificationDisplayer
import notifications.PendingIntentHelper
import onboarding.OnBoardingRegisterPresenter
import app.profile.callbacks.CourseCompsPresenter
import app.profile.callbacks.ExperiencePresenter
import app.profile.callbacks.MiniResumePresenter
import app.profile.callbacks.ResumeDownloadPresenter
import app.profile.callbacks.SelectMultItemPresenter
import app.profile.callbacks.SelectProfessionalAreaPresenter
import purchases.OnPurchasesListener
import app.register.ConsentPresenter
import app.register.RegisterPresenter
import reporting.ErrorReporter
import resume.CloseClickAction
import app.curriculum.MiniResumeFragment
import search.SearchBox
import app.createaccount.PersonalInformationFragment
import app.storage.KeyValueStore
import suggestions.HomeSuggestions
import app.image.request.TextUtils2
import util.ColorUtils

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response

import java.security.SecureRandom

/**
 * Both constructor values are fixed for the object's lifetime; `kind` picks the branch inside
 * `accept`, `apply`, `onComplete` and `run`, while `onSearch`, `convert`, `onPurchases`,
 * `setupNotificationBuilder` and `onActivityResult` ignore it and only cast `target`.
 */
class ActionDispatcher(val kind: Int, val target: Any?) :
    Converter<ResponseBody, Any>,
    io.reactivex.functions.Function<Any?, Any?>,
    NotificationManager.NotificationBuilder,
    io.reactivex.functions.Action,
    SearchBox.OnSearchListener,
    ActivityResultCallback<ActivityResult>,
    io.reactivex.functions.Consumer<Any?>,
    CompletionListener,
    OnPurchasesListener {

    /**
     * Consumer entry point; `t` is the emitted item, whose expected type depends on `kind` (a list
     * for 13, resume info for 26, an analysis response for 25, a throwable for 22, a Retrofit
     * response otherwise); kinds 16 and 23 ignore it.
     */
    override fun accept(t: Any?) {
        when (kind) {
            13 -> {
                val suggestions = target as HomeSuggestions
                @Suppress("UNCHECKED_CAST")
                val response =
                    t as List<Nothing>

                // The whole list is replaced rather than merged, so the full-data-set notify is
                // needed for the adapter to redraw every row.
                suggestions.items = response
                suggestions.notifyDataSetChanged()
            }

            16 -> {
                val presenter = target as CheckoutPresenter
                presenter.onResult.run()
            }

            26 -> {
                val presenter = target as MiniResumePresenter
                val resumeInfo =
                    t as ResumeInfo?
                val fragment = presenter.getView() as MiniResumeFragment
                // Loading is hidden before the null check so the spinner goes away on both the
                // failure and the success path.
                fragment.hideLoading()
                // A null result and a result without a curriculum are both treated as a save
                // failure: a long toast is shown and nothing is sent to the edit activity.
                if (resumeInfo == null || resumeInfo.curriculum == null) {
                    Toast
                        .makeText(
                            (presenter.getView() as MiniResumeFragment).context,
                            br.com.melratra.app.vagas.empregos.R.string.cant_save_curriculum,
                            Toast.LENGTH_LONG
                        ).show()
                } else {
                    val curriculum = resumeInfo.curriculum
                    val data = SectionData()
                    val bundle = Bundle()

                    // Only the mini resume of the edited curriculum is replaced
                    fragment.curriculum?.miniResume = curriculum.miniResume
                    // The fragment's own curriculum, now carrying the server's mini resume, is
                    // what gets serialized; if the fragment holds no curriculum, null is stored
                    // under the key.
                    bundle.putSerializable("CURRICULUM", fragment.curriculum)
                    // Section MINI_RESUME with UPDATE tells the hosting edit activity which part
                    // of the profile changed and how to apply the bundle.
                    data.section = EditableSections.MINI_RESUME
                    data.transaction = Transaction.UPDATE
                    data.data = bundle
                    (fragment.requireActivity() as ProfileSectionEditActivity).applySectionData(data)
                }
            }

            25 -> {
                val presenter = target as ExperiencePresenter
                val experienceAnalysisResponse =
                    t as ExperienceAnalysisResponse

                val message = experienceAnalysisResponse.message
                // Only the message text is passed on, wrapped in a PresenterAction with code 20
                // that the presenter runs against its view.
                presenter.runOnView(PresenterAction(20, presenter, message))
            }

            23 -> {
                val presenter = target as CourseCompsPresenter
                CourseCompsPresenter.handleError(presenter)
            }

            22 -> {
                val presenter = target as SearchPresenter
                val throwable =
                    t as Throwable?

                if (throwable != null) {
                    // Only non-null throwables are reported, each wrapped in SearchException; a
                    // null item does nothing.
                    ServiceLocator.get(
                        ErrorReporter::class.java
                    ).report(
                        SearchException(throwable)
                    )
                }
            }

            else -> {
                // Every kind not listed above lands here and must carry a
                // SelectProfessionalAreaPresenter target.
                val presenter = target as SelectProfessionalAreaPresenter
                val response = t as Response<*>?

                if (response != null) {
                    // A non-null response goes to the view as ResponseAction code 10; null is
                    // turned into ErrorAction code 22, so the view always gets exactly one action.
                    presenter.runOnView(ResponseAction(10, presenter, response))
                } else {
                    presenter.runOnView(ErrorAction(22, presenter))
                }
            }
        }
    }

    /**
     * RxJava mapping step; each branch returns the value that continues down the stream, and for
     * kinds 1, 5, 6 and 10 as well as the default the work is delegated to the target's own
     * mapper.
     */
    override fun apply(t: Any?): Any? =
        when (kind) {
            1 -> {
                val flow = target as SingleRequestFlow
                val errorMessage =
                    t as ErrorMessage
                SingleRequestFlow.onErrorMessage(flow, errorMessage)
            }

            5 -> {
                val repository = target as LoginByCodeRepository
                val response = t as Response<*>

                repository.mapEmptyResponse(response)
            }

            6 -> {
                val handler = target as AppMessagesHandler
                val response = t as Response<*>
                AppMessagesHandler.onMessagesResponse(handler, response)
            }

            10 -> {
                val repository = target as JobRepository
                val expandedJobSearchResponse =
                    t as Response<*>

                repository.mapResponse(expandedJobSearchResponse)
            }

            14 -> {
                // For kind 14 the target is the search text itself, not a presenter.
                val searchText = target as String
                @Suppress("UNCHECKED_CAST")
                val regions = t as List<Region>
                val filtered =
                    mutableListOf<Any>()

                // Regions are tested one by one with accent-insensitive matching and kept in input
                // order; an empty input list yields an empty result.
                for (region in regions) {
                    if (TextUtils2.matchesIgnoringAccents(
                            region.name, searchText
                        )
                    ) {
                        filtered.add(region)
                    }
                }

                // A new list is returned, so the list passed in is left untouched.
                filtered
            }

            else -> {
                val repository = target as ProfileRepository
                val initialProfileResponse =
                    t as Response<*>

                repository.mapResponse(initialProfileResponse)
            }
        }

    override fun onComplete() {
        when (kind) {
            8 -> {
                val fragment = target as HomeContentFragment
                val binding = fragment.binding
                val clickAction = ClickAction(6, fragment)
                // The action view gets its click handler only once the stream completes; each
                // completion replaces any earlier listener.
                binding.actionView.setOnClickListener(clickAction)
            }

            else -> {
                // Any kind other than 8 expects a JobSearchAdapter and just invokes its stored
                // listener.
                val adapter = target as JobSearchAdapter
                adapter.listener.invoke()
            }
        }
    }

    /**
     * Search stays silent until a state is selected; a null state or null query skips the city
     * lookup entirely.
     */
    override fun onSearch(query: String?) {
        val activity = target as LocationSelectionActivity
        val state = activity.state

        if (state != null && query != null) {
            val presenter = activity.presenter as LocationSelectionPresenter
            val stateId = state.id
            // The state id is widened to Long because the presenter's city search takes that type.
            presenter.searchCities(stateId.toLong(), query)
        }
    }

    /**
     * Wraps another Retrofit converter held in `target`, letting an empty body map to null instead
     * of reaching the delegate.
     */
    override fun convert(value: ResponseBody): Any? {
        @Suppress("UNCHECKED_CAST")
        val delegate = target as Converter<ResponseBody, *>

        // An empty body is converted to null instead of being parsed
        return if (value.contentLength() == 0L) {
            null
        } else {
            delegate.convert(value)
        }
    }

    /**
     * Decides the acknowledgement flag from the billing purchase list; an empty list means nothing
     * is outstanding, so `j` gets true.
     */
    override fun onPurchases(purchases: List<Purchase>) {
        val viewModel = target as CheckoutViewModel

        if (purchases.isNotEmpty()) {
            // 2 is the pending purchase state
            val hasPending = purchases.any { it.purchaseState == 2 }
            // The pending check runs first and calls `i(false)`, and `j` is still called below, so
            // both calls can happen for one update.
            if (hasPending) {
                viewModel.isPurchaseAcknowledged.i(false)
            }

            val unacknowledged = purchases.filter { !it.isAcknowledged }
            val ackUser =
                (viewModel.storage.value as KeyValueStore).get("USER_ACK_GOOGLE") as String?
            val acknowledged = viewModel.isPurchaseAcknowledged

            // For example, one unacknowledged purchase with a stored USER_ACK_GOOGLE id of "7"
            // while the session user is "9" passes false; if the stored id is also "9", true is
            // passed despite the unacknowledged purchase.
            if (unacknowledged.isNotEmpty() && ackUser != viewModel.getUserSession().getUserId()) {
                acknowledged.j(false)
            } else {
                acknowledged.j(true)
            }
        } else {
            viewModel.isPurchaseAcknowledged.j(true)
        }
    }

    /**
     * RxJava completion action; each kind performs one view-side step on its presenter's view once
     * the upstream work finishes.
     */
    override fun run() {
        when (kind) {
            3 -> {
                val presenter = target as ForgotPasswordPresenter

                (presenter.getView() as ForgotPasswordActivity)
                    .openActivity(RecoverPasswordActivity::class.java, false)
            }

            4 -> {
                val presenter = target as LoginConsentPresenter
                val activity = presenter.getView() as LoginConsentActivity

                activity.hideLoading()
                // The custom result code is set before finishing so that the launching screen
                // receives it.
                activity.setResult(52546)
                activity.finish()
            }

            7 -> {
                val presenter = target as HomePresenter
                // The view may already be gone; when null, nothing is opened.
                val fragment = presenter.getView() as HomeFragment?
                if (fragment != null) {
                    fragment.getBaseActivity().openActivity(ReturningUserActivity::class.java, true)
                }
            }

            9 -> {
                val presenter = target as JobApplyPresenter
                val activity = presenter.getView() as JobApplyActivity?
                activity?.finishFlow()
            }

            17 -> {
                val presenter = target as MessagesPresenter
                val fragment = presenter.getView() as MessagesFragment?
                fragment?.hideLoading()
            }

            18 -> {
                val presenter = target as OnBoardingRegisterPresenter
                val activity =
                    presenter.getView()

                // Without an attached view the branch does nothing; the flag value is cast to
                // Boolean, so a null value would throw here.
                if (activity != null) {
                    if (presenter.isPlanSiteVisible.value as Boolean) {
                        val binding =
                            activity.binding

                        val message = binding.txvInterestPlanSite
                        com.skydoves.balloon.a_2.a0(message)
                    } else {
                        val binding =
                            activity.binding

                        val message = binding.txvInterestPlanSite
                        com.skydoves.balloon.a_2.z(message)
                    }

                    return
                }
            }

            20 -> {
                val presenter = target as RegisterPresenter
                val fragment =
                    presenter.getView() as PersonalInformationFragment?

                fragment?.finishStep()
            }

            21 -> {
                val presenter = target as ConsentPresenter
                val fragment =
                    presenter.getView() as ProfessionalProfileFragment

                fragment.hideLoading()
            }

            24 -> {
                val presenter = target as ResumeDownloadPresenter
                val activity =
                    presenter.getView() as DownloadResumeActivity?
                activity?.hideLoading()

                val downloadResumeActivity =
                    presenter.getView() as DownloadResumeActivity?
                if (downloadResumeActivity != null) {
                    // The job ad detail is copied from the apply info (null when none is set) and
                    // returned with result code -1, which is RESULT_OK.
                    val result = Intent()
                    result.putExtra(
                        "JOB_AD_DETAIL",
                        downloadResumeActivity.applyInfo?.jobAdDetail
                    )
                    downloadResumeActivity.setResult(-1, result)
                    downloadResumeActivity.finish()
                }
            }

            else -> {
                // Every remaining kind expects a SelectMultItemPresenter whose view shows a
                // selection-limit warning.
                val presenter = target as SelectMultItemPresenter
                val activity = presenter.getView()

                val binding =
                    activity.binding

                val message = binding.selectionLimitExceeded
                com.skydoves.balloon.a_2.a0(message)
                val screenDetails = activity.getScreenDetails()

                if (screenDetails != null) {
                    val multBinding =
                        activity.binding

                    val messageText =
                        screenDetails.warningMaxSelectedItemMessage
                    // MESSAGE_MAX_COUNT falls back to MAX_COUNT, which falls back to 0; for
                    // example, an intent carrying only MAX_COUNT 5 yields maxCount 5 for the
                    // message.
                    val maxCountDefault =
                        activity.intent.getIntExtra(
                            "data.MAX_COUNT",
                            0
                        )
                    val maxCount =
                        activity.intent.getIntExtra(
                            "data.MESSAGE_MAX_COUNT",
                            maxCountDefault
                        )
                    // The screen's warning text is used as a format string, with maxCount filling
                    // its placeholder.
                    multBinding.selectionLimitExceeded.setMessage(
                        String.format(messageText, maxCount)
                    )
                }

                val closeBinding =
                    activity.binding

                // The close icon gets a CloseClickAction with code 5 bound to the same activity.
                closeBinding.selectionLimitExceeded.setCloseIconClickListener(
                    CloseClickAction(5, activity)
                )
            }
        }
    }

    /**
     * Builds each Marketing Cloud push notification; the `context` parameter is not used, and
     * every Android call takes `target`, which must be a Context.
     */
    override fun setupNotificationBuilder(
        context: Context,
        notificationMessage: NotificationMessage
    ): NotificationCompat.Builder {
        val notificationChannel =
            NotificationManager.createDefaultNotificationChannel(target as Context)

        val builder =
            NotificationManager.getDefaultNotificationBuilder(
                target as Context,
                notificationMessage,
                notificationChannel,
                br.com.melratra.app.vagas.empregos.R.drawable.melratra_notification_icon_default_small
            )

        builder.f(
            NotificationDisplayer.getLargeIcon(target as Context)
        )

        builder.d(notificationMessage.alert())

        // The title is wrapped in bold tags and parsed as HTML so it renders in bold.
        val titleSpanned =
            Html.fromHtml("<b>" + notificationMessage.title() + "</b>")

        builder.e(titleSpanned)

        builder.u.icon =
            br.com.melratra.app.vagas.empregos.R.drawable.melratra_notification_icon_default_small

        builder.c(true)

        builder.n = true

        val bigTextStyle = NotificationCompat.BigTextStyle()
        // The expanded style is built from the same alert text that is set as the collapsed body.
        bigTextStyle.e = NotificationCompat.Builder.b(notificationMessage.alert())

        builder.h(bigTextStyle)

        builder.q = ColorUtils.getColor(
            target as Context,
            br.com.melratra.app.vagas.empregos.R.color.primary
        )

        val deepLink = notificationMessage.url()
        // A new random id is drawn for every notification and handed to PendingIntentHelper
        // together with the VIEW intent.
        val notificationId =
            SecureRandom().nextInt()

        // A null or empty URL leaves the notification without a content intent; otherwise the URL
        // is opened with ACTION_VIEW through the analytics redirect, and the `!!` throws if the
        // helper returned null.
        if (deepLink == null || deepLink.length == 0) {
            builder.g = null
        } else {
            val contentIntent =
                PendingIntentHelper.createActivityIntent(
                    target as Context,
                    notificationId,
                    Intent("android.intent.action.VIEW", Uri.parse(deepLink))
                )

            builder.g =
                NotificationManager.redirectIntentForAnalytics(
                    target as Context, contentIntent!!, notificationMessage, true
                )
        }

        return builder
    }

    /**
     * Only RESULT_OK (-1) triggers a refresh; a cancelled or other result leaves the search screen
     * unchanged.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as JobSearchFragment
        val resultCode = result.resultCode
        val isResultOk = resultCode == Activity.RESULT_OK

        if (isResultOk) {
            val keyValueStore =
                fragment.storageProvider.value as KeyValueStore
            // The stored banner content is removed so the banner will not be restored on a later
            // load.
            keyValueStore.remove("CANCELLATION_BANNER_CONTENT")

            val adapter = fragment.jobSearchAdapter
            val binding = adapter.binding

            val banner = binding.includeContainerBanner

            val root = banner.container
            gone(root)
            // Old results are cleared and redrawn before the reload, so stale rows are not shown
            // next to the new search.
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            fragment.reloadSearch()
        }
    }
}
