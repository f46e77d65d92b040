/*
 * Edits one education entry of a user profile. onViewCreated reads the "EDUCATION" and
 * "EDUCATION_LEVELS" arguments and fills the form from them. It also wires the toolbar buttons,
 * the enabledSwitch that toggles the end-date field, a course search opened from the course
 * field's icon, and a popup picker for the level. One shared `education` object is changed in
 * place by onActivityResult (course search results), by EducationLevelPicker.onItemSelected
 * (level) and by saveEducation (returned id). saveEducation then hands the object to the hosting
 * ProfileSectionEditActivity. Both lateinit fields are set in onViewCreated and must be set before
 * the code that reads them runs.
 */
package education.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import br.com.melratra.app.vagas.empregos.R

import app.base.BaseFragment
import app.custominput.IconDrawer
import app.databinding.SettingsFormBinding
import app.image.request.DateUtils
import app.image.request.TextUtils2
import app.formatter.EditTextFormatter
import app.text.links.gone
import app.text.links.visible
import app.ui.toolbar.ToolbarUtils
import app.ui.clicks.ScreenClicks
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher4

import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.Education
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.education.domain.EducationCoursesResponse
import com.melratra.app.feature.user.education.domain.EducationLevel
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity.LiveSearchIntents
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior

import education.EducationPresenter

class EducationFragment : BaseFragment<Any>() {
   /**
    * Null until onViewCreated binds the view, so every later use goes through a null check or `!!`
    * after one.
    */
   public var binding: SettingsFormBinding? = null
   /**
    * Used as is when the arguments carry no "EDUCATION" entry.
    */
   public var education = Education(0L, "", 0L, 0L, "", "", "", null, 0L, 0L)
   /**
    * Created in onViewCreated only when the level input exists; reading it before that throws
    * UninitializedPropertyAccessException.
    */
   lateinit var dataAdapter: EducationLevelPicker
   /**
    * Assigned only when the arguments hold "EDUCATION_LEVELS"; read unconditionally later in
    * onViewCreated.
    */
   lateinit var educationLevels: ArrayList<EducationLevel>
    override fun getLayoutResId(): Int =
        R.layout.fragment_education_section

    override fun createPresenter(): Any {
        return EducationPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results are handled only for a live-search request code that came back with either a
        // picked result or a custom text; anything else goes no further than super.
        if (LiveSearchIntents.isSearchRequestCode(requestCode)
            && (LiveSearchIntents.isSearchResultCode(resultCode) || LiveSearchIntents.isCustomResultCode(
                resultCode
            ))
        ) {
            // A picked suggestion carries both an id and a name, so both are copied and the name
            // is shown in the course field.
            if (LiveSearchIntents.isSearchResultCode(resultCode)) {
                val course: EducationCoursesResponse.EducationCoursesData? =
                    LiveSearchIntents.getSearchResultValue(intent) as EducationCoursesResponse.EducationCoursesData?
                if (course != null) {
                    education.courseId = course.courseId
                    education.course = course.course
                    binding?.userNameInput?.setText( course.course )
                }
            } else if (LiveSearchIntents.isCustomResultCode(resultCode)) {
                // Free-typed text has no catalogue id, so courseId is cleared and only the typed
                // name is kept.
                val customCourse = LiveSearchIntents.getCustomResult(intent)
                education.courseId = null
                education.course = customCourse
                binding?.userNameInput?.setText( customCourse )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind returns null for a view that is not a data-binding layout; the form setup below is
        // then skipped.
        binding = androidx.databinding.DataBindingUtil.bind(view)
        if (binding != null) {
            ToolbarUtils.setup(hostActivity, binding!!.userToolbar)
        }
        // Throws IllegalStateException when the fragment was created without arguments.
        val bundle: Bundle = requireArguments()
        if (bundle.getSerializable("EDUCATION") != null) {
            education = bundle.getSerializable("EDUCATION") as Education
        }
        if (bundle.getSerializable("EDUCATION_LEVELS") != null) {
            educationLevels =
                bundle.getSerializable("EDUCATION_LEVELS") as ArrayList<EducationLevel>
        }
        if (binding != null) {
            // Attaches formatters to the start-date and end-date edit texts.
            EditTextFormatter(hostActivity, binding!!.userStateInput.inputContentEditText, true)
            EditTextFormatter(hostActivity, binding!!.inputPassword.inputContentEditText, true)
            val toggle = binding!!.enabledSwitch
            setEndDateVisible(toggle.isChecked)
            val course = education.course
            val name = education.institution
            if (!TextUtils2.isBlank(course)) {
                binding!!.userNameInput.setText( course )
            }
            if (!TextUtils2.isBlank(name)) {
                binding!!.userPhoneInput.setText( name )
            }
            // The "0000-00-00" placeholder is skipped, so no date is shown for it; "2019-03-01" is
            // shown as "03/2019".
            if (!TextUtils2.isBlank(education.dateInitStr) && DEFAULT_DATE != education.dateInitStr) {
                binding?.userStateInput?.setText( formatMonthYear(education.dateInitStr) )
            }
            if (!TextUtils2.isBlank(education.dateEndSrt) && DEFAULT_DATE != education.dateEndSrt) {
                binding?.inputPassword?.setText( formatMonthYear(education.dateEndSrt) )
            }
            // Checked only when currentYear is exactly 1L; any other value leaves the switch off.
            toggle.isChecked = 1L == education.currentYear
            // Needed explicitly because the change listener is attached later, so setting
            // isChecked here does not update the end-date field.
            setEndDateVisible(1L == education.currentYear)
            // Tapping the course field's icon opens the course live search.
            binding!!.userNameInput.applyBehavior(
                IconDrawer(
                    0,
                    {
                        launchCourseLiveSearch(
                            EndPoint.EDUCATION_COURSE,
                            education.course.toString()
                        )
                    }
                )
            )
        }
        // The negative button is relabelled as delete and routed to onCancelButtonAction.
        binding?.toolbarContent?.negativeButton?.setOnClickListener { v -> this.onCancelButtonAction(v) }
        binding?.toolbarContent?.negativeButton?.setText(R.string.menu_delete)
        binding?.toolbarContent?.positiveButton?.setOnClickListener { v ->
            onPositiveButtonAction(
                v
            )
        }
        binding?.enabledSwitch?.setOnCheckedChangeListener { _, isChecked ->
            setEndDateVisible(isChecked)
        }
        binding?.toolbarContent?.positiveButton?.let { it.visible() }
        // The delete button shows only when hasEducationId is true.
        binding?.toolbarContent?.negativeButton?.visibility =
            if (hasEducationId()) View.VISIBLE else View.GONE
        binding?.toolbarContent?.container?.let { it.visible() }
        val educationLevelList = binding?.inputEmail
        if (educationLevelList != null) {
            dataAdapter = EducationLevelPicker(this)
            educationLevelList.applyBehavior(
                MelratraInputPopupBehavior(
                    dataAdapter,
                    this,
                    educationLevelList
                )
            )
        }
        // Preselects the level whose id equals education.level; when no id matches, firstOrNull
        // leaves the selection null.
        val educationsLevel = educationLevels
        val levelId = education.level
        if (levelId != null) {
            val selectedLevelId = levelId.toLong()
            dataAdapter.selectedItem =
                educationsLevel.firstOrNull { item -> item.id == selectedLevelId }
        }
        // The selection is set before the items are handed to the picker.
        dataAdapter.setItems(educationsLevel)
        // For an existing entry, the level's description is written into the input and the course
        // field visibility is applied; an unmatched level leaves the input empty.
        if (hasEducationId()) {
            val currentLevelId = education.level.toLong()
            val level: EducationLevel? = educationsLevel.firstOrNull { item -> item.id == currentLevelId }
            val description: String
            if (level != null) {
                description = level.description
                updateCourseFieldVisibility(level)
            } else {
                description = ""
            }
            binding?.inputEmail?.setText( description )
            binding?.toolbarContent?.positiveButton?.let { it.visible() }
        }
    }

   /**
    * Copies the returned educationId onto the shared education when a result is given. It then
    * packs the entry under "EDUCATION" into SectionData tagged EditableSections.EDUCATION. The
    * cast throws ClassCastException when the host is not ProfileSectionEditActivity.
    */
   public fun saveEducation(info: Transaction, result: Education?) {
        val data = SectionData()
        val bundle = Bundle()
        if (result != null) {
            education.educationId = result.educationId
        }
        data.transaction = info
        bundle.putSerializable("EDUCATION", education)
        data.section = EditableSections.EDUCATION
        data.data = bundle
        (requireActivity() as ProfileSectionEditActivity).applySectionData(data)
    }

    /** Opens the course search (ScreenClicks kind 24) from the last typed course. */
    fun launchCourseLiveSearch(endPoint: EndPoint, lastSearch: String) {
        // Dispatches the click on the fragment's root view.
        ScreenClicks(24, this).onClick(requireView())
    }

    /** Saves the education (ScreenClicks2 kind 24). */
    fun onPositiveButtonAction(v: View) {
        ScreenClicks2(24, this).onClick(v)
    }

    /** Asks to delete the education (ClickDispatcher4 kind 25). */
    fun onCancelButtonAction(v: View) {
        ClickDispatcher4(25, this).onClick(v)
    }

    /** The source a live search reads from. */
    enum class EndPoint { EDUCATION_COURSE }

    /**
     * Inverse mapping: a checked switch hides the end-date field (GONE), an unchecked one shows
     * it.
     */
    fun setEndDateVisible(visible: Boolean) {
        binding?.inputPassword?.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Only 0L counts as having no id; null or any other value returns true, e.g. 0L gives false
     * and 42L or null gives true.
     */
    fun hasEducationId(): Boolean {
        return (education.educationId == null || education.educationId != 0L)
    }

    /**
     * A level with id 9 hides the course field; every other level shows it.
     */
    fun updateCourseFieldVisibility(level: EducationLevel) {
        if (level.id == 9L) {
            binding?.userNameInput?.let { it.gone() }
        } else {
            binding?.userNameInput?.let { it.visible() }
        }
    }

    companion object {
        /**
         * Turns "yyyy-MM-dd" into "MM/yyyy", e.g. "2020-07-15" becomes "07/2020". Blank input, the
         * placeholder date and any input whose parse or format throws all return "".
         */
        fun formatMonthYear(date: String): String {
            if (TextUtils2.isBlank(date) || DEFAULT_DATE == date) {
                return ""
            }
            try {
                return DateUtils.formatDate(
                    DateUtils.parseDate(date, "yyyy-MM-dd"),
                    "MM/yyyy"
                )
            } catch (exception: Exception) {
                return ""
            }
        }

        const val DEFAULT_INDEX = 0
        /**
         * Treated as "no date" by onViewCreated and formatMonthYear.
         */
        private const val DEFAULT_DATE = "0000-00-00"
    }
}
