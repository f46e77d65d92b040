/*
 * Reads the course and its duration options from the arguments, links the duration popup to the
 * presenter and sets the toolbar buttons by whether the course has an id. onViewCreated sets the
 * fields and listeners, so it must run before any click; saveCourseComps packs the result for the
 * host activity.
 */
package app.curriculum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.databinding.CustomInputsBinding
import app.profile.callbacks.CourseCompsPresenter
import app.ui.clicks.ScreenClicks2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.CourseComps
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.EducationDuration
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow
import languagesection.SectionClicks

/**
 * Editor of one complementary course (ProfileSectionEditActivity, section COURSE_COMPS). The
 * course comes in the "COURSE_COMPS" argument, or is null for a new one; the duration options
 * come in "EDUCATION_DURATIONS". The fields are name (phoneInput), institution (passwordInput),
 * duration (emailInput) and conclusion date (nameInput); saving is SwitchClickListener kind 1,
 * deleting ScreenClicks2 kind 25.
 */
class CourseCompsFragment : BaseFragment<CourseCompsPresenter>() {

    override fun createPresenter() = CourseCompsPresenter()
    override fun getLayoutResId() = R.layout.fragment_course_comps_section

    lateinit var binding: CustomInputsBinding

    /**
     * Stays null for a new course; onViewCreated reads it from the arguments, and a non-null id
     * turns the second button into delete.
     */
    var courseComps: CourseComps? = null

    /** The duration options (the "EDUCATION_DURATIONS" argument) the duration field drops down; a pick is the presenter's duration. */
    val durationPicker = object : MelratraPopupWindow.PopupAdapter<EducationDuration>() {
        override fun getLabel(item: EducationDuration) = item.description.orEmpty()
        // A pick stores the option in the presenter and shows its description in the duration
        // field, keeping the two in step.
        override fun onItemSelected(item: EducationDuration) {
            presenter.educationDuration = item
            binding.emailInput.setText(item.description)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<CustomInputsBinding>(inflater, R.layout.fragment_course_comps_section, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, R.string.complementary_courses)
        courseComps = arguments?.getSerializable("COURSE_COMPS") as? CourseComps
        // Only the map's values are used: entries that are not EducationDuration are dropped and
        // the rest are ordered by id, so a missing argument gives an empty popup.
        val durations = arguments?.getSerializable("EDUCATION_DURATIONS") as? Map<*, *>
        durationPicker.setItems(durations?.values?.filterIsInstance<EducationDuration>()?.sortedBy { it.id }.orEmpty())
        binding.emailInput.applyBehavior(MelratraInputPopupBehavior(durationPicker, this, binding.emailInput))
        courseComps?.let { course ->
            binding.phoneInput.setText(course.name)
            binding.passwordInput.setText(course.institution)
            binding.nameInput.setText(course.dateConclusion)
            // Matches by id. With options of ids 1, 2 and 3 and course.duration 2, the option with
            // id 2 is chosen; with no match the result is null, which clears the presenter's
            // duration.
            val duration = durations?.values?.firstOrNull { (it as? EducationDuration)?.id == course.duration } as? EducationDuration
            presenter.educationDuration = duration
            durationPicker.selectedItem = duration
            binding.emailInput.setText(duration?.description)
        }
        binding.includedToolbarBinding.positiveButton.setOnClickListener(SectionClicks(1, this))
        // An existing course gets a delete button; a new one only gets cancel, which finishes the
        // host activity without saving.
        if (courseComps?.id != null) {
            binding.includedToolbarBinding.negativeButton.setOnClickListener(ScreenClicks2(25, this))
            binding.includedToolbarBinding.negativeButton.setText(R.string.menu_delete)
        } else {
            binding.includedToolbarBinding.negativeButton.setOnClickListener { requireActivity().finish() }
        }
    }

    /** Hands the saved (or removed) course back to the host, which returns it to the profile. */
    fun saveCourseComps(transaction: Transaction, courseComps: CourseComps?) {
        // The course goes back under the same "COURSE_COMPS" key it arrived with, inside
        // SectionData tagged with the section and the given transaction; the host must be
        // ProfileSectionEditActivity, or the cast below throws.
        val args = Bundle()
        args.putSerializable("COURSE_COMPS", courseComps)
        val data = SectionData()
        data.setTransaction(transaction)
        data.setSection(EditableSections.COURSE_COMPS)
        data.setData(args)
        (requireActivity() as ProfileSectionEditActivity).applySectionData(data)
    }
}
