/*
 * Drives a form for adding or editing one language entry on a resume. On view creation it binds
 * the layout, reads any existing entry and the list of already added languages from the arguments,
 * attaches a level picker to the first input and wires the header buttons, then asks the presenter
 * to load the available languages. The level popup writes its choice both into the visible input
 * and into languageData, and that field is what gets saved or handed to the host activity. Whether
 * the entry is existing decides which behavior the second input gets and, in SwitchClickListener,
 * whether saving updates or creates.
 */
package languagesection

import app.callbacks.TaskDispatcher
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.DispatchingClickListener
import app.databinding.FormToolbarBinding
import br.com.melratra.app.vagas.empregos.R
import app.ui.clicks.ScreenClickRouter
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.Language
import com.melratra.app.feature.user.domain.LanguageLevel
import com.melratra.app.feature.user.domain.ResumeSkill
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.SkillLevel
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraInputPopupBehavior
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraPopupWindow
import app.config2.ConfigMapper
import app.config2.ConfigRepository
import app.config2.ConfigService
import app.user.presenter.ConsumerAdapter
import app.custominput.HidePasswordConfig
import app.custominput.IconDrawer
import jsonparsing.JsonConverter
import app.user.presenter.LanguagesErrorHandler
import app.user.presenter.LanguagesResponseHandler
import languagepresenter.LoadingAction
import app.user.presenter.UserPresenter
import io.reactivex.internal.operators.observable.ObservableMap
import app.callback.BasePresenter
import resume.SkillEntry
import resume.SkillList
import app.toolbar.ToolbarUtils

class LanguageSectionFragment : BaseFragment<UserPresenter>() {
    lateinit var binding: FormToolbarBinding
    /**
     * Starts as a blank entry so a new language can be filled in; it is replaced when the
     * arguments carry one, and becomes null if that value fails the cast below.
     */
    var languageData: SkillEntry? = SkillEntry(null, null, 0L, false)
    /**
     * Languages already on the resume, filled only when the "LANGUAGES_ADDED" argument holds JSON.
     */
    var resumeSkills: List<ResumeSkill> = emptyList()

    /**
     * Adapter for the level popup on the first input; each selection updates both the shown text
     * and the model.
     */
    val levelAdapter = object : MelratraPopupWindow.PopupAdapter<LanguageLevel>() {
        override fun onItemSelected(item: LanguageLevel) {
            val description = item.description
            binding.firstInput.setInputText(description)
            // With a null languageData the level is only shown in the input, not recorded.
            languageData?.skillLevel = SkillLevel(item)
        }

        // A null description shows as an empty label.
        override fun getLabel(item: LanguageLevel): String {
            return item.description.orEmpty()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_language_section

    override fun createViewModel(): UserPresenter {
        return UserPresenter()
    }

    /**
     * False when there is no entry or the entry is not flagged as existing.
     */
    fun isDataValid(): Boolean {
        val entry = languageData
        return entry != null && entry.isExisting
    }

    /**
     * Packs the current entry under "LANGUAGE" with the LANGUAGE section and the given
     * transaction; the host must be a ProfileSectionEditActivity or the cast throws.
     */
    fun sendSectionData(transaction: Transaction) {
        val data = SectionData()
        val bundle = Bundle()
        data.setTransaction(transaction)
        bundle.putSerializable("LANGUAGE", languageData)
        data.setSection(EditableSections.LANGUAGE)
        data.setData(bundle)
        (requireActivity() as ProfileSectionEditActivity).applySectionData(data)
    }

    fun setLanguageSelectionIcon(languages: ArrayList<*>) {
        // Only new entries get a chevron icon whose click listener carries the given languages
        // list.
        if (!isDataValid()) {
            binding.secondInput.applyBehavior(
                IconDrawer(
                    R.drawable.ic_chevron_right,
                    DispatchingClickListener(9, this, languages)
                )
            )
            binding.secondInput.clearFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the language selection screen
        if (1384 == requestCode && 568 == resultCode) {
            val presenter: BasePresenter<*> = presenter
            // A missing intent or extra yields null, and nothing is dispatched.
            val language = if (data != null) data.getSerializableExtra("EXTRA_LANGUAGE_RESULT") as Language? else null
            if (language != null) {
                // Forwards the chosen language to the presenter through a task run on the view.
                presenter.runOnView(TaskDispatcher(15, presenter, language))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must come from a data-binding layout, otherwise the non-null assertion throws.
        val extension = androidx.databinding.DataBindingUtil.bind<FormToolbarBinding>(view)!!
        binding = extension
        ToolbarUtils.setup(hostActivity(), extension.toolbar)
        if (arguments != null) {
            if (requireArguments().getSerializable("LANGUAGE") != null) {
                var entry: SkillEntry? = null
                try {
                    entry = requireArguments().getSerializable("LANGUAGE") as SkillEntry?
                } catch (e: Exception) {
                }
                // Overwrites the default blank entry, so a failed cast leaves languageData null.
                languageData = entry
            }
            if (requireArguments().getString("LANGUAGES_ADDED") != null) {
                // Parses the JSON list of added languages into a SkillList and keeps its skills.
                val skills = (JsonConverter().fromJson(SkillList::class.java, requireArguments().getString("LANGUAGES_ADDED")) as SkillList).skills
                resumeSkills = skills as ArrayList<ResumeSkill>
            }
        }
        val input = binding.firstInput
        input.applyBehavior(MelratraInputPopupBehavior(levelAdapter, this, input))
        // Existing entries get HidePasswordConfig on the second input instead of the chevron from
        // setLanguageSelectionIcon.
        if (isDataValid()) {
            binding.secondInput.applyBehavior(HidePasswordConfig)
        }
        binding.includedHeader.negativeButton.setOnClickListener(ScreenClickRouter(27, this))
        binding.includedHeader.negativeButton.setText(R.string.menu_delete)
        binding.includedHeader.positiveButton.setOnClickListener(SectionClicks(0, this))

        // Load the configuration for this section
        val presenter = presenter
        // Shows loading before the request so the handlers below can clear it.
        presenter.runOnView(LoadingAction(presenter, 0))
        val configRepository: ConfigRepository = presenter.configRepository
        // Requests the language list through the config service and schedules the call.
        val call = (configRepository.endpoint as ConfigService).getLanguages().schedule()
        val mapper = ConfigMapper(configRepository, 1)
        val mappedCall = ObservableMap(call, mapper)
        // Success and failure are routed to the language response and error handlers.
        presenter.subscribe(
            mappedCall,
            ConsumerAdapter(8, LanguagesResponseHandler(presenter)),
            ConsumerAdapter(7, LanguagesErrorHandler(presenter))
        )
    }
}
