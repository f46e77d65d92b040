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
import app.curriculum.SubAreaItem as ProfessionalSubAreaResponse
import java.util.ArrayList

class InterestEditionPresenter : BasePresenter<InterestSectionFragment>() {

    /**
     * These resolve on the first .value access, unlike user, which is read at construction.
     */
    val resumeRepository = lazy(ResumeRepositoryProvider)
    val lookupRepository = lazy(LookupRepositoryProvider)
    val userRepository = lazy(UserRepositoryProvider)
    val jobRepository = lazy(JobRepositoryProvider)
    val eventsRepository = lazy(EventsRepositoryProvider)
    val userHelper: Lazy<UserSession> = lazy(UserHelperProvider)
    val user: AppUser = ServiceLocator.get(UserSession::class.java).getUser()
    var interest: Interest = Interest()
    var roleProfile: ProfileName? = null
    var resumeProfile: ProfileName? = null
    @JvmField
    var salaryRange: SalaryRange? = null
    var isEditing: Boolean = false
    var isFirstCurriculum: Boolean = false

    data class InterestEditionStartupData(
        val config: Config,
        val roles: List<Role>
    )

    /**
     * With no matching role, or a role without a profile, roleProfile becomes id -1 with an empty
     * name. It is never null after this call.
     */
    fun selectRoleProfile(config: List<Role>, roleId: Long) {
        val matcher = RoleIdMatcher(roleId)
        val role = config.firstOrNull { matcher.invoke(it) as Boolean }
        val profile: RoleProfile? = role?.profile
        roleProfile = if (profile != null) ProfileName(profile.id, profile.name) else ProfileName(-1L, "")
    }

    /**
     * A null goalId reads as 0, which refreshSaveState treats as having no goal id.
     */
    fun getGoalId(): Long {
        return this.interest.goalId ?: 0L
    }

    fun getGoal(): String {
        return this.interest.goal ?: ""
    }

    fun trackAdjustEvent(id: Long, text: String) {
        val objectObjectHashMap = linkedMapOf("user_id" to userHelper.value.userId, "cur_id" to id.toString())
        eventsRepository.value.sendAdjustEvent(text, objectObjectHashMap)
    }

    /**
     * True for a null profile or id, or for an id below 1, such as 0 or -1.
     */
    fun isNewResumeProfile(): Boolean {
        return resumeProfile?.id?.toLong()?.let { it < 1 } != false
    }

    fun getHierarchicalLevels(): List<HierarchicalLevelInterest>? {
        return this.interest.hierarchicalLevels
    }

    fun refreshSaveState() {
        // Save is shown only with a non-empty goal. For a new resume profile, a non-zero goal id
        // is also required.
        runGuarded(VisibilityAction(this, getGoal().isNotEmpty() && (!isNewResumeProfile() || getGoalId() != 0L), 1))
    }

    /**
     * Needs a positive goal id and a role profile described exactly as "Profissional". The
     * comparison is case-sensitive.
     */
    fun getIsProfessional(): Boolean {
        return getGoalId() > 0 && "Profissional" == roleProfile?.description
    }

    /**
     * Levels without details or a name are skipped, so the result can be shorter than
     * hierarchicalLevels. Null levels give an empty list.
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
        if (visible && "Profissional" == resumeProfile?.description) {
            runGuarded(InterestsUpdateTask(this, 1))
        } else
            runGuarded(InterestsActionTask(this, 1))
    }

    /**
     * Returns null for a null list, or if any item is not a ProfessionalSubAreaResponse. In that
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
                val subAreaItem = item as ProfessionalSubAreaResponse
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

    /**
     * A profile that is already set is replaced by the entry with the same id, or by null if
     * nothing matches or the list is null. The list is dispatched in every case.
     */
    fun selectResumeProfile(resumeProfiles: List<ProfileName>?) {
        if (resumeProfile != null) {
            var profile: ProfileName? = null
            if (resumeProfiles != null) {
                val profileId = resumeProfile!!.id ?: -1L
                val matcher = ProfileIdMatcher(profileId)
                profile = resumeProfiles.firstOrNull { matcher.invoke(it) as Boolean }
            }
            setResumeProfile(profile, false)
        }
        runGuarded(DispatchingCallback(21, this, resumeProfiles))
    }

    /**
     * A null list, or an id with no match, clears the salary range.
     */
    fun selectSalaryRange(salaryRanges: List<SalaryRange>?, salaryRange: Long?) {
        setSalaryRange(salaryRanges?.find { it.id == salaryRange })
    }

    /**
     * Ignored unless the current profile is new (id below 1) or this is the first curriculum.
     */
    fun setResumeProfile(resumeProfile: ProfileName?, dismiss: Boolean) {
        if (isNewResumeProfile() || this.isFirstCurriculum) {
            this.resumeProfile = resumeProfile
            if (dismiss) {
                runGuarded(OnSuccessAction(this, 0))
            }
            refreshProfessionalView(true)
            refreshSaveState()
        }
    }

    /**
     * Changing the goal always discards the previously chosen areas and levels, after
     * ResumeInterestsTask runs.
     */
    fun setGoal(goalId: Long?, goal: String) {
        interest.goal = goal
        interest.goalId = goalId
        // Computed after goalId is updated, so it reflects the new goal.
        val z = isNewResumeProfile() || getGoalId() == 0L
        runGuarded(ResumeInterestsTask(this, z))
        interest.professionalAreas = ArrayList()
        interest.hierarchicalLevels = ArrayList()
        runGuarded(InterestsUpdateTask(this, 2))
        refreshSaveState()
    }

    /**
     * Keeps the object and interest.salaryRange in step; null clears both.
     */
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

        /** The role among roles with roleId, as presenter's role profile (see the member form). */
        @JvmStatic
        fun selectRoleProfile(presenter: InterestEditionPresenter, roles: List<Role>, roleId: Long) {
            presenter.selectRoleProfile(roles, roleId)
        }
    }
}
