/*
 * Loads everything needed to show a resume for download and hands it to DownloadResumeActivity.
 * load resets a set of readiness flags, then starts the profile, education, resume and salary
 * requests, or takes the caller's values when loadAll is false. Each callback sets its own flag
 * and calls refreshView. refreshView binds the data only once all five flags are true, or shows
 * the generic error once after any failure. Salary ranges are fetched only after the resume
 * arrives, because their descriptions are written into that curriculum.
 */
package app.profile.callbacks

import app.audit.PermissionReason
import app.callback.BasePresenter
import app.config2.ConfigRepository
import app.callbacks2.ConsumerDispatcher
import app.callbacks2.ConsumerDispatcherAlt
import app.callbacks2.ForwardingConsumer
import app.di.ServiceLocator
import reporting.ErrorReporter
import app.image.request.TextUtils2
import app.user.presenter.ConsumerAdapter
import app.profile.model.UserSession
import app.returninguser.terms.CallbackAdapter
import app.safebox.push.CertCallbackAdapter
import app.rx.ResultCallbackAdapter
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.melratra.app.feature.user.education.domain.EducationLevel
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.feature.user.repository.UserRepository
import com.melratra.app.feature.user.view.DownloadResumeActivity

class ResumeDownloadPresenter : BasePresenter<DownloadResumeActivity>() {

    private val resumeRepository by lazy { ServiceLocator.get(ResumeRepository::class.java) }
    private val educationRepository by lazy { ServiceLocator.get(ConfigRepository::class.java) }
    private val userRepository by lazy { ServiceLocator.get(UserRepository::class.java) }
    private val sessionStore by lazy { ServiceLocator.get(UserSession::class.java) }
    val errorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    var educationLevels: ArrayList<EducationLevel>? = null
    var photoUrl: String? = null

    val nameParticles: ArrayList<String> = ArrayList(listOf("da", "de", "di", "do", "das", "dos"))

    var educationDurations: HashMap<Long, EducationDuration>? = null
    var curriculum: Curriculum? = null
    /**
     * Maps salary range id to description; SalaryRangesHandler builds it, and LoadErrorHandler
     * clears it to null.
     */
    var salaryRangeDescriptions: HashMap<Long, String>? = null
    var profileResponse: UserProfileForEditResponse? = null

    /**
     * Readiness flags: each async result sets its own, and refreshView needs all five of profile,
     * education, curriculum, photo and salary.
     */
    var educationLoaded = false
    var curriculumReady = false
    var profileLoaded = false
    /**
     * hasError records any failure, and errorShown keeps the error branch of refreshView from
     * running twice.
     */
    var hasError = false
    var errorShown = false
    var salaryReady = false
    var photoReady = false

    // Shows the error once, or the resume when every part has been loaded.
    fun refreshView() {
        // The error branch wins even when every flag is set, and it binds whatever profileResponse
        // holds, which may still be null.
        if (hasError && !errorShown) {
            errorShown = true
            view?.apply {
                hideLoading()
                bindProfile(profileResponse)
                showGenericError()
            }
        } else if (profileLoaded && educationLoaded && curriculumReady && photoReady && salaryReady) {
            view?.apply {
                hideLoading()
                this.educationDurations = this@ResumeDownloadPresenter.educationDurations
                this.educationLevels = this@ResumeDownloadPresenter.educationLevels
                this.curriculum = this@ResumeDownloadPresenter.curriculum
                this.userPhoto = this@ResumeDownloadPresenter.photoUrl
                bindProfile(profileResponse)
            }
        }
    }

    /**
     * Starts a load. With loadAll false, the caller's curriculum, photo and education data are
     * used and only the editable profile is fetched.
     */
    fun load(
        curriculum: Curriculum?,
        photoUrl: String?,
        educationLevels: ArrayList<EducationLevel>?,
        educationDurations: HashMap<Long, EducationDuration>?,
        loadAll: Boolean
    ) {
        view?.showLoading()

        // Education counts as ready up front unless it must be fetched; the curriculum is ready
        // only with a userId above 0, and the photo only with a non-empty URL.
        this.educationLoaded = !loadAll
        this.curriculumReady = curriculum?.userId?.let { it > 0L } ?: false
        this.photoReady = !photoUrl.isNullOrEmpty()
        this.profileLoaded = false
        this.salaryReady = false
        // Clearing both error flags lets a new load show a fresh error.
        hasError = false
        errorShown = false

        if (loadAll) {
            val userId = sessionStore.user.id
            subscribeMaybe(userRepository.getUserProfile(userId), CertCallbackAdapter(8, { userProfile: com.melratra.app.feature.user.domain.UserProfile ->
                this.photoUrl = userProfile.photo.let { if (TextUtils2.isBlank(it)) userProfile.initialLetters else it }
                photoReady = true
                refreshView()
            }), ConsumerDispatcherAlt(3, { throwable ->
                errorReporter.report(throwable as Throwable)
                hasError = true
                refreshView()
            }))
            subscribeMaybe(educationRepository.getEducationLevels(), ForwardingConsumer(2, { r -> val response = r as com.melratra.app.feature.user.education.domain.EducationConfig
                this.educationLevels = response.levels
                // Durations are indexed by id, so a later duration with the same id replaces an
                // earlier one.
                this.educationDurations = HashMap()
                response.duration.forEach { this.educationDurations?.put(it.id, it) }
                this.educationLoaded = true
                refreshView()
            }), CallbackAdapter(9, { throwable: Any? ->
                errorReporter.report(throwable as Throwable)
                hasError = true
                refreshView()
            }))
            // This callback does not call refreshView itself; the salary success or error callback
            // it starts does.
            observeResult(resumeRepository.getResume(curriculum?.resumeId, PermissionReason.PRINT_THE_RESUME), ResultCallbackAdapter(11, { resume: com.melratra.app.feature.user.domain.ResumeInfo ->
                curriculumReady = true
                this.curriculum = resume.curriculum
                // Salary ranges load only after the resume, so SalaryRangesHandler can set the
                // description on the new curriculum; salaryReady stays false until then.
                subscribeMaybe(educationRepository.getSalaryRanges(), ConsumerDispatcherAlt(4) { SalaryRangesHandler(this)(it as List<com.melratra.app.feature.config.domain.SalaryRange>?) }, ForwardingConsumer(3) { LoadErrorHandler(this)(it as Throwable) })
            }), ConsumerAdapter(3, { throwable ->
                errorReporter.report(throwable as Throwable)
                hasError = true
                refreshView()
            }))
        } else {
            this.curriculum = curriculum
            this.photoUrl = photoUrl
            this.educationLevels = educationLevels
            this.educationDurations = educationDurations
            // The caller's data is taken as complete, so these three flags turn true without any
            // request.
            this.curriculumReady = true
            this.photoReady = true
            this.salaryReady = true
        }

        // Runs in both modes, and it is the only request when loadAll is false.
        subscribeMaybe(resumeRepository.getUserForEdit(PermissionReason.PRINT_THE_RESUME), ConsumerDispatcher(4, { data: UserProfileForEditResponse? ->
            profileLoaded = true
            profileResponse = data
            refreshView()
        }), CertCallbackAdapter(9, { cause: Throwable ->
            errorReporter.report(cause)
            hasError = true
            // Updates the view directly instead of calling refreshView, and marks the error as
            // shown.
            errorShown = true
            view?.let { it.hideLoading(); it.showGenericError() }
        }))
    }
}
