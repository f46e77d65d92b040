/*
 * Keeps the state of the interest-editing section shown by InterestSectionFragment: the Interest
 * being edited (goal, salary range, professional areas, hierarchical levels), the chosen role and
 * resume profiles, and a few flags. Setters change that state first and then post view work
 * through runGuarded with small task objects, some ending in refreshSaveState. Loaded results
 * arrive as Any? in the on...Loaded and on...Error methods, which cast them and pass them to
 * handler objects. updateHierarchicalLevelInterests saves the edited Interest, either creating a
 * resume or updating one.
 */
package app.profile.callbacks

import app.callback.BasePresenter
import app.callbacks.DispatchingCallback
import review.VisibilityAction
import app.curriculum.SelectableItem
import app.di.ServiceLocator
import app.profile.model.UserSession
import com.melratra.app.feature.config.domain.Config
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.domain.RoleProfile
import com.melratra.app.feature.user.domain.AppUser
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.HierarchicalLevelInterestDetails
import com.melratra.app.feature.user.domain.Interest
import com.melratra.app.feature.user.domain.ProfessionalSubArea
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterestDetails
import com.melratra.app.feature.user.domain.ProfileName
import com.melratra.app.feature.user.repository.HierarchicalLevelRepository
import com.melratra.app.feature.user.view.InterestSectionFragment
import app.curriculum.SubAreaItem
import java.util.ArrayList
import app.audit.PermissionReason
import app.config2.ConfigRepository
import app.curriculum.HierarchicalLevelsLoader
import com.melratra.app.feature.job.repository.JobRepository
import com.melratra.app.feature.user.domain.InitialProfileResponse
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.melratra.app.feature.user.repository.ProfileRepository
import com.melratra.app.feature.user.repository.ResumeApi
import com.melratra.app.feature.user.repository.ResumeRepository
import com.melratra.app.feature.user.domain.ResumePayload
import io.reactivex.Observable

class InterestEditionPresenter : BasePresenter<InterestSectionFragment>() {

    /**
     * Each lazy asks the ServiceLocator through its provider object on the first .value access and
     * keeps that instance for this presenter.
     */
    val resumeRepository = lazy(ResumeRepositoryProvider)
    val lookupRepository = lazy(LookupRepositoryProvider)
    val userRepository = lazy(UserRepositoryProvider)
    val jobRepository = lazy(JobRepositoryProvider)
    val eventsRepository = lazy(EventsRepositoryProvider)
    val userHelper: Lazy<UserSession> = lazy(UserHelperProvider)
    /**
     * Fetched once when the presenter is constructed; its id goes into the create payload and into
     * the Curriculum built after a first save.
     */
    val user: AppUser = ServiceLocator.get(UserSession::class.java).getUser()
    /**
     * Mutated in place by the setters; a resumeId of 0 sends updateHierarchicalLevelInterests down
     * the create path instead of the update path.
     */
    var interest: Interest = Interest()
    /**
     * selectRoleProfile always assigns a value here, falling back to id -1; getIsProfessional
     * reads its description.
     */
    var roleProfile: ProfileName? = null
    /**
     * A null value, or an id below 1, counts as a new profile (isNewResumeProfile), and only then
     * may setResumeProfile replace it outside a first curriculum.
     */
    var resumeProfile: ProfileName? = null
    @JvmField
    var salaryRange: SalaryRange? = null
    var isEditing: Boolean = false
    /**
     * When true, setResumeProfile accepts a new profile even if the current one has an id of 1 or
     * more.
     */
    var isFirstCurriculum: Boolean = false

    /**
     * Whether the resume-profile field is shown (the fragment's "IS_HIERARCHICAL_LEVEL_VISIBLE"
     * argument). It also picks the level selector: the goal's levels when shown, the profile's
     * levels otherwise.
     */
    var isHierarchicalLevelVisible: Boolean = true

    /** The user's profile for editing (the candidate's saved profile id). */
    val profileRepository: ResumeRepository get() = resumeRepository.value
    val configRepository: ConfigRepository by lazy { ServiceLocator.get(ConfigRepository::class.java) }
    /** The role and salary the user gave at registration, used for a first resume. */
    val initialProfileRepository: ProfileRepository by lazy { ServiceLocator.get(ProfileRepository::class.java) }
    /**
     * Shares the jobRepository lazy, so building RoleFinder does not resolve JobRepository.
     */
    val roleRepository: RoleFinder = RoleFinder(jobRepository)

    /** Finds the roles whose name matches a goal. */
    class RoleFinder(private val jobRepository: Lazy<JobRepository>) {
        fun findRoles(name: String): Observable<List<Role>> = jobRepository.value.fetchRoles(name)
    }

    /** Applies the loaded profile, config and initial profile of a first resume (see ProfileInitializer). */
    fun mergeInitialData(profile: UserProfileForEditResponse, config: Config, initialProfile: InitialProfileResponse) =
        ProfileInitializer(this).invoke(profile, config, initialProfile)

    fun onInitialDataLoaded(result: Any?) = UnitHandler(this).invoke(Unit)

    /**
     * The argument must be a Throwable, or the cast throws ClassCastException before the handler
     * runs.
     */
    fun onInitialDataError(throwable: Any?) = ProfileLoadErrorHandler(this).invoke(throwable as Throwable)

    /** Applies the config and the roles found for the goal of an existing resume. */
    fun onRolesLoaded(configAndRoles: Any?) = (configAndRoles as Pair<*, *>).let {
        ConfigLoadedHandler(this).invoke(ConfigRolesFunction.invoke(it.first as Config, it.second as List<Role>))
    }

    fun onRolesError(throwable: Any?) = InterestLoadErrorHandler(this).invoke(throwable as Throwable)

    /** Opens the level selector: the goal's levels (6831) or, with the profile field hidden, the resume profile's levels (3723). */
    fun loadHierarchicalLevels() {
        if (isHierarchicalLevelVisible) {
            runGuarded(InterestActionTask(this, 0))
        } else {
            view?.openHierarchicalLevelSelector(getHierarchicalLevelNames(), resumeProfile?.id ?: -1L, HierarchicalLevelsLoader, 3723)
        }
    }

    /**
     * Saves the interests: an existing resume has its preference updated and the section is
     * handed back (InterestSelectedHandler); a first resume is created (CurriculumResumeMapper).
     */
    fun updateHierarchicalLevelInterests() {
        val repository = resumeRepository.value
        // Throws ClassCastException if the repository's endpoint is not a ResumeApi.
        val endpoint = repository.endpoint as ResumeApi
        if (interest.resumeId == 0L) {
            // resumeProfile?.id goes in as null when no profile is chosen; the other fields come
            // straight from interest.
            val payload = ResumePayload(
                user.id.toLong(), resumeProfile?.id, interest.goalId, interest.goal,
                interest.showSalaryRange, interest.salaryRange, interest.professionalAreas, interest.hierarchicalLevels
            )
            val request = endpoint.createResume(payload, PermissionReason.CREATE_THE_RESUME).setRepository(repository).schedule()
            // The raw Retrofit response is unwrapped by repository.mapResponse, and its resume is
            // handed to CurriculumResumeMapper.
            observeResult(request, { response: retrofit2.Response<com.melratra.app.feature.user.domain.ResumeResponse> ->
                CurriculumResumeMapper(this, interest).invoke(repository.mapResponse(response).resume)
            }, ErrorHandler(this))
        } else {
            // The whole Interest is sent; the response body is not read, and success only passes
            // interest on to InterestSelectedHandler.
            val request = endpoint.updatePreference(interest, PermissionReason.CHANGE_THE_RESUME_DATA).setRepository(repository).schedule()
            observeResult(request, { _: retrofit2.Response<com.melratra.app.feature.user.domain.InterestResponse> ->
                InterestSelectedHandler(this).invoke(interest)
            }, ErrorHandler(this))
        }
    }

    data class InterestEditionStartupData(
        val config: Config,
        val roles: List<Role>
    )

    /**
     * Keeps the profile of the first role RoleIdMatcher accepts; with no match, or with a matched
     * role that has no profile, roleProfile becomes a placeholder with id -1 rather than null.
     */
    fun selectRoleProfile(config: List<Role>, roleId: Long) {
        val matcher = RoleIdMatcher(roleId)
        val role = config.firstOrNull { matcher.invoke(it) as Boolean }
        val profile: RoleProfile? = role?.profile
        roleProfile = if (profile != null) ProfileName(profile.id, profile.name) else ProfileName(-1L, "")
    }

    fun getGoalId(): Long {
        // A missing goal id reads as 0, which fails the goal checks in refreshSaveState and
        // getIsProfessional.
        return this.interest.goalId ?: 0L
    }

    fun getGoal(): String {
        return this.interest.goal ?: ""
    }

    fun trackAdjustEvent(id: Long, text: String) {
        // linkedMapOf keeps user_id before cur_id; the resume id is sent as its decimal string.
        val objectObjectHashMap = linkedMapOf("user_id" to userHelper.value.userId, "cur_id" to id.toString())
        eventsRepository.value.sendAdjustEvent(text, objectObjectHashMap)
    }

    /**
     * True when resumeProfile is null, when its id is null, or when the id is below 1; for
     * example, id 0 gives true and id 7 gives false.
     */
    fun isNewResumeProfile(): Boolean {
        return resumeProfile?.id?.toLong()?.let { it < 1 } != false
    }

    fun getHierarchicalLevels(): List<HierarchicalLevelInterest>? {
        return this.interest.hierarchicalLevels
    }

    fun refreshSaveState() {
        // The flag is true only when the goal is non-empty and the profile exists or the goal id
        // is non-zero: a goal with profile id 7 gives true, while a goal with a new profile and
        // goal id 0 gives false.
        runGuarded(VisibilityAction(this, getGoal().isNotEmpty() && (!isNewResumeProfile() || getGoalId() != 0L), 1))
    }

    fun getIsProfessional(): Boolean {
        // True only when the goal id is above 0 and the role profile's description equals
        // "Profissional" exactly; a null role profile gives false.
        return getGoalId() > 0 && "Profissional" == roleProfile?.description
    }

    /**
     * Names are kept in list order, and levels whose details or name are null are skipped, so an
     * index here need not match interest.hierarchicalLevels. No levels gives an empty list.
     */
    fun getHierarchicalLevelNames(): ArrayList<String> {
        val strings = ArrayList<String>()
        val hierarchicalLevels = interest.hierarchicalLevels
        if (hierarchicalLevels != null) {
            for (hierarchicalLevelInterest in hierarchicalLevels) {
                val name = hierarchicalLevelInterest.details?.name
                if (name != null) {
                    strings.add(name)
                }
            }
        }
        return strings
    }

    fun refreshProfessionalView(visible: Boolean) {
        // InterestsUpdateTask needs both the visible flag and a resume profile described as
        // "Profissional"; anything else, including a null profile, runs InterestsActionTask.
        if (visible && "Profissional" == resumeProfile?.description) {
            runGuarded(InterestsUpdateTask(this, 1))
        } else
            runGuarded(InterestsActionTask(this, 1))
    }

    /**
     * Returns null for a null list, or if any item is not a SubAreaItem. In that
     * case any items already converted are discarded.
     */
    fun toProfessionalSubAreaInterests(list: List<SelectableItem<*>>?): ArrayList<ProfessionalSubAreaInterest>? {
        ServiceLocator.get(HierarchicalLevelRepository::class.java)
        if (list == null) {
            return null
        }
        val subAreaInterests = ArrayList<ProfessionalSubAreaInterest>()
        try {
            for (item in list) {
                // Each sub area maps to its id, its parent id and its description as the details
                // name; the output keeps list order.
                val subAreaItem = item as SubAreaItem
                val area: ProfessionalSubArea = subAreaItem.subArea
                val professionalSubAreaInterest = ProfessionalSubAreaInterest()
                professionalSubAreaInterest.professionalAreaId = area.id
                professionalSubAreaInterest.professionalAreaParentId = area.areaParentId
                val details = ProfessionalSubAreaInterestDetails()
                details.name = area.areaDescription
                professionalSubAreaInterest.details = details
                subAreaInterests.add(professionalSubAreaInterest)
            }
            return subAreaInterests
        } catch (e: ClassCastException) {
            return null
        }
    }

    fun selectResumeProfile(resumeProfiles: List<ProfileName>?) {
        // Only a profile that is already chosen is matched again by id against the new list. A
        // missing list or no match passes null, and setResumeProfile's own check decides whether
        // the change takes effect.
        if (resumeProfile != null) {
            var profile: ProfileName? = null
            if (resumeProfiles != null) {
                val profileId = resumeProfile!!.id ?: -1L
                val matcher = ProfileIdMatcher(profileId)
                profile = resumeProfiles.firstOrNull { matcher.invoke(it) as Boolean }
            }
            setResumeProfile(profile, false)
        }
        // Runs on every call, even when no profile was chosen or matched.
        runGuarded(DispatchingCallback(21, this, resumeProfiles))
    }

    fun selectSalaryRange(salaryRanges: List<SalaryRange>?, salaryRange: Long?) {
        // No list, or no range with that id, passes null and so clears the salary range.
        setSalaryRange(salaryRanges?.find { it.id == salaryRange })
    }

    fun setResumeProfile(resumeProfile: ProfileName?, dismiss: Boolean) {
        // Ignored unless the current profile is new or this is the first curriculum; when it is
        // ignored, no view refresh happens either.
        if (isNewResumeProfile() || this.isFirstCurriculum) {
            this.resumeProfile = resumeProfile
            if (dismiss) {
                runGuarded(OnSuccessAction(this, 0))
            }
            refreshProfessionalView(true)
            refreshSaveState()
        }
    }

    fun setGoal(goalId: Long?, goal: String) {
        interest.goal = goal
        interest.goalId = goalId
        // Computed after the new goal id is stored, so getGoalId already reads the new value here.
        val z = isNewResumeProfile() || getGoalId() == 0L
        runGuarded(ResumeInterestsTask(this, z))
        // Any goal change replaces the previously chosen areas and levels with fresh empty lists.
        interest.professionalAreas = ArrayList()
        interest.hierarchicalLevels = ArrayList()
        runGuarded(InterestsUpdateTask(this, 2))
        refreshSaveState()
    }

    fun setSalaryRange(salaryRange: SalaryRange?) {
        this.salaryRange = salaryRange
        interest.salaryRange = salaryRange?.id
        runGuarded(SalaryTask(this, 0))
    }

    companion object {
        @JvmStatic
        fun createHierarchicalLevelInterest(levelId: Long, hierarchicalLevelName: String): HierarchicalLevelInterest {
            ServiceLocator.get(HierarchicalLevelRepository::class.java)
            val levelInterest = HierarchicalLevelInterest()
            levelInterest.levelId = levelId
            val details = HierarchicalLevelInterestDetails()
            details.name = hierarchicalLevelName
            levelInterest.details = details
            return levelInterest
        }

        /** A profile level without an id is kept under id 0. */
        @JvmStatic
        fun createHierarchicalLevelInterest(levelId: Long?, hierarchicalLevelName: String): HierarchicalLevelInterest =
            createHierarchicalLevelInterest(levelId ?: 0L, hierarchicalLevelName)

        /** The role among roles with roleId, as presenter's role profile (see the member form). */
        @JvmStatic
        fun selectRoleProfile(presenter: InterestEditionPresenter, roles: List<Role>, roleId: Long) {
            presenter.selectRoleProfile(roles, roleId)
        }
    }
}
