/*
 * Lets the user edit the interest section of a profile: professional sub-areas, hierarchical
 * levels, salary range, goal or role, and profile name. Each input opens a selector activity, and
 * onActivityResult merges what comes back into presenter.interest and the presenter's profile,
 * goal and salary fields, then refreshes the view. onViewCreated restores state from arguments or
 * the saved bundle and wires the inputs. It then loads data in one of two ways: for a zero
 * resumeId it zips profile, config and initial-profile requests, and otherwise it zips config and
 * roles. The fragment and presenter share presenter.interest, resumeProfile, salaryRange,
 * isEditing and isHierarchicalLevelVisible, and every view method needs binding, which is set in
 * onCreateView.
 */
package com.melratra.app.feature.user.view

import app.curriculum.HierarchicalLevelRemover
import app.curriculum.ProfileNamePopupCallback
import app.curriculum.ResponseListMapper
import app.curriculum.SelectableItem
import app.curriculum.SelectionChange

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import app.audit.PermissionReason
import app.base.BaseFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.user.domain.Curriculum
import com.melratra.app.feature.user.domain.HierarchicalLevelInterest
import com.melratra.app.feature.user.domain.InitialProfileResponse
import com.melratra.app.feature.user.domain.Interest
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import com.melratra.app.feature.user.domain.ProfileName
import com.melratra.app.feature.user.domain.ScreenDetails
import com.melratra.app.feature.user.domain.SearchParam
import com.melratra.app.feature.user.domain.UserProfileForEditResponse
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.feature.user.repository.ProfileResumeApi
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior
import app.text.links.visible
import app.custominput.IconDrawer
import app.databinding.FormSettingsBinding
import app.profile.callbacks.InterestEditionPresenter
import io.reactivex.Observable
import tags.AreaTagItem
import tags.ColorTagItem
import tags.SubAreaTagItem
import tags.TagItem
import tags.TagSelectionListener
import java.util.concurrent.CopyOnWriteArrayList

class InterestSectionFragment : BaseFragment<InterestEditionPresenter>() {

  override fun createPresenter() = InterestEditionPresenter()
  override fun getLayoutResId() = R.layout.fragment_interest_section

  lateinit var binding: FormSettingsBinding
  lateinit var profilePopUpAdapter: ProfileNamePopupCallback

  /**
   * Result handling is a chain of independent checks rather than exclusive branches. A request
   * code is acted on by every check it matches.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 6732 must equal the request code passed to launchSelectProfessionalSubArea in onViewCreated,
    // or sub-area results are never applied.
    if (resultCode == Activity.RESULT_OK && requestCode == 6732) {
      val selectionMap = data?.getSerializableExtra("result.mult.select") as? Map<*, *>
      var professionalAreas: List<ProfessionalSubAreaInterest> = emptyList()
      if (selectionMap != null) {
        val added = presenter.toProfessionalSubAreaInterests(
          selectionMap[SelectionChange.ADDED] as List<SelectableItem<*>>?
        )
        val removed = presenter.toProfessionalSubAreaInterests(
          selectionMap[SelectionChange.REMOVED] as List<SelectableItem<*>>?
        )
        // A null professionalAreas is treated as empty when a selection comes back. The selector is always
        // opened with a non-null list, but the interest itself may still hold null.
        val currentAreas = presenter.interest.professionalAreas ?: emptyList()
        // Removals match by professionalAreaId and additions are appended. For example, current
        // [A, B] with removed [B] and added [C] gives [A, C]; a null added or removed list counts
        // as empty.
        val updatedAreas = currentAreas.filterNot { area -> (removed ?: emptyList()).any { it.professionalAreaId == area.professionalAreaId } } + (added ?: emptyList())
        val areas = CopyOnWriteArrayList(presenter.interest.professionalAreas?.toMutableList())
        areas.clear()
        areas.addAll(updatedAreas)
        // distinct drops only entries that are equal, so the same area returned twice is kept
        // once.
        professionalAreas = areas.distinct()
      }
      presenter.interest.professionalAreas = professionalAreas
      // Rebuilds the tags from the updated interest so the sub-area input shows the new selection.
      presenter.onView { it.populateFields() }
    }

    // Both request codes are handled the same way; whichever one was passed to
    // openHierarchicalLevelSelector decides which of them arrives here.
    if ((requestCode == 6831 || requestCode == 3723) &&
      resultCode == Activity.RESULT_OK
    ) {

      val updateHierarchicalLevelsList = SelectMultItemActivity.getSelectedItems(data)

      // A null selection leaves the current levels unchanged. Otherwise the whole list is
      // replaced, unlike the merge used for sub-areas.
      if (updateHierarchicalLevelsList != null) {
        val hierarchicalLevels = ArrayList<HierarchicalLevelInterest>()
        for (item in updateHierarchicalLevelsList) {
          // The selected items are of a different response type depending on the list shown
          val interest = if (presenter.isHierarchicalLevelVisible) {
            val level = (item as HierarchicalLevelResponse).hierarchicalLevel
            InterestEditionPresenter.createHierarchicalLevelInterest(level.id, level.name)
          } else {
            val level = (item as ProfileHierarchicalLevelResponse).profileHierarchicalLevel
            InterestEditionPresenter.createHierarchicalLevelInterest(
              level.hierarchicalLevelId,
              level.hierarchicalLevelName
            )
          }
          hierarchicalLevels.add(interest)
        }
        presenter.interest.hierarchicalLevels = hierarchicalLevels
        presenter.onView { it.populateFields() }
      }
    }

    if (SalaryRangesActivity.isSalaryRangeResult(data, requestCode)) {
      // A missing extra gives null, and null is passed on to setSalaryRange.
      presenter.setSalaryRange(data?.getSerializableExtra("SALARY_RANGE_EXTRA") as SalaryRange?)
    }

    when {
      // A search result yields a Role whose profile becomes both the resume profile and
      // roleProfile, and whose id and name become the goal. A custom result is free text, so the
      // goal gets a null id and the profile comes from the popup's current selection.
      LiveSearchActivity.isSearchRequestCode(requestCode) -> {
        val hasSearchResult = LiveSearchActivity.isSearchResultCode(resultCode)
        val hasCustomResult = LiveSearchActivity.isCustomResultCode(resultCode)
        if (hasSearchResult || hasCustomResult) {
          if (LiveSearchActivity.isSearchResultCode(resultCode)) {
            (LiveSearchActivity.getSearchResultValue(data) as Role?)?.let {
              val profileName = ProfileName(
                id = it.profile?.id,
                description = it.profile?.name
              )

              presenter.setResumeProfile(
                profileName,
                true
              )

              presenter.setGoal(
                it.id,
                it.name
              )

              presenter.roleProfile = profileName

              // The goal is written back from the presenter so the input shows its stored form.
              binding.fifthInput.setText(presenter.getGoal())
            }
          } else if (LiveSearchActivity.isCustomResultCode(resultCode)) {
            val customResult = LiveSearchActivity.getCustomResult(data)
            val selectedProfile = profilePopUpAdapter.selectedItem
            presenter.setResumeProfile(selectedProfile, true)
            // A null custom result becomes an empty goal name.
            presenter.setGoal(null, customResult.orEmpty())
            presenter.roleProfile = selectedProfile
            binding.fifthInput.setText(presenter.getGoal())
          }
        }
      }
    }
  }

  /**
   * Inflates the layout and keeps the binding, which every other method here reads. Those methods
   * therefore only work after this has run.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = androidx.databinding.DataBindingUtil.inflate<FormSettingsBinding>(inflater, R.layout.fragment_interest_section, container, false).also { binding = it }.root

  /**
   * These keys are read back in onViewStateRestored, and "INTEREST" is also read through arguments
   * in onViewCreated.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    outState.putSerializable("INTEREST", presenter.interest)
    outState.putSerializable("PROFILE", presenter.resumeProfile)
    outState.putSerializable("SALARY_RANGE", presenter.salaryRange)
    super.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    savedInstanceState?.let {
      // The saved bundle replaces the arguments, so after a restore "CURRICULUM" is absent.
      // setupViews then finds no "IS_HIERARCHICAL_LEVEL_VISIBLE" key and falls back to true.
      arguments = savedInstanceState
    }

    setupToolbar(binding.toolbar, R.string.aditional_info)

    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    arguments?.let {
      it.getSerializable("INTEREST")?.let { interest ->
        presenter.interest = interest as Interest
      }

      // The curriculum supplies the initial profile id and name, and here false is passed to
      // setResumeProfile where result handling passes true.
      it.getSerializable("CURRICULUM")?.let { serializable ->
        val curriculum = serializable as Curriculum
        presenter.setResumeProfile(
          ProfileName(
            id = curriculum.profileId,
            description = curriculum.profileName
          ),
          false
        )
      }
    }

    binding.fourthInput.apply {
      isFocusable = true
      // The salary input opens the selector on a plain click as well as through its icon behavior
      // below; both pass the current range.
      setOnClickListener {
        SalaryRangesActivity.startForResult(this@InterestSectionFragment, presenter.salaryRange)
      }
    }

    profilePopUpAdapter = ProfileNamePopupCallback(this)
    // The popup callback is kept in a field because search results and updateProfileField read and
    // set its selectedItem.
    binding.thirdInput.applyBehavior(
      MelratraInputPopupBehavior(
        profilePopUpAdapter,
        this,
        binding.thirdInput
      )
    )

    binding.fifthInput.applyBehavior(
      IconDrawer(drawableRes = 0) {
        // The live search opens pre-filled with the current goal; its result is handled in
        // onActivityResult.
        LiveSearchActivity.openSearchOnProfileScreen(this, presenter.getGoal())
      }
    )

    binding.firstInput.applyBehavior(
      IconDrawer(drawableRes = R.drawable.ic_chevron_right) {
        SelectProfessionalAreaActivity.launchSelectProfessionalSubArea(
          this,
          presenter.interest.professionalAreas ?: emptyList(),
          6732
        )
      }
    )

    binding.secondInput.applyBehavior(
      IconDrawer(drawableRes = R.drawable.ic_chevron_right) {
        // Loading is handed to the presenter and no selector is opened from here directly.
        presenter.loadHierarchicalLevels()
      }
    )

    binding.fourthInput.applyBehavior(
      IconDrawer(drawableRes = R.drawable.ic_chevron_right) {
        SalaryRangesActivity.startForResult(this, presenter.salaryRange)
      }
    )

    val nunitoSansBold: Typeface? =
      ResourcesCompat.getFont(requireContext(), R.font.nunito_sans_bold)

    binding.switchView.apply {
      typeface = nunitoSansBold
    }

    binding.buttonBar.positiveButton.setOnClickListener {
      // The positive button only triggers the presenter update; no navigation happens in this
      // fragment.
      presenter.updateHierarchicalLevelInterests()
    }

    resetSectionVisibility()

    // A resumeId of 0 takes the first-load path: the salary range is shown by default, editing is
    // on, and three sources are fetched together.
    if (presenter.interest.resumeId == 0L) {
      presenter.interest.showSalaryRange = 1L
      presenter.isEditing = true
      presenter.onView { it.setHierarchicalLevelVisible(presenter.isHierarchicalLevelVisible) }
      val profileForEdit = presenter.profileRepository
        .getProfileForEdit(PermissionReason.DISPLAY_RESUME_DATA_TO_THE_OWN_USER)
        .onErrorReturnItem(UserProfileForEditResponse())
      val config = presenter.configRepository.getConfig()
      val repository = presenter.initialProfileRepository
      val userId = presenter.user.id.toLong()
      val initialProfile = (repository.endpoint as ProfileResumeApi)
        .getProfileResume(userId)
        .setRepository(repository)
        .schedule()
        .map { repository.parseResponse(it) }
        .onErrorReturnItem(InitialProfileResponse())
      presenter.execute(
        Observable.zip(profileForEdit, config, initialProfile) { profile, configResponse, initialResponse ->
          presenter.mergeInitialData(profile, configResponse, initialResponse)
        },
        { presenter.onInitialDataLoaded(it) },
        { presenter.onInitialDataError(it) }
      )
    } else {
      // For an existing resume, the editing switch follows whether the salary range is shown (1L).
      presenter.isEditing = presenter.interest.showSalaryRange == 1L
      presenter.onView { it.setHierarchicalLevelVisible(presenter.isHierarchicalLevelVisible) }
      presenter.onView { it.populateFields() }
      val config = presenter.configRepository.getConfig()
      // Roles are looked up by the current goal text, and a failed lookup becomes an empty list so
      // that config can still arrive.
      val roles = presenter.roleRepository
        .findRoles(presenter.getGoal())
        .onErrorReturnItem(emptyList())
      presenter.execute(
        Observable.zip(config, roles) { configResponse, roleList -> configResponse to roleList },
        { presenter.onRolesLoaded(it) },
        { presenter.onRolesError(it) }
      )
    }
  }

  /**
   * This runs after onViewCreated, so the saved interest, profile and salary range are applied
   * again over anything set during setup.
   */
  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    if (savedInstanceState == null) {
      return
    }
    savedInstanceState.getSerializable("INTEREST")?.let {
      presenter.interest = it as Interest
    }

    savedInstanceState.getSerializable("PROFILE")?.let {
      presenter.setResumeProfile(it as ProfileName, true)
    }

    savedInstanceState.getSerializable("SALARY_RANGE")?.let {
      presenter.setSalaryRange(salaryRange = it as SalaryRange)
    }
  }

  /**
   * Before opening the multi-select screen, clearAllTags resets the button bar and error states.
   * Each currently chosen item is passed by its toString value, and its count limits further
   * selection.
   */
  fun openHierarchicalLevelSelector(
    items: ArrayList<*>,
    type: Long,
    adapter: ResponseListMapper<*, *>,
    requestCode: Int
  ) {
    clearAllTags()
    val screenDetails = ScreenDetails(
      toolbarTitle = getString(R.string.title_hierarchical_level_screen),
      buttonTitle = getString(R.string.button_select_hierarchical_level),
      warningMaxSelectedItemMessage = getString(R.string.message_max_hierarchical_level_to_select),
      selectedResults = items.map { it.toString() }
    )
    // Up to 2 levels may be selected (selection type 2); items are the levels already chosen.
    SelectMultItemActivity.startSelectMultItemSimple(
      fragment = this,
      searchStrategy = adapter,
      screenDetails = screenDetails,
      searchParam = SearchParam(type),
      requestCode = requestCode,
      count = 2,
      totalSelectedItems = items.size
    )
  }

  /**
   * Shows only the positive button, with the bar container visible.
   */
  fun resetSectionVisibility() {
    binding.buttonBar.apply {
      positiveButton.visibility = View.VISIBLE
      negativeButton.visibility = View.GONE
      container.visibility = View.VISIBLE
    }
  }

  fun populateFields() {

    // The goal is written only when it is non-empty, so an empty goal leaves the input's current
    // text as it is.
    if (presenter.getGoal().isNotEmpty()) {
      binding.fifthInput.setText(presenter.getGoal())
    }

    binding.firstInput.setTags(
      buildProfessionalAreaTags(presenter.interest.professionalAreas)
    )

    binding.secondInput.setTags(
      buildHierarchicalLevelTags(
        presenter.getHierarchicalLevels()
      )
    )

    // The switch mirrors presenter.isEditing, which onViewCreated sets before populating.
    binding.switchView.isChecked = presenter.isEditing
  }

  fun buildProfessionalAreaTags(
    professionalAreaInterests: List<ProfessionalSubAreaInterest>?
  ): List<TagItem> {
    // A null list gives no tags. Each tag removes its own area when selected.
    return mutableListOf<TagItem>().also { list ->
      professionalAreaInterests?.forEach { interest ->
        list.add(
          ColorTagItem(
            data = SubAreaTagItem(
              interest,
              object : TagSelectionListener<ProfessionalSubAreaInterest> {
                override fun onTagSelected(data: ProfessionalSubAreaInterest) {
                  // The captured interest is removed, not the callback's data argument. The list
                  // is stored back only when something was removed, and no refresh of the fields
                  // follows.
                  val areas = CopyOnWriteArrayList(presenter.interest.professionalAreas?.toMutableList())
                  if (areas.remove(interest)) {
                    presenter.interest.professionalAreas = areas
                  }
                }
              }
            )
          )
        )
      }
    }
  }

  fun buildHierarchicalLevelTags(hierarchicalLevels: List<HierarchicalLevelInterest?>?):
    ArrayList<TagItem> {
    val tags = ArrayList<TagItem>()
    hierarchicalLevels?.forEach { hierarchicalLevelInterest ->
      val levelInterest = hierarchicalLevelInterest!!
      // Each tag gets its own remover bound to its level, which handles removal when the tag is
      // selected.
      val remover = HierarchicalLevelRemover(this, levelInterest)
      val interestAreaTagItem = AreaTagItem(levelInterest, remover)
      tags.add(
        ColorTagItem(data = interestAreaTagItem)
      )
    }
    return tags
  }

  /**
   * Despite its name, this changes no tags: it resets the button bar and updates the error state
   * of all five inputs.
   */
  fun clearAllTags() {
    resetSectionVisibility()

    binding.fifthInput.updateErrorState()
    binding.thirdInput.updateErrorState()
    binding.firstInput.updateErrorState()
    binding.secondInput.updateErrorState()
    binding.fourthInput.updateErrorState()
  }

  fun updateProfileField() {
    // With no resume profile the input and the popup selection are left as they are.
    presenter.resumeProfile?.let {
      binding.thirdInput.setText(it.description)
      profilePopUpAdapter.selectedItem = it
    }
  }

  fun setHierarchicalLevelVisible(isVisible: Boolean) {
    // thirdInput, the profile popup input, follows the flag, and its text is refreshed either way.
    binding.thirdInput.visibility = if (isVisible) View.VISIBLE else View.GONE
    updateProfileField()
  }

  fun setupViews() {
    binding.apply {
      fifthInput.visible()
      firstInput.visible()
      // The flag defaults to true when arguments exist without the key. With no arguments at all,
      // it keeps its current value.
      arguments?.let {
        presenter.isHierarchicalLevelVisible = it.getBoolean(
          "IS_HIERARCHICAL_LEVEL_VISIBLE",
          true
        )
      }
      fourthInput.visible()
      switchView.visible()
      buttonBar.container.visible()
    }
  }
}
