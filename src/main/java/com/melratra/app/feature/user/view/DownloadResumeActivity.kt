/*
 * Shows a read-only resume screen, built from a curriculum and a user profile, with buttons to
 * download it and, when enabled, to edit or send it. createIntent packs the curriculum, photo,
 * course durations, education levels and button flags into intent extras under fixed keys.
 * onCreate unpacks them into fields and passes them to the presenter's load. bindProfile then
 * fills the header from the profile response, inflates one row per entry in each resume section
 * and wires the buttons. The fields set in onCreate are shared state that bindProfile reads, so it
 * must run after onCreate has set the binding.
 */
package com.melratra.app.feature.user.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.JobDetailBinding
import app.databinding.EducationBinding
import app.databinding.AbstractExperienceBinding
import app.databinding.ResumeSkillBinding
import app.databinding.CourseBinding

import app.base.BaseActivity2

import app.curriculum.ResumePlaceholderLoader
import curriculum.TipClickListener2

import app.image.request.DateUtils
import app.image.request.PhotoLoader
import app.image.request.TextUtils2

import app.profile.callbacks.ResumeDownloadPresenter

import app.text.links.gone
import app.text.links.invisible
import app.text.links.visible

import app.ui.clicks.ScreenClicks
import app.ui.clicks.ClickDispatcher2

import toolbar.ToolbarUtils

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.feature.job.domain.ApplyInfo
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.melratra.app.feature.user.education.domain.EducationLevel

import java.io.Serializable
import java.text.Normalizer
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * The screen's state lives in the fields below: onCreate fills them from intent extras and
 * bindProfile reads them back when it draws the resume.
 */
class DownloadResumeActivity : BaseActivity2<ResumeDownloadPresenter>() {

    /**
     * Assigned in onCreate by casting the base class's binding, so touching it before onCreate
     * throws an uninitialized-property error.
     */
    lateinit var binding: JobDetailBinding
    var curriculum: Curriculum? = null
    /**
     * Course durations keyed by the id that each complementary course stores in its duration
     * field; bindProfile looks each course up here.
     */
    private var durations: HashMap<Long, EducationDuration>? = null
    /**
     * Searched by id in bindProfile to find the description of each education's level.
     */
    var educationLevels: ArrayList<EducationLevel>? = null
    var userPhoto: String? = null
    /**
     * Stays empty until bindProfile has a profile with a name to build it from.
     */
    private var pdfFileName = ""
    /**
     * Both flags start true, so the buttons stay hidden unless the intent explicitly passes false.
     */
    private var hideDownloadButton = true
    private var hideEditAndApplyButtons = true
    var applyInfo: ApplyInfo? = null

    /** The course durations by id, as the presenter loaded them. */
    var educationDurations: HashMap<Long, EducationDuration>?
        get() = durations
        set(value) { durations = value }


    override fun getLayoutId() = R.layout.activity_download_resume

    override fun createPresenter(): ResumeDownloadPresenter {
        return ResumeDownloadPresenter()
    }

    /**
     * Reads each extra only when its key is present, so absent extras leave the field null rather
     * than overwriting it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as JobDetailBinding

        ToolbarUtils.setup(this, binding.toolbar)

        setTransparentStatusBar(false)

        binding.collapsingToolbar.isTitleEnabled = false
        if (intent != null) {
            if (intent.hasExtra("CURRICULUM")) {
                curriculum = intent.extras?.getSerializable("CURRICULUM") as Curriculum?
            }
            if (intent.hasExtra("DURATIONS")) {
                durations =
                    intent.extras?.getSerializable("DURATIONS") as HashMap<Long, EducationDuration>?
            }
            if (intent.hasExtra("EDUCATION_LEVELS")) {
                educationLevels =
                    intent.getSerializableExtra("EDUCATION_LEVELS") as ArrayList<EducationLevel>?
            }
            if (intent.hasExtra("USER_PHOTO")) {
                userPhoto = intent.getStringExtra("USER_PHOTO")
            }

            // A missing flag falls back to true, which hides the button.
            hideDownloadButton = intent.getBooleanExtra("HIDE_DOWNLOAD_BUTTON", true)
            hideEditAndApplyButtons =
                intent.getBooleanExtra("HIDE_EDIT_CV_AND_APPLY_BUTTONS", true)

            // The apply info is read only under the curriculum key check, so it stays null
            // whenever no curriculum extra exists.
            if (intent.hasExtra("CURRICULUM")) {
                applyInfo = intent.extras!!.getSerializable("APPLY_INFO") as ApplyInfo?
            }


            // True when either lookup table is missing, for example when durations arrived as null
            // after createIntent could not serialize them.
            val noDurations = educationLevels == null || durations == null

            presenter.load(
                curriculum, userPhoto,
                educationLevels, durations, noDurations
            )
        } else {
            // Without an intent the presenter still loads, with no curriculum or photo and empty
            // lookup tables.
            presenter.load(null, null, ArrayList(), HashMap(), false)
        }
    }

    /**
     * Fills every section of the resume; a null response or null data skips only the profile
     * header, and the curriculum sections, photo and buttons are still bound.
     */
    fun bindProfile(userProfileForEditResponse: UserProfileForEditResponse?) {
        if (userProfileForEditResponse != null) {
            val userProfileForEdit = userProfileForEditResponse.data
            if (userProfileForEdit != null) {
                // The PDF is named after the first name and the next name that is not a particle
                val name = Normalizer.normalize(userProfileForEdit.name, Normalizer.Form.NFD)
                // NFD splits accented letters into a base letter plus combining marks, and this
                // pattern strips every non-ASCII character, so "José da Silva" becomes "Jose da
                // Silva".
                val pattern = Pattern.compile("[^\\p{ASCII}]")
                val nameNormalized = pattern.matcher(name).replaceAll("")
                // The split is on single spaces, so consecutive spaces produce empty parts. If
                // "da" is in presenter.nameParticles, "Jose da Silva" gives
                // "/curriculo_Jose_Silva"; otherwise it gives "/curriculo_Jose_da".
                val splittedName = nameNormalized.split(" ")
                var fileName = "/curriculo_${splittedName[0]}"
                splittedName.takeIf { it.size > 1 }?.let {
                    if (presenter.nameParticles.contains(it[1])) {
                        splittedName.takeIf { it.size > 2 }?.let { itSplittedName ->
                            fileName += "_" + itSplittedName[2]
                        }
                    } else {
                        fileName += "_" + it[1]
                    }
                }
                // Lowercased with the default locale, so the example becomes
                // "/curriculo_jose_silva.pdf".
                pdfFileName = "${fileName.lowercase(Locale.getDefault())}.pdf"
                binding.closeText.text =
                    Html.fromHtml(getString(R.string.user_profile_name, userProfileForEdit.name))


                binding.dateText.text = userProfileForEdit.email

                // A non-blank date that fails to parse as yyyy-MM-dd leaves the footer visible
                // with its previous text; a blank date hides it.
                if (!TextUtils2.isBlank(userProfileForEdit.dateBirth)) {
                    val dateBirth = DateUtils.parseDate(
                        userProfileForEdit.dateBirth, "yyyy-MM-dd"
                    )
                    if (dateBirth != null) {
                        binding.footerText.text = DateUtils.formatDate(dateBirth, "dd/MM/yyyy")
                    }
                } else {
                    // invisible, unlike gone, keeps the view's space in the layout.
                    binding.footerText.invisible()
                }

                // The number is appended only when it is above zero, and the complement only when
                // it is non-blank: address "Rua A", number 12 and complement "apto 3" give "Rua A,
                // 12 - apto 3".
                binding.descriptionText.text =
                    if (!TextUtils2.isBlank(userProfileForEdit.address)) {
                        val builder = StringBuilder()
                        builder.append(userProfileForEdit.address)
                        if (userProfileForEdit.addressNumber != null && userProfileForEdit.addressNumber.toLong() > 0) {
                            builder.append(", " + userProfileForEdit.addressNumber)
                        }
                        if (!TextUtils2.isBlank(userProfileForEdit.addressComp)) {
                            builder.append(" - " + userProfileForEdit.addressComp)
                        }
                        builder.toString()
                    } else {
                        getString(R.string.address_not_provided)
                    }

                binding.reportText.text = userProfileForEdit.neighborhood
                // A null city shows as an empty string rather than the text "null".
                binding.companyText.text = userProfileForEdit.city?.toString() ?: ""
                binding.applyHintText.text = userProfileForEdit.zipCode

                var phoneCel = userProfileForEdit.phoneCel
                // The area code is prefixed only when the phone is non-blank: area code 11 and
                // phone 912345678 give "11912345678" before formatting. A blank phone is passed
                // through unchanged.
                phoneCel =
                    if (!TextUtils2.isBlank(phoneCel))
                        userProfileForEdit.areaCodeCel.toString() + phoneCel else phoneCel
                binding.priceText.text = TextUtils2.formatLongNumber(phoneCel)
            }
        }

        curriculum?.let {
            // The mini resume, its title and its divider are shown or hidden together, so the
            // section never appears half drawn.
            if (it.miniResume != null && it.miniResume.isNotEmpty()) {
                binding.contactText.text = it.miniResume
                binding.contactText.visible()
                binding.shareText.visible()
                binding.contactDivider.visible()
            } else {
                binding.contactText.gone()
                binding.shareText.gone()
                binding.contactDivider.gone()
            }

            // When the salary expectation is hidden, a fixed "negotiable" string replaces the
            // range.
            binding.moreText.text = if (it.isSalaryPretensionVisible)
                it.salaryRangeDescription
            else
                getString(R.string.wages_negotiable)

            binding.requirementsText.text = it.goal
            // A blank specialization hides its text together with the related subtitle and
            // divider.
            if (!TextUtils2.isBlank(it.specializations)) {
                binding.titleText.text = it.specializations
            } else {
                binding.titleText.gone()
                binding.subtitleText.gone()
                binding.dividerView.gone()
            }

            // The section is made visible whenever there are skills, but rows are inflated only
            // for skills flagged by isAIdiomaSkill. With no such skill, the title and divider show
            // above an empty list.
            if (!it.resumeSkills.isNullOrEmpty()) {
                val size: Int = it.resumeSkills.size
                val last = size - 1
                // Each section clears its container before adding rows, so binding again does not
                // duplicate entries.
                binding.tagsLayout.removeAllViews()
                binding.tagsLayout.visible()
                binding.tagsDivider.visible()
                binding.tagsText.visible()
                for (i in 0..last) {
                    val skill = it.resumeSkills[i]
                    if (skill.isAIdiomaSkill) {
                        val b = DataBindingUtil.inflate<ResumeSkillBinding>(
                            layoutInflater,
                            R.layout.view_language_item,
                            null,
                            false
                        )
                        b.resumeSkill = skill
                        binding.tagsLayout.addView(b.getRoot())
                    }
                }
            } else {
                binding.tagsLayout.gone()
                binding.tagsDivider.gone()
                binding.tagsText.gone()
            }

            // One experience row is inflated per entry; an empty list hides the whole section.
            if (it.experiences.size > 0) {
                binding.infoLayout.removeAllViews()
                binding.infoLayout.visible()
                binding.infoDivider.visible()

                val size: Int = it.experiences.size
                val last = size - 1
                binding.salaryText.visible()

                for (i in 0..last) {
                    val experience = it.experiences[i]
                    val b = DataBindingUtil.inflate<AbstractExperienceBinding>(
                        layoutInflater,
                        R.layout.view_experience_item,
                        null,
                        false
                    )
                    b.experience = experience

                    binding.infoLayout.addView(b.getRoot())
                }
            } else {
                binding.infoLayout.gone()
                binding.infoDivider.gone()
                binding.salaryText.gone()
            }

            // A null list and an empty list both hide the education section the same way.
            if (it.educations != null) {
                if (it.educations.isNotEmpty()) {
                    binding.headerLayout.removeAllViews()
                    binding.headerLayout.visible()
                    binding.locationText.visible()
                    binding.headerDivider.visible()

                    val size: Int = it.educations.size
                    val last = size - 1

                    for (i in 0..last) {
                        val education = it.educations[i]
                        val b = DataBindingUtil.inflate<EducationBinding>(
                            layoutInflater,
                            R.layout.view_education_item,
                            null,
                            false
                        )
                        b.education = education
                        // Numbering starts at 1 for the first education, since i begins at 0.
                        b.levelText.text = getString(R.string.graduation, (i + 1).toString())
                        var educationLevel: EducationLevel? = null
                        // The loop does not stop at the first match, so if two levels share an id
                        // the last one wins. An education with a null level matches nothing, and
                        // the row keeps its layout's default text.
                        for (l in educationLevels!!) {
                            val idLevel = l.id
                            if (education.level != null && education.level == idLevel) {
                                educationLevel = l
                            }
                        }

                        if (educationLevel != null) {
                            b.endDateText.text = educationLevel.description
                        }

                        // An empty end date marks a course still in progress
                        if (education.dateEndSrt == "0000-00-00") {
                            // Only the start date is shown, as "MMM yyyy" with capitalized words;
                            // "2020-03" is parsed as yyyy-MM and shown as its month and year.
                            b.primaryText.text =
                                getString(
                                    R.string.download_resume_current_course_date,
                                    DateUtils.capitalizeWords(
                                        DateUtils.formatDate(
                                            DateUtils.parseDate(
                                                education.dateInitStr,
                                                "yyyy-MM"
                                            ),
                                            "MMM yyyy"
                                        )
                                    )
                                )
                        } else {
                            // Both ends use the same yyyy-MM to MMM yyyy conversion, with each
                            // formatted date capitalized separately before going into the string
                            // resource.
                            b.primaryText.text =
                                getString(
                                    R.string.download_resume_finished_course_date,
                                    DateUtils.capitalizeWords(
                                        DateUtils.formatDate(
                                            DateUtils.parseDate(
                                                education.dateInitStr,
                                                "yyyy-MM"
                                            ),
                                            "MMM yyyy"
                                        )
                                    ),
                                    DateUtils.capitalizeWords(
                                        DateUtils.formatDate(
                                            DateUtils.parseDate(
                                                education.dateEndSrt,
                                                "yyyy-MM"
                                            ),
                                            "MMM yyyy"
                                        )
                                    )
                                )
                        }

                        binding.headerLayout.addView(b.getRoot())
                    }
                } else {
                    binding.headerLayout.gone()
                    binding.locationText.gone()
                    binding.headerDivider.gone()
                }
            } else {
                binding.headerLayout.gone()
                binding.locationText.gone()
                binding.headerDivider.gone()
            }

            // Complementary courses are numbered from 1, like the educations above.
            if (it.courseComps != null && !it.courseComps.isEmpty()) {
                binding.bottomLayout.removeAllViews()
                binding.bottomLayout.visible()
                binding.bottomDivider.visible()
                binding.bottomText.visible()
                val size: Int = it.courseComps.size
                val last = size - 1

                for (i in 0..last) {
                    val courseComps = it.courseComps[i]
                    val b = DataBindingUtil.inflate<CourseBinding>(
                        layoutInflater,
                        R.layout.view_specialization_item,
                        null,
                        false
                    )
                    b.setCourse(courseComps)
                    b.firstLabel.text = getString(R.string.course_position, (i + 1).toString())
                    // A course whose duration id has no entry in the map leaves the duration label
                    // as the layout default.
                    val duration = durations!![courseComps.duration]
                    if (duration != null) {
                        b.sixthLabel.text = duration.description
                    }

                    binding.bottomLayout.addView(b.getRoot())
                }
            } else {
                binding.bottomLayout.gone()
                binding.bottomDivider.gone()
                binding.bottomText.gone()
            }
        }

        // A null or empty photo URL shows the bundled placeholder drawable instead of starting a
        // load.
        if (!userPhoto.isNullOrEmpty()) {
            PhotoLoader().loadImage(
                this, userPhoto, binding.logoImage,
                true, ResumePlaceholderLoader(this)
            )
        } else {
            binding.logoImage.setImageDrawable(
                ContextCompat.getDrawable(
                    this, R.drawable.user_placeholder
                )
            )
        }

        // These visibilities come only from the two intent flags, so they are set on every bind
        // regardless of the profile data.
        binding.actionsLayout.visibility = if (hideDownloadButton) View.GONE else View.VISIBLE
        binding.includedBinding.editButton.visibility =
            if (hideEditAndApplyButtons) View.GONE else View.VISIBLE

        // The main button's text is replaced with the download label whatever the layout defines.
        binding.applyButton.setText(R.string.download_cv)
        binding.applyButton.setOnClickListener(ScreenClicks(26, this))
        binding.includedBinding.applyButton.setOnClickListener(ClickDispatcher2(28, this))
        binding.includedBinding.reportButton.setOnClickListener(TipClickListener2(0, this))

        val year = Calendar.getInstance().get(Calendar.YEAR)
        binding.benefitsText.text = getString(R.string.copyright, year)
    }

    /**
     * Builds the intent that onCreate reads. The extra keys here must match the ones onCreate
     * checks, or the values arrive as null.
     */
    companion object IntentBuilder {

        const val NO_FLAGS = 0

        /**
         * Besides the extras set here, onCreate also looks for an apply-info extra, so an intent
         * built by this method leaves applyInfo null.
         */
        fun createIntent(
            context: Context?, curriculum: Curriculum?,
            userPhoto: String?, durations: Map<Long, EducationDuration>?,
            educationLevels: ArrayList<EducationLevel>?, hideDownloadButton: Boolean,
            hideEditAndApplyButtons: Boolean,
        ): Intent {
            val intent = Intent(context, DownloadResumeActivity::class.java)
            intent.putExtra("CURRICULUM", curriculum)
            intent.putExtra("USER_PHOTO", userPhoto)
            // The cast throws when durations is null or when the given map does not implement
            // Serializable. In either case the catch stores a null extra, which onCreate reports
            // to the presenter as missing durations.
            try {
                intent.putExtra("DURATIONS", durations as Serializable)
            } catch (e: Exception) {
                intent.putExtra("DURATIONS", null as Serializable?)
            }
            intent.putExtra("EDUCATION_LEVELS", educationLevels)
            intent.putExtra("HIDE_DOWNLOAD_BUTTON", hideDownloadButton)
            intent.putExtra("HIDE_EDIT_CV_AND_APPLY_BUTTONS", hideEditAndApplyButtons)
            return intent
        }
    }
}

/** The resume's bottom buttons: the row (edit and send together), "edit resume" and "send resume". */
private val app.databinding.DualButtonBinding3.editButton get() = buttonContainer
/**
 * These two aliases give the included layout's first and second buttons the report and apply names
 * used in bindProfile.
 */
private val app.databinding.DualButtonBinding3.reportButton get() = firstButton
private val app.databinding.DualButtonBinding3.applyButton get() = secondButton
