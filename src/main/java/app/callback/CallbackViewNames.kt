package app.callback

import app.databinding.AbstractButtonTextBinding
import app.databinding.AbstractConsentBinding
import app.databinding.BaseConsentBinding
import app.databinding.BaseFormBinding
import app.databinding.ButtonBarBinding
import app.databinding.FooterBinding
import app.databinding.FormToolbarBinding
import app.databinding.LoginConsentBinding
import app.databinding.ResumeDetailsBinding
import app.databinding.SwitchRowBinding
import app.jobad.questions.QuestionsAdapter
import com.melratra.app.feature.job.domain.JobAdQuestion
import com.melratra.app.feature.job.domain.JobSearchOrder
import com.melratra.app.feature.user.domain.Language
import com.melratra.app.feature.user.ui.MelratraCourseCompsCard
import app.profile.CourseCompsListener
import languagesection.LanguageSectionFragment

// The names the dispatchers of this package give to views and members that the bindings and
// screens hold under other names (the view each one is bound to is given by its layout id).

/** The course card of the resume screen (fragment_profile). */
internal val ResumeDetailsBinding.profileCurriculumCourseComps: MelratraCourseCompsCard get() = courseCompsCard

/** The card's course list and its edit listener. */
internal val MelratraCourseCompsCard.courseCompsList: ArrayList<com.melratra.app.feature.user.domain.CourseComps> get() = courseComps
internal var MelratraCourseCompsCard.onEditListener: CourseCompsListener?
    get() = adapter
    set(value) { adapter = value }

/** Removes the course rows, keeping the card's empty-state text (the content's first child). */
internal fun MelratraCourseCompsCard.clearContent() = removeExtraViews()

/** component_melratra_curriculum_card: card_curriculum_content and card_curriculum_no_content_text. */
internal val AbstractButtonTextBinding.layoutCurriculumContent get() = layout
internal val AbstractButtonTextBinding.emptyState get() = contentView

/** component_curriculum_card_course_comps_content: one course row. */
internal val FooterBinding.courseName get() = footerLinkText
internal val FooterBinding.institution get() = footerText
internal val FooterBinding.duration get() = subtitleText
internal val FooterBinding.conclusionDate get() = titleText
internal val FooterBinding.editButton get() = iconImage

/** activity_login_consent: the root, login_consent_header and login_consent. */
internal val LoginConsentBinding.consentContainer get() = rootLayout
internal val LoginConsentBinding.requiredTermsHeader get() = headerText
internal val LoginConsentBinding.loginConsent get() = consentView

/** view_policies_consent: consent_confirm_label, consent_confirm_switch and consent_message. */
internal val SwitchRowBinding.consentConfirmLabel get() = titleText
internal val SwitchRowBinding.consentConfirmSwitch get() = switchView
internal val SwitchRowBinding.termsMessage get() = descriptionText

/** The returning-user screen's consent view. */
internal val AbstractConsentBinding.registerInitialInfoConsent get() = consentView

/** fragment_language_section: the bottom buttons bar and its container. */
internal val FormToolbarBinding.formBottomButtons get() = includedHeader
internal val ButtonBarBinding.bottomButtonsLayout get() = container

/** The language picker (chevron) for the languages not in the resume yet. */
internal fun LanguageSectionFragment.setupAddButton(languages: ArrayList<Language>) = setLanguageSelectionIcon(languages)

/** The popup that lists the language levels. */
internal val LanguageSectionFragment.levelPickerListener get() = levelAdapter

/** The questions the apply screen shows. */
internal var QuestionsAdapter.questionList: List<JobAdQuestion>
    get() = questions
    set(value) { questions = value }

/** Every order, in declaration order. */
internal val JobSearchOrder.Companion.valuesAsList: List<JobSearchOrder> get() = JobSearchOrder.getValuesAsList()

/** The job filter's inputs: job_filter_professional_area holds the sub-area tags. */
internal val BaseFormBinding.tagsView get() = thirdInput

/** The registration profile form: its role input. */
internal val BaseConsentBinding.roleInput get() = secondInput

/** The post-apply modal, shown over the given host screen. */
internal fun app.apply.PostApplyController.show(activity: app.base.BaseActivity, screen: app.base.NavigationSource) =
    showPostApplyModal(activity, screen)

/** The screen that hosts the job search tab. */
internal fun app.competitiveness2.JobSearchFragment.screenContext() = hostActivity!!

/** The resume service the profile presenter works with. */
internal val app.profile.callbacks.ProfessionalExperiencePresenter.repository get() = resumeRepository

/** The multiple-selection list's adapter. */
internal val com.melratra.app.feature.user.view.SelectMultItemActivity.multItemAdapter get() = adapter

/** The date as text in the given pattern. */
internal fun app.image.request.DateUtils.format(date: java.util.Date, pattern: String) = formatDate(date, pattern)
