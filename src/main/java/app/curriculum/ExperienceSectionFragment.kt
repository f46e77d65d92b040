package app.curriculum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.EventsFragment
import app.databinding.ProfileFormBinding
import app.custominput.DigitsUtils
import app.image.request.DateUtils
import app.profile.callbacks.ExperiencePresenter
import app.review.CompoundCheckedListener
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.Experience
import com.melratra.app.feature.config.domain.events.ProfessionalExperience

/**
 * Editor of one professional experience (ProfileSectionEditActivity, section EXPERIENCE). The
 * experience comes in the "EXPERIENCE" argument, or is null for a new one; saving is done by
 * ActionClickListener kind 1. Dates are typed as MM/yyyy and sent as the month's first day,
 * yyyy-MM-dd (the resume's dates, which Experience reads as ISO dates).
 */
class ExperienceSectionFragment : EventsFragment<ExperiencePresenter>() {

    override fun createPresenter() = ExperiencePresenter()
    override fun getLayoutResId() = R.layout.fragment_experience_section

    lateinit var binding: ProfileFormBinding

    var experience: Experience? = null

    /** The GA events configuration of the experience screens, when loaded. */
    var professionalExperience: ProfessionalExperience? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<ProfileFormBinding>(inflater, R.layout.fragment_experience_section, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, R.string.professional_experience)
        experience = arguments?.getSerializable("EXPERIENCE") as? Experience
        presenter.resumeId = (arguments?.getSerializable("CURRICULUM") as? Curriculum)?.resumeId
        experience?.let { showExperience(it) }
        setEndDateVisible(binding.gender.isChecked)
        binding.gender.setOnCheckedChangeListener(CompoundCheckedListener(1, this))
        binding.buttonBar.positiveButton.setOnClickListener(ActionClickListener(1, this))
        binding.buttonBar.negativeButton.setOnClickListener { closeScreen() }
    }

    private fun showExperience(experience: Experience) {
        binding.fourthInput.setText(experience.role)
        binding.emailInput.setText(experience.company)
        binding.province.setText(toFormDate(experience.dateInit))
        binding.phoneInput.setText(toFormDate(experience.dateEnd))
        binding.gender.isChecked = experience.isCurrent
        binding.fifthInput.setText(experience.salary)
        binding.nameInput.setText(experience.description)
    }

    /** A current job has no end date, so the end-date field is hidden while the switch is on. */
    fun setEndDateVisible(isCurrent: Boolean) {
        binding.phoneInput.visibility = if (isCurrent) View.GONE else View.VISIBLE
    }

    fun getStartDate(): String? = toServerDate(binding.province.getText())

    /** Null for a current job. */
    fun getEndDate(): String? =
        if (binding.gender.isChecked) null else toServerDate(binding.phoneInput.getText())

    fun resetDates() {
        binding.province.setText("")
        binding.phoneInput.setText("")
    }

    /** Copies the form into experience without saving it. */
    fun saveDraft() {
        val draft = experience ?: Experience().also { experience = it }
        draft.setRole(binding.fourthInput.getText())
        draft.setCompany(binding.emailInput.getText())
        draft.setCurrent(binding.gender.isChecked)
        draft.setDateInit(getStartDate())
        draft.setDateEnd(getEndDate())
        draft.setSalary(DigitsUtils.unmask(binding.fifthInput.getText()).ifEmpty { null })
        draft.setDescription(binding.nameInput.getText())
    }

    fun closeScreen() {
        requireActivity().finish()
    }

    fun trackCancelDeleteExperience(experience: Experience) {
        eventsRepository.trackEvents(
            "ct_Cancel_Delete_Experience",
            "excluir-experiencia",
            "botao:cancelar:" + (experience.experienceId ?: "")
        )
    }

    /** "2020-03" gives "03/2020"; null or another form gives "". */
    private fun toFormDate(serverDate: String?): String =
        serverDate?.let { DateUtils.parseDate(it, "yyyy-MM") }?.let { DateUtils.formatDate(it, "MM/yyyy") }.orEmpty()

    /** "03/2020" gives "2020-03-01"; blank or unreadable text gives null. */
    private fun toServerDate(formDate: String): String? =
        DateUtils.parseDate(formDate, "MM/yyyy")?.let { DateUtils.formatDate(it, "yyyy-MM-dd") }
}
