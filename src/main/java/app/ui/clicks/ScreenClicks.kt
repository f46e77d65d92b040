/*
 * Routes a click on a screen to the action for its kind, as the when over action does with the
 * screen object held in target. Each branch casts target to the one screen class its kind expects,
 * so a wrong pairing fails with ClassCastException on the first click, not at construction. Most
 * branches track analytics, navigate or call into the screen's presenter. Kind 26 builds an RxJava
 * chain that runs ResumePdfCallable on the io scheduler and hands the file path, or an error, to
 * PdfOpener or ResumeErrorHandler on the main thread. An unknown kind throws IllegalStateException
 * only when clicked.
 */
package app.ui.clicks

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.view.View
import app.benefits.JobSuggestionFragment
import app.callback.CallbackDispatcher
import app.competitiveness2.JobSearchFragment
import app.curriculum.ChangePhotoDialog
import app.curriculum.PdfOpener
import app.curriculum.ResumeErrorHandler
import app.curriculum.WorkModelLoader
import app.di.ServiceLocator
import app.files.FileManager
import app.job.presenter.JobSearchOrderEvent
import app.job.presenter.JobSearchPresenter2
import app.livesearch.LiveSearchParams
import app.payment.checkout2.PaymentSuccessPresenter
import app.callbacks.ResultConsumer
import app.splash.SplashPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.job.view.JobSearchOrderSelectionActivity
import com.melratra.app.feature.messages.view.ChatActivity
import com.melratra.app.feature.onboarding.view.OnBoardingActivity
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.payment.view.PaymentSuccessActivity
import com.melratra.app.feature.register.view.RegisterActivity
import com.melratra.app.feature.splash.view.SplashActivity
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.view.DownloadResumeActivity
import education.view.EducationFragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import selection.options.EducationSource
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/**
 * The clicks of ActionClickListener (left out of the build: its other kinds target classes of
 * another version of the app) that the screens use, under the same kinds:
 * 3 = job suggestions retry, 7 = filter's work models picker, 8 = search sort, 9 = sort chosen,
 * 13 = chat's WhatsApp contact, 15 = onboarding's register button, 16 = onboarding register
 * done, 17 = payment success "ver vagas", 22 = splash release check, 24 = education's course
 * search, 25 = photo dialog closed, 26 = resume download as PDF.
 */
class ScreenClicks(
    val action: Int,
    val target: Any,
) : View.OnClickListener {
    /**
     * The clicked view is ignored; only action and target decide what happens.
     */
    override fun onClick(view: View) {
        when (action) {
            3 -> {
                val it = target as JobSuggestionFragment
                // The content is hidden and the spinner shown before refresh is asked for; if
                // listener is null, the spinner is shown and nothing else happens.
                it.binding.contentLayout.visibility = View.GONE
                it.binding.progressBar.visibility = View.VISIBLE
                it.listener?.refresh()
            }
            7 -> {
                val it = target as JobFilterFragment

                (it.presenter as JobSearchPresenter2).run {
                    val list = ArrayList<String>().apply {
                        // Each work model becomes one entry made of the values of its data map
                        // joined with commas; a map with values "a" and "b" gives "a,b", in the
                        // map's iteration order.
                        workModels.forEach { add(it.data.values.joinToString(separator = ",")) }
                    }

                    // When view() returns null, no picker opens and the list built above is
                    // dropped.
                    view()?.let {
                        // The value handed to openMultiSelect under this name is maxSelection,
                        // which is 3L.
                        val initialPage = maxSelection
                        var title = "Modelo de trabalho"
                        var titleSingular = "Escolher modelo de trabalho"
                        // The %d in this string is not filled here; the text goes into
                        // ScreenDetails as it is.
                        var titlePlural = "Você pode selecionar até %d modelo de trabalho"
                        val screenDetails = ScreenDetails(title, titleSingular, titlePlural, list)

                        // The same list goes in twice: inside ScreenDetails and as the last
                        // argument.
                        it.openMultiSelect(WorkModelLoader, screenDetails, initialPage, 9044, list)
                    }
                }
            }
            8 -> {
                val it = target as JobSearchFragment
                it.openSortSelection()
            }
            9 -> {
                val it = target as JobSearchOrderSelectionActivity
                (it.presenter as JobSearchOrderEvent).let { presenter ->
                    val sort = it.adapter.selectedItem
                    // The adapter's current selection goes to the presenter wrapped in a
                    // CallbackDispatcher together with the presenter itself.
                    presenter.invoke(CallbackDispatcher(8, sort, presenter))
                }
            }
            13 -> {
                val it = target as ChatActivity
                // The link comes from a string resource, so it can change without a code change.
                it.openUrl(it.getString(R.string.whatsapp_melratra_link))
            }
            15 -> {
                val it = target as OnBoardingActivity
                // The onboarding screen is not finished, so it stays on the back stack under the
                // register screen.
                it.startActivity(Intent(it, RegisterActivity::class.java))
            }
            16 -> {
                val it = target as OnBoardingRegisterNewUserActivity
                it.finishRegistration(false)
            }
            17 -> {
                val it = target as PaymentSuccessActivity

                (it.presenter as PaymentSuccessPresenter).let {
                    // The tracking call runs before the navigation below.
                    it.eventsRepository.trackEvents("ct_Upgrade_Page-Sucesso_Ver-vagas", "upgrade-parabens-assinatura-realizada-com-sucesso", "clique:ver-vagas")
                }

                it.startActivityWithOptions(HomeActivity::class.java, false, null,
                    it.getString(R.string.app_scheme) + "://jobs.example/home?JOB_SEARCH_ARRAY")
            }
            22 -> {
                // Asks the splash presenter for the release detail of the running app version.
                val it = target as SplashActivity
                (it.presenter as SplashPresenter).getReleaseDetail(SplashActivity.getAppVersion())
            }
            24 -> {
                val it = target as EducationFragment
                val hint = it.getString(R.string.search_course_hint)
                // The course already in the form is passed as the search's starting text, next to
                // the hint from resources.
                val text = it.education.course

                LiveSearchActivity.LiveSearchIntents.startSearchDefault(it, EducationSource, LiveSearchParams(hint, text))
            }
            25 -> {
                val it = target as ChangePhotoDialog
                it.dialog?.run {
                    // When the dialog is null, the click does nothing.
                    cancel()
                }
            }
            26 -> {
                val it = target as DownloadResumeActivity
                // The block runs only when curriculum and resumeId are both non-null; the lambda
                // ignores the converted value and reads curriculum again inside.
                it.curriculum?.resumeId?.toLong()?.let { _ ->
                    if (it.curriculum?.resumeId != null) {
                        // The event carries the resume id as a Long and is sent through also once
                        // it is built.
                        Event.create("ct_Download_Resume_On_Profile").apply {
                            val resumeId = it.curriculum!!.resumeId.toLong()
                            addLongProperty("resume_id", resumeId)
                        }.also { AnalyticsManager.track(it) }
                    }

                    // The loading state is shown before the background work is subscribed.
                    it.showLoading()

                    // Builds the download stream: run the callable on a background scheduler, deliver on the main thread
                    val scheduler = io.reactivex.schedulers.Schedulers.io() ?: throw NullPointerException("scheduler is null")
                    // ObservableDefer calls ResumePdfCallable.call only on subscription, and
                    // ObservableSubscribeOn makes that call run on the io scheduler; together this
                    // is Observable.defer(callable).subscribeOn(Schedulers.io()).
                    val source = io.reactivex.internal.operators.observable.ObservableSubscribeOn(io.reactivex.internal.operators.observable.ObservableDefer(ResumePdfCallable(it)), scheduler)
                    val mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    val bufferSize = io.reactivex.Flowable.bufferSize()
                    io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                    // ObservableObserveOn with delayError false and the default buffer size moves
                    // both the path and any error onto the main thread before the ResultConsumer
                    // handlers see them.
                    io.reactivex.internal.operators.observable.ObservableObserveOn(source, mainThread, false, bufferSize)
                        .subscribe(ResultConsumer(14, PdfOpener(it)), ResultConsumer(14, ResumeErrorHandler(it)))
                }
            }

            else -> throw IllegalStateException("ScreenClicks kind $action is no click")
        }
    }
}

/** The most work models the filter lets the user pick: every one of the three offered. */
private val JobSearchPresenter2.maxSelection: Long
    get() = 3L

/**
 * Writes the resume shown on the screen to a PDF in the app's files folder and answers its path
 * (the download of kind 26; PdfOpener then opens it).
 */
class ResumePdfCallable(private val activity: DownloadResumeActivity) : Callable<ObservableSource<String>> {
    /**
     * Runs on the thread the stream subscribes on: the page is drawn on the UI thread, this thread
     * waits, then the file is written here.
     */
    override fun call(): ObservableSource<String> {
        val content = activity.binding.root
        val document = PdfDocument()
        // The view is measured and drawn on the main thread; the file is written on this one.
        val drawn = FutureTask<Unit> {
            val page = document.startPage(
                PdfDocument.PageInfo.Builder(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), 1).create()
            )
            // Draws the whole bound layout onto the page canvas.
            content.draw(page.canvas)
            document.finishPage(page)
        }
        activity.runOnUiThread(drawn)
        // get blocks until the UI thread has run the drawing and rethrows any failure there as
        // ExecutionException, so the file is never written from an unfinished page.
        drawn.get()
        // The name embeds resumeId through a string template, so a null curriculum gives
        // "curriculo_null.pdf".
        val file = ServiceLocator.get(FileManager::class.java).file("curriculo_${activity.curriculum?.resumeId}.pdf")
        try {
            // use closes the stream and finally closes the document, even when writing fails.
            file.outputStream().use { document.writeTo(it) }
        } finally {
            document.close()
        }
        // Emits the path once; PdfOpener receives it through the chain built in kind 26.
        return Observable.just(file.path)
    }
}
