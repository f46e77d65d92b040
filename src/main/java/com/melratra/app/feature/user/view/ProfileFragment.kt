package com.melratra.app.feature.user.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.databinding.ResumeDetailsBinding
import app.profile.callbacks.ProfessionalExperiencePresenter
import app.profile.dialogs.ProfileOptionsDialog
import br.com.melratra.app.vagas.empregos.R
import com.google.gson.Gson
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.CurriculumFlow
import com.melratra.app.feature.home.view.HomeActivity
import app.image.request.PhotoLoader
import app.di.ServiceLocator
import app.session.SessionRepository
import app.storage.KeyValueStore
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.domain.ResumeSkill
import com.melratra.app.feature.user.domain.UserProfile
import com.melratra.app.feature.config.domain.events.ProfessionalExperience
import resume.SkillEntry
import resume.SkillList
import app.text.links.gone
import app.text.links.visible

/**
 * The PROFILE tab: the user's resume, section by section. Each section is edited in
 * ProfileSectionEditActivity (extra "SECTION_TO_EDIT", the resume in "CURRICULUM" plus the
 * section's own extra); the resume it sends back replaces the shown one.
 */
class ProfileFragment : BaseFragment<ProfessionalExperiencePresenter>() {

    override fun createPresenter() = ProfessionalExperiencePresenter()
    override fun getLayoutResId() = R.layout.fragment_profile

    lateinit var binding: ResumeDetailsBinding

    /** The resume on screen; setting it shows it, section by section. */
    var curriculum: Curriculum? = null
        set(value) {
            field = value
            if (value != null && view != null) showCurriculum(value)
        }

    /** The user's personal data (photo, name) shown in the header. */
    var userProfile: UserProfile? = null

    val eventsRepository: EventsRepository by lazy(EventsRepositoryProvider)

    /** The resume-completion tip; the percentage callback fills it, the percentage button shows it. */
    val viewConfigLazy: Lazy<ProfileOptionsDialog> = lazy { ProfileOptionsDialog(this) }
    val viewConfig: ProfileOptionsDialog get() = viewConfigLazy.value

    /** The curriculum screens' GA events configuration, stored under "CURRICULUM_EVENTS". */
    val curriculumFlow: CurriculumFlow?
        get() = ServiceLocator.get(KeyValueStore::class.java).get("CURRICULUM_EVENTS") as CurriculumFlow?

    /** The GA events configuration of the professional-experience screens. */
    var professionalExperience: ProfessionalExperience? = null

    val imageLoader: PhotoLoader by lazy(ImageLoaderFactoryProvider)

    /**
     * Shows the user's personal data in the header: name, e-mail, cellphone and initials, and the photo once it loads
     * (the initials stand in when it can't); fromCache tells whether it came from the stored copy.
     */
    fun bindUserProfile(profile: UserProfile, fromCache: Boolean) {
        userProfile = profile
        binding.dateText.text = profile.name
        binding.statusText.text = profile.email
        binding.locationText.text = profile.phoneNumbers?.let { profile.cellphone }?.let { "(${it.ddd}) ${it.number}" }
        binding.summaryText.text = profile.name?.let { profile.initialLetters }
        if (photoBitmap != null) return showPhotoAvatar()
        imageLoader.loadImage(requireContext(), profile.photo, binding.avatarImage, true, object : app.image.request.PhotoLoadCallback {
            override fun onSuccess() { binding.avatarImage.visible(); binding.headerLayout.gone() }
            override fun onError() { binding.avatarImage.gone(); binding.headerLayout.visible() }
        })
    }

    /** Shows the user's personal data again in the header; none leaves the header as it is. */
    fun showProfileData(profile: UserProfile?) {
        profile?.let { bindUserProfile(it, true) }
    }

    /** Tells the user of an error (e.g. a CV that could not be read). */
    fun showError(message: String) = showAlert(message)

    /** Fills each section card from the resume, with its add and edit actions. */
    fun showCurriculum(c: Curriculum) {
        val inflater = LayoutInflater.from(requireContext())
        binding.includedLayout.root.gone()
        binding.sectionsLayout.visible()
        binding.nameText.text = c.profileName
        binding.interestCard.bindInterest(c.goal, c.salaryRangeDescription ?: presenter.findSalaryRangeDescription(c.salaryRange),
            c.professionalAreas?.mapNotNull { it.details?.name }?.joinToString(", "),
            c.hierarchicalLevels?.mapNotNull { it.details?.name }?.joinToString(", "))
        binding.interestCard.setOnClickListener { editInterest() }

        val experienceCard = binding.professionalExperienceCard
        experienceCard.experiences.apply { clear(); addAll(c.experiences.orEmpty()) }
        experienceCard.removeExtraViews()
        experienceCard.binding.contentView.visibility = if (experienceCard.experiences.isEmpty()) View.VISIBLE else View.GONE
        experienceCard.experiences.forEachIndexed { i, e ->
            val row = DataBindingUtil.inflate<app.databinding.ProfileHeaderBinding>(inflater,
                R.layout.component_curriculum_card_professional_experience_content, experienceCard.binding.layout, false)
            row.footerText.text = listOfNotNull(e.role, e.company).joinToString(" - ")
            row.subtitleText.text = e.getDateInitFormated(requireContext())
            row.titleText.text = e.description
            row.divider.visibility = if (i == experienceCard.experiences.lastIndex) View.GONE else View.VISIBLE
            row.iconImage.setOnClickListener { openSection(EditableSections.EXPERIENCE, Bundle().apply { putSerializable("EXPERIENCE", e) }) }
            experienceCard.binding.layout.addView(row.root)
        }
        experienceCard.setButtonOnClickListener { AddExperienceAction(this).invoke() }

        val educationCard = binding.educationCard
        educationCard.educations.apply { clear(); addAll(c.educations.orEmpty()) }
        educationCard.adapter = app.curriculum.EducationCallback(this, c)
        educationCard.removeExtraViews()
        educationCard.binding.contentView.visibility = if (educationCard.educations.isEmpty()) View.VISIBLE else View.GONE
        educationCard.educations.forEachIndexed { i, e ->
            val row = DataBindingUtil.inflate<app.databinding.EmptyStateBinding2>(inflater,
                R.layout.component_curriculum_card_education_content, educationCard.binding.layout, false)
            row.titleView.text = e.course
            row.subtitleView.text = e.institution
            row.footerView.text = listOfNotNull(e.dateInitStr, e.dateEndSrt).joinToString(" - ")
            row.divider.visibility = if (i == educationCard.educations.lastIndex) View.GONE else View.VISIBLE
            row.iconView.setOnClickListener { educationCard.adapter?.onEducationSelected(e) }
            educationCard.binding.layout.addView(row.root)
        }
        educationCard.setButtonOnClickListener { AddEducationAction(this).invoke() }

        val languagesCard = binding.languagesCard
        languagesCard.resumeSkills.apply { clear(); addAll(c.resumeSkills.orEmpty()) }
        languagesCard.adapter = app.curriculum.ResumeSkillCallback(this)
        languagesCard.removeExtraViews()
        languagesCard.binding.contentView.visibility = if (languagesCard.resumeSkills.isEmpty()) View.VISIBLE else View.GONE
        languagesCard.resumeSkills.forEachIndexed { i, skill ->
            val row = DataBindingUtil.inflate<app.databinding.SeparatorIconBinding>(inflater,
                R.layout.component_curriculum_card_language_content, languagesCard.binding.layout, false)
            row.labelText.text = listOfNotNull(skill.skill?.skillLabel, skill.skillLevel?.skillLevel).joinToString(" - ")
            row.separatorView.visibility = if (i == languagesCard.resumeSkills.lastIndex) View.GONE else View.VISIBLE
            row.iconImage.setOnClickListener { languagesCard.adapter?.onSkillSelected(skill) }
            languagesCard.binding.layout.addView(row.root)
        }
        languagesCard.setButtonOnClickListener { AddLanguageAction(this).invoke() }

        val miniResumeCard = binding.miniResumeCard
        miniResumeCard.removeExtraViews()
        miniResumeCard.binding.contentView.visibility = if (c.miniResume.isNullOrBlank()) View.VISIBLE else View.GONE
        if (!c.miniResume.isNullOrBlank()) {
            val row = DataBindingUtil.inflate<app.databinding.PlaceholderTextBinding>(inflater,
                R.layout.component_curriculum_card_mini_resume_content, miniResumeCard.binding.layout, false)
            row.labelView.text = c.miniResume
            miniResumeCard.binding.layout.addView(row.root)
        }
        miniResumeCard.setButtonOnClickListener { EditMiniResumeAction(this).invoke() }

        binding.additionalInfoCard.binding.contentView.text = c.specializations?.takeIf { it.isNotBlank() } ?: getString(R.string.profile_card_additional_empty)
        binding.additionalInfoCard.setButtonOnClickListener { openSection(EditableSections.ADDITIONAL_INFO, Bundle()) }
        binding.actionButton.setOnClickListener { EditProfileAction(this).invoke() }
        // The course card is filled once the course durations are known.
        binding.courseCompsCard.setButtonOnClickListener { ProfileRefreshAction(this).invoke() }
        presenter.loadEducationDurations(app.callback.CallbackDispatcher(0, this, c))
        presenter.loadEducationLevels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ResumeDetailsBinding>(inflater, R.layout.fragment_profile, container, false)
            .also { binding = it; it.photoImage.setOnClickListener { (activity as HomeActivity).openSettingsMenu() } }.root

    override fun onResume() {
        super.onResume()
        presenter.loadIfNeeded()
        // home?PROFILE&area=CREATE_RESUME (the "create your resume" links): the CV upload offer, once.
        if (arguments?.getString("PROFILE_AREA") == ProfileRoute.CREATE_RESUME.name) {
            requireArguments().remove("PROFILE_AREA")
            hostActivity()?.showDialogFragment(app.curriculum.upload.CurriculumUploadDialog(app.curriculum.FilePickerAction(this)), null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_EDIT_SECTION -> {
                val edited = data?.getSerializableExtra("CURRICULUM") as? Curriculum
                if (edited != null) {
                    curriculum = edited
                    // The presenter forgets the resume it holds (the same one), so it reads it and its completion again.
                    presenter.curriculum = null
                    presenter.updateCurriculum(edited)
                } else {
                    reload()
                }
            }
            // The header shows the personal data read again (reload reads them too). They count toward the completion:
            // as for a section, the presenter forgets the resume it holds (the one shown), so it reads it and its completion again.
            REQUEST_EDIT_PROFILE -> curriculum?.let { presenter.loadProfileData(); presenter.curriculum = null; presenter.updateCurriculum(it) } ?: reload()
            REQUEST_SELECT_CURRICULUM -> (data?.getSerializableExtra("CURRICULUM") as? Curriculum)?.let { presenter.updateCurriculum(it) }
            REQUEST_PICK_CV -> data?.data?.let { presenter.uploadCurriculum(it) }
            REQUEST_PICK_PHOTO -> data?.data?.let { presenter.uploadPhoto(it) }
        }
    }

    fun hideLoadingOverlay() = hideLoading()

    /** The user's new photo, kept after an upload until the photo is read again. */
    var photoBitmap: android.graphics.Bitmap? = null

    /** The loading dialog shown while an uploaded CV is parsed. */
    var parsingDialog: app.curriculum.upload.ParsingLoadingDialog? = null
        set(value) { field = value; cvUploadFilePicker = value }

    /** The dialog shown while the picked CV is uploaded (the parsing one), dismissed once the CV is parsed. */
    @JvmField
    var cvUploadFilePicker: androidx.fragment.app.DialogFragment? = null

    /** Shows photoBitmap in the header's avatar; without one the avatar keeps its picture. */
    fun showPhotoAvatar() {
        photoBitmap?.let { binding.avatarImage.setImageBitmap(it) }
    }

    /** Back to the placeholder picture, after the photo was removed or failed. */
    fun resetPhoto() {
        photoBitmap = null
        binding.avatarImage.setImageResource(R.drawable.user_placeholder)
    }

    /** The header's photo: ChangePhotoDialog sends a new one (picked with the image picker) or deletes it. */
    fun changePhoto() {
        val dialog = app.curriculum.ChangePhotoDialog {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_PICK_PHOTO)
        }
        dialog.onDelete = { presenter.deletePhoto() }
        hostActivity()?.showDialogFragment(dialog, Bundle().apply {
            putString(app.curriculum.ChangePhotoDialog.CHANGE_PHOTO_DIALOG_PHOTO_URL, userProfile?.photo)
            if (photoBitmap != null) putString(app.curriculum.ChangePhotoDialog.CHANGE_PHOTO_DIALOG_PHOTO, "profile_photo")
        })
    }

    /** Loads the resumes again from the service. */
    fun reload() {
        presenter.resetAndLoad()
    }

    fun editProfile() {
        startActivityForResult(Intent(requireContext(), EditProfileActivity::class.java), REQUEST_EDIT_PROFILE)
    }

    fun editInterest() = openInterestEditor()

    /** The resume's objective goes along as "INTEREST" (a resumeId of 0 would make the editor create a resume). */
    fun openInterestEditor() {
        val extras = Bundle()
        curriculum?.let { c ->
            extras.putSerializable("INTEREST", com.melratra.app.feature.user.domain.Interest(c.resumeId ?: 0L, c.goal, c.goalId,
                c.resumeControl?.showSalaryRange, c.salaryRange, ArrayList(), ArrayList(c.professionalAreas.orEmpty()), ArrayList(c.hierarchicalLevels.orEmpty())))
        }
        openSection(EditableSections.INTEREST, extras)
    }

    fun editMiniResume() {
        openSection(EditableSections.MINI_RESUME, Bundle())
    }

    fun addNewEducation() = openEducationEditor(Education(curriculum?.resumeId, curriculum?.userId))

    fun addEducation() = addNewEducation()

    /** education null adds a new one. */
    fun openEducationEditor(education: Education?) {
        val extras = Bundle()
        education?.let { extras.putSerializable("EDUCATION", it) }
        presenter.educationLevels?.let { extras.putSerializable("EDUCATION_LEVELS", it) }
        openSection(EditableSections.EDUCATION, extras)
    }

    fun addProfessionalExperience() {
        openSection(EditableSections.EXPERIENCE, Bundle())
    }

    fun addExperience() = addProfessionalExperience()

    /** Opens the resume's first experience, or a new one when it has none. */
    fun openExperienceOrAdd(curriculum: Curriculum?) {
        val extras = Bundle()
        curriculum?.experiences?.firstOrNull()?.let { extras.putSerializable("EXPERIENCE", it) }
        openSection(EditableSections.EXPERIENCE, extras)
    }

    fun addNewLanguage(skill: ResumeSkill?) = openLanguageEditor(skill)

    /** skill null adds a new language; the languages already on the resume go along as JSON. */
    fun openLanguageEditor(skill: ResumeSkill?) {
        val extras = Bundle()
        extras.putSerializable("LANGUAGE", SkillEntry(skill?.skill, skill?.skillLevel, curriculum?.resumeId ?: 0L, skill != null))
        extras.putString("LANGUAGES_ADDED", Gson().toJson(SkillList(curriculum?.resumeSkills ?: ArrayList())))
        openSection(EditableSections.LANGUAGE, extras)
    }

    /** courseComps null adds a new course; durations are the duration options by id. */
    fun openCourseCompsEditor(durations: Map<*, *>, courseComps: CourseComps?) {
        val extras = Bundle()
        courseComps?.let { extras.putSerializable("COURSE_COMPS", it) }
        extras.putSerializable("EDUCATION_DURATIONS", HashMap(durations.entries.associate { it.key to it.value }))
        openSection(EditableSections.COURSE_COMPS, extras)
    }

    private fun openSection(section: EditableSections, extras: Bundle) {
        extras.putSerializable("CURRICULUM", curriculum)
        extras.putSerializable("SECTION_TO_EDIT", section)
        val intent = Intent(requireContext(), ProfileSectionEditActivity::class.java).putExtras(extras)
        startActivityForResult(intent, REQUEST_EDIT_SECTION)
    }

    /** The part of the profile a deep link (home?PROFILE&area=<name>) opens. */
    enum class ProfileRoute {
        CREATE_RESUME,
    }

    companion object {
        const val REQUEST_EDIT_SECTION = 4021
        const val REQUEST_EDIT_PROFILE = 4022
        /** SelectCurriculumActivity's request (ProfileClickActions). */
        const val REQUEST_SELECT_CURRICULUM = 594
        /** FilePickerAction's request: the picked CV file. */
        const val REQUEST_PICK_CV = 1
        /** ChangePhotoDialog's request: the picked photo. */
        const val REQUEST_PICK_PHOTO = 4023
    }

    /**
     * Each invoke asks ServiceLocator again and keeps nothing, so pair it with lazy to resolve
     * once per owner.
     */
    object ImageLoaderFactoryProvider : () -> PhotoLoader {
        override fun invoke(): PhotoLoader = ServiceLocator.get(PhotoLoader::class.java)
    }

    object EventsRepositoryProvider : () -> EventsRepository {
        /**
         * The cast throws ClassCastException if the locator holds something other than an
         * EventsRepository.
         */
        override fun invoke(): EventsRepository =
            ServiceLocator.get(EventsRepository::class.java) as EventsRepository
    }

    object SessionRepositoryProvider : () -> SessionRepository {
        /**
         * The cast throws ClassCastException if the locator holds something other than a
         * SessionRepository.
         */
        override fun invoke(): SessionRepository =
            ServiceLocator.get(SessionRepository::class.java) as SessionRepository
    }

    object ConfigProvider : () -> KeyValueStore {
        /**
         * The cast throws ClassCastException if the locator holds something other than a
         * KeyValueStore.
         */
        override fun invoke(): KeyValueStore = ServiceLocator.get(KeyValueStore::class.java) as KeyValueStore
    }
}
