/*
 * Drives the profile screen shown by ProfileFragment: it loads the user's resumes and personal
 * data, the chosen resume and its percentage, and the education levels and durations. It also
 * uploads a CV, uploads a photo and removes the photo. Five flags (isLoading, isLoadingCurriculum,
 * isUpdating, isRetrying, isSkipped) gate loadIfNeeded; resetAndLoad leaves only isLoading set and
 * starts a full load. updateCurriculum switches to one resume and, on success, calls
 * fetchCurriculum and then loadIfNeeded. Results return through handler objects passed to
 * subscribeMaybe or observeResult, view changes go through runGuarded, and collaborators come from
 * the ServiceLocator at construction.
 */
package app.profile.callbacks

import android.util.LongSparseArray
import app.audit.PermissionReason
import app.storage.KeyValueStore
import app.callback.BasePresenter
import app.callbacks.ConsumerDispatcher
import review.VisibilityAction
import app.config2.ConfigMapper
import app.config2.ConfigRepository
import app.config2.ConfigResponseMapper
import app.config2.ConfigService
import app.di.ServiceLocator
import app.events.MiscCallbacks
import app.functions.MapFunction
import app.home.menu.ConsumerAdapter
import app.profile.model.UserProfileInfo
import app.profile.model.UserSession
import app.registration.RegisterCallback
import app.registration.UserErrorForwarder
import app.registration.UserResultForwarder
import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableDoOnEach
import app.startup.StartupListeners
import reporting.ErrorReporter
import com.melratra.app.feature.config.domain.FeatureFlags
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.config.domain.events.repository.ProfessionalExperienceEventsGAImpl
import com.melratra.app.feature.managers.UserInfoManager
import com.melratra.app.feature.user.domain.AppUser
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.user.education.domain.EducationLevel
import com.melratra.app.feature.user.repository.FileSource
import com.melratra.app.feature.user.repository.FileSourceImpl
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeMapper
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.feature.user.view.ProfileFragment

class ProfessionalExperiencePresenter : BasePresenter<ProfileFragment>() {

    /**
     * Config source for the education levels and the cached education durations read below.
     */
    val educationRepository: ConfigRepository = ServiceLocator.get(ConfigRepository::class.java)
    val professionalExperienceRepository: ResumeRepository = ServiceLocator.get(ResumeRepository::class.java)
    val resumeRepository: ResumeRepository = ServiceLocator.get(ResumeRepository::class.java)
    @JvmField
    var educationLevels: ArrayList<EducationLevel>? = null
    var experience: Experience? = null
    val user: AppUser? = ServiceLocator.get(UserSession::class.java).getUser()
    @JvmField
    var salaryRangeDescriptions: LongSparseArray<String>? = null
    /**
     * Null means the resume list has not arrived yet; an empty list makes loadIfNeeded run
     * ActionEducationLevelsActionHandler kind 2 instead of reloading.
     */
    var experienceList: ArrayList<Curriculum>? = null

    /** The user's resumes (the default one first), as loaded by CurriculumLoader. */
    val curriculumList: ArrayList<*>?
        get() = experienceList
    val userHelper: UserSession = ServiceLocator.get(UserSession::class.java)
    val userInfoManager: UserInfoManager = ServiceLocator.get(UserInfoManager::class.java)
    @JvmField
    val tracker: ErrorReporter = ServiceLocator.get(ErrorReporter::class.java)
    val events: ProfessionalExperienceEventsGAImpl = ServiceLocator.get(ProfessionalExperienceEventsGAImpl::class.java)
    val cache: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    val featureFlags: FeatureFlags = ServiceLocator.get(FeatureFlags::class.java)
    /**
     * The resume the screen is showing; updateCurriculum sets it on success, and fetchCurriculum
     * needs it.
     */
    var curriculum: Curriculum? = null
    /**
     * Load flags: loadIfNeeded does nothing while any of these five is true.
     */
    var isLoading: Boolean = false
    var isRetrying: Boolean = false
    var isLoadingCurriculum: Boolean = false
    @JvmField
    var isUpdating: Boolean = false
    @JvmField
    var isSkipped: Boolean = false
    var description: String = ""
    /** The user's personal data (photo, name) as last loaded for the profile header. */
    @JvmField
    var profileData: com.melratra.app.feature.user.domain.UserProfile? = null
    /**
     * Checks a picked file and encodes it to Base64 for uploadCurriculum.
     */
    val curriculumRepository: FileSource = ServiceLocator
        .get(FileSourceImpl::class.java)

    fun loadIfNeeded() {
        if (!this.isLoading) {
            if (!this.isLoadingCurriculum && !this.isUpdating && !this.isRetrying && !this.isSkipped) {
                // With no flag set: no curriculum and a loaded empty list runs kind 2; no
                // curriculum with a null or non-empty list reloads everything; a curriculum
                // present runs ActionCvUploadActionTask kind 3.
                if (curriculum == null) {
                    if (experienceList != null && experienceList!!.isEmpty()) {
                        runGuarded(ActionEducationLevelsActionHandler(this, 2))
                        return
                    }
                    resetAndLoad()
                    return
                }
                runGuarded(ActionCvUploadActionTask(this, 3))
            }
        }
    }

    fun findSalaryRangeDescription(id: Long?): String? {
        // The description map is built once from the cached ranges, keyed by range id.
        if (salaryRangeDescriptions == null) {
            val salaryRanges = ServiceLocator.get(KeyValueStore::class.java)
                .get("SALARY_RANGE_CACHE") as List<SalaryRange>?
            if (salaryRanges != null && salaryRanges.isNotEmpty()) {
                salaryRangeDescriptions = LongSparseArray()
                for (salaryRange in salaryRanges) {
                    salaryRangeDescriptions!!.put(salaryRange.id, salaryRange.description)
                }
            }
        }
        // Returns null when no ranges are cached, when the id is null, or when the id is not in
        // the map, since LongSparseArray returns null for a missing key.
        if (salaryRangeDescriptions == null || id == null) {
            return null
        }
        return this.salaryRangeDescriptions!![id]
    }

    fun loadEducationDurations(callback: EducationDurationCallback) {
        val configRepository = educationRepository
        val durationHashMap: Map<Long, EducationDuration>? = configRepository.educationDurations
        // Uses the cached durations when present, otherwise loads them from the education levels
        val stream = if (durationHashMap != null) {
            Observable.just(durationHashMap)
        } else {
            // MapFunction(4) maps the levels, and ConfigMapper, as the doOnEach consumer, sees
            // each mapped value before the subscriber does; the error and completion hooks are
            // no-ops.
            ObservableDoOnEach(
                ObservableMap(configRepository.getEducationLevels(), MapFunction(4)),
                ConfigMapper(configRepository, 2),
                Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
            )
        }
        // Either stream ends in StartupListeners with the caller's callback; failures go to
        // PhotoReplaceHandler kind 1.
        subscribeMaybe(stream, StartupListeners(21, callback), PhotoReplaceHandler(this, 1))
    }

    fun resetAndLoad() {
        // A call made while isLoading is true is dropped.
        if (isLoading) {
            return
        }
        // Set before the requests start, so loadIfNeeded and further resetAndLoad calls stay idle
        // until it is cleared.
        this.isLoading = true
        this.isLoadingCurriculum = false
        this.isUpdating = false
        this.isSkipped = false
        this.isRetrying = false
        runGuarded(CurriculumTask(this, 0))
        // Resumes and personal data are requested as two separate subscriptions, after runGuarded
        // with CurriculumTask kind 0.
        loadResumeData()
        loadProfileData()
    }

    /**
     * The user's personal data for the header (CurriculumLoader kind 2); a failure is only reported. Until the
     * session knows the user's id (home's data stores it) nothing is asked, and the next load asks.
     */
    fun loadProfileData() {
        val userId = userHelper.getUserId() ?: return
        val users = ServiceLocator.get(com.melratra.app.feature.user.repository.UserRepository::class.java)
        subscribeMaybe(users.getUserProfile(userId), CurriculumLoader(this, 2), ProfileActionHandler(this, 2))
    }

    fun updateCurriculum(curriculum: Curriculum) {
        val curriculum2 = this.curriculum
        // Selecting the resume already shown (compared with equals) does nothing.
        if (curriculum2 != null && curriculum2 == curriculum) {
            return
        }
        this.isLoading = false
        // isLoading is dropped and isLoadingCurriculum raised, so loadIfNeeded stays idle while
        // this resume loads, and a failure's resetAndLoad is not blocked by its isLoading guard.
        this.isLoadingCurriculum = true
        runGuarded(ActionEducationLevelsActionHandler(this, 0))
        val manager = ServiceLocator.get(UserInfoManager::class.java)
        val callback = object : RegisterCallback<UserProfileInfo> {
            override fun onSuccess(userProfileInfo: UserProfileInfo) {
                val isProfessional = userProfileInfo.isProfessional
                runGuarded(VisibilityAction(this@ProfessionalExperiencePresenter, isProfessional, 2))
                this@ProfessionalExperiencePresenter.curriculum = userProfileInfo.curriculum
                // Cleared before loadIfNeeded, which would otherwise return at once.
                isLoadingCurriculum = false
                fetchCurriculum()
                // With curriculum now set and no flag raised, this reaches
                // ActionCvUploadActionTask kind 3.
                loadIfNeeded()
            }

            override fun onError(error: Throwable) {
                // Any failure of the zipped request falls back to a full reload.
                resetAndLoad()
            }
        }
        val resumeId = curriculum.resumeId
        val reason = PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER
        val resumeStream = manager.resumeRepository.getResume(resumeId, reason).toObservable()
        val configRepository = manager.configRepository
        val configStream = (configRepository.endpoint as ConfigService).getProfileNames().schedule()
        // Combines the resume with the mapped config response before notifying the callback
        subscribeMaybe(Observable.zip(
            resumeStream,
            ObservableMap(configStream, ConfigResponseMapper(configRepository, 2)),
            MiscCallbacks(4) as io.reactivex.functions.BiFunction<Any, Any, Any>
        ),
            ConsumerDispatcher(20, UserResultForwarder(callback)),
            ConsumerAdapter(23, UserErrorForwarder(callback))
        )
    }

    /** A failed load (the education durations): the loading goes away and the generic error shows. */
    fun onRequestFailed() {
        runGuarded { view: ProfileFragment -> view.dismissLoading(); view.hostActivity()?.showGenericError() }
    }

    /** Loads the education levels once: the education editor lists them (EducationLevelsHandler keeps them). */
    fun loadEducationLevels() {
        if (educationLevels != null) return
        subscribeMaybe(educationRepository.getEducationLevels(), EducationLevelsHandler(this, 1), EducationLevelsHandler(this, 2))
    }

    /**
     * The CV file the user picked (FilePickerAction): a file of another type or over 2 MB is refused with
     * the upload error dialog, whose retry picks again; an accepted one goes to the parser as Base64
     * (TaskDispatcher kind 10), and the profile is read again once it is parsed.
     */
    fun uploadCurriculum(file: android.net.Uri) {
        // encoded is null both for a refused file and when encoding yields null, and both cases
        // show the same error dialog.
        val encoded = if (curriculumRepository.isFileAllowed(file)) curriculumRepository.encodeToBase64(file) else null
        if (encoded == null) {
            runGuarded { view: ProfileFragment ->
                view.hostActivity()?.showDialogFragment(app.curriculum.upload.CurriculumUploadErrorDialog(app.curriculum.FilePickerAction(view)), null)
            }
            return
        }
        runGuarded(app.callback.TaskDispatcher(10, this, encoded))
    }

    /**
     * The photo the user picked from ChangePhotoDialog: kept in the files folder and sent as the
     * profile photo, then read back and shown in the header (CurriculumLoader kind 4); a failure
     * tracks the photo error and refreshes (PhotoReplaceHandler 0).
     */
    fun uploadPhoto(picked: android.net.Uri) {
        val resolver = ServiceLocator.get(com.melratra.app.MelratraApplication::class.java).contentResolver
        val file = ServiceLocator.get(app.files.FileManager::class.java).file("profile_photo")
        // The picked content overwrites the profile_photo file, and both streams are closed; if
        // the resolver cannot open it, the method returns before any request.
        resolver.openInputStream(picked)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        val users = ServiceLocator.get(com.melratra.app.feature.user.repository.UserRepository::class.java)
        // The MIME type falls back to image/jpeg when the resolver reports none; after the
        // response is mapped, the chain continues with UserPhotoCallable on the saved file.
        val sent = users.updatePhoto(userHelper.getUser().id, file, resolver.getType(picked) ?: "image/jpeg")
            .map { users.mapResponse(it) }
            .flatMap { Observable.fromCallable(com.melratra.app.feature.user.repository.UserPhotoCallable(file)) }
        subscribeMaybe(sent, CurriculumLoader(this, 4), PhotoReplaceHandler(this, 0))
    }

    /** Removes the profile photo; the header goes back to the placeholder (CurriculumTask's last kind). */
    fun deletePhoto() {
        val users = ServiceLocator.get(com.melratra.app.feature.user.repository.UserRepository::class.java)
        // Each emitted value, whatever it is, runs CurriculumTask kind 6.
        subscribeMaybe(users.deletePhoto(userHelper.getUser().id), io.reactivex.functions.Consumer<Any> { runGuarded(CurriculumTask(this, 6)) }, PhotoReplaceHandler(this, 0))
    }

    fun loadResumeData() {
        // The list goes to CurriculumLoader kind 0, and failures go to ProfileActionHandler kind
        // 0.
        observeResult(
            resumeRepository.listResumes(PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER),
            CurriculumLoader(this, 0),
            ProfileActionHandler(this, 0)
        )
    }

    fun fetchCurriculum() {
        val curriculum2 = this.curriculum ?: return
        runGuarded(CurriculumTask(this, 3))
        val repository = resumeRepository
        // The endpoint must be a ResumeApi, or this cast throws ClassCastException.
        val request = (repository.endpoint as ResumeApi)
            .getResumePercentage(curriculum2.resumeId, PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
            .setRepository(repository)
            .schedule()
        // ResumeMapper maps the response before ProfileCurriculumHandler kind 1 gets it; failures
        // go to PhotoReplaceHandler kind 2.
        observeResult(
            SingleMap(request, ResumeMapper(repository, 1)),
            ProfileCurriculumHandler(this, 1),
            PhotoReplaceHandler(this, 2)
        )
    }
}
