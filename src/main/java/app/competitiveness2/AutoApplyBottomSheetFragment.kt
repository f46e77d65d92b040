/*
 * Fills a bottom sheet with the details of one saved job search (name, work models, salary,
 * location, salary negotiation) and lets the user switch automatic applying on or off for it. The
 * switch is locked, with a linked explanation, when the search has no autoApply data or the
 * session has no resume. Otherwise updateAutoApplyState makes it clickable. Toggling it calls the
 * view model's updateAutoApply, and a coroutine collecting its liveState updates the title and
 * tells the caller on each Success. Buttons and links only invoke the caller's lambdas, except the
 * close button, which dismisses.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.AbstractJobAdBinding
import app.di.ServiceLocator
import app.job.presenter.AutoApplyViewModel
import app.profile.model.UserSession
import app.startup.ResultState
import app.storage.KeyValueStore
import app.text.links.LinkParam
import app.text.links.linkify
import app.text.links.gone
import app.text.links.visible
import app.image.request.TextUtils2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.SavedSearchFlow
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class AutoApplyBottomSheetFragment(
    private val searchJob: SearchJob?,
    val onResumeClick: () -> Unit,
    private val onProfessionalPlanClick: () -> Unit,
    private val onOpenJobsClick: (() -> Unit)?,
    val onLinkClick: (() -> Unit)?,
    private val onAutoApplyChanged: (() -> Unit)?
) : BottomSheetDialogFragment() {

    /**
     * Taken from Koin on first access with no locking; its only users are the switch listener and
     * the collecting coroutine, both on the main thread.
     */
    private val dependencyResolver: AutoApplyViewModel by lazy(LazyThreadSafetyMode.NONE) { get<AutoApplyViewModel>() }

    /**
     * Set in onCreateView and read by onViewCreated and the helper methods; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractJobAdBinding

    private val eventRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }
    private val savedSearchStorage: KeyValueStore by lazy { ServiceLocator.get(KeyValueStore::class.java) }
    private var savedSearchFlow: SavedSearchFlow? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_auto_apply_bottom_sheet, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // Read from the key-value store under a fixed key; the cast throws ClassCastException if a
        // value of another type is stored there.
        savedSearchFlow = savedSearchStorage.get("SAVED_SEARCHS_EVENTS") as SavedSearchFlow?
        searchJob?.run {
            with(binding) {
                detailLabel4.text = this@run.searchConfiguration.name
                // Model
                this@run.searchConfiguration.workModel?.let { models ->
                    if (models.isNotEmpty()) {
                        // The work model rows stay as the layout defines them when the list is
                        // null or empty, and are shown only when there is at least one mode.
                        val workMode = TextUtils2.formatWorkModes(models)
                        workModel.visible()
                        txtWorkModel.visible()
                        txtWorkModel.text = workMode
                    }
                }

                //SALARY
                this@run.searchConfiguration.salary?.let { salary ->
                    txtSalary.text = SalaryRangeUtils.getSalaryRangeLabel(
                        salary.salaryRange,
                        requireContext().getString(R.string.salaryRangeLabelAutoApply),
                        requireContext().getString(R.string.formatted_salary_range),
                        requireContext().getString(R.string.indifferent_salary)
                    )
                } ?: run {
                    // When the configuration has no salary, both the salary value and its title
                    // are hidden.
                    txtSalary.gone()
                    titleSalary.gone()
                }

                //STATE AND CITY
                val city = City()
                val state = State()

                // Location is filled only when the state list is non-null, so a city paired with a
                // null state list is not shown.
                this@run.searchConfiguration.state?.let { states ->
                    if (!this@run.searchConfiguration.city.isNullOrEmpty()) {
                        // A city takes precedence over states, and only the first one is used.
                        // With cities [X] and states [A, B], the text is X's completeString and
                        // the state initials come from X's uf, not from A.
                        val cityResponse = this@run.searchConfiguration.city.first()
                        city.id = cityResponse.id
                        city.name = cityResponse.name

                        state.initials = cityResponse.uf
                        city.setState(state)
                        updateLocationViews()
                        binding.txtLocation.text = city.completeString
                    } else if (states.isNotEmpty()) {
                        // With no city, the first state is used, and its name fills both initials
                        // and name. If both lists are empty, the location views stay as the layout
                        // defines them.
                        val stateResponse = states.first()
                        state.run {
                            initials = stateResponse.name
                            id = stateResponse.id
                            name = stateResponse.name
                        }
                        updateLocationViews()
                        binding.txtLocation.text = state.completeString
                    }
                }

                //SALARY NEGOTIABLE
                if(this@run.searchConfiguration.salaryNegotiable){
                    detailLabel6.text = requireContext().getString(R.string.yes)
                }else{
                    detailLabel6.text = requireContext().getString(R.string.no)
                }

                this@run.autoApply?.run {
                    if( this.active == true ) {
                        eventRepository.trackViewGA("detalhes-da-busca_autoenvio-disponivel")
                        // The check is set before the change listener is attached further down, so
                        // it does not send an update to the server.
                        switchView.isChecked = true
                        updateAutoApplyState(this@with)
                    }else {
                        updateAutoApplyState(this@with)
                    }
                }
                // autoapply is disabled if the user has a free plan
                val autoApply = this@run.autoApply
                // With no autoApply data, the switch is made unclickable and the subtitle links to
                // the professional plan.
                if (autoApply == null) {
                    eventRepository.trackViewGA("detalhes-da-busca_autoenvio-indisponivel_plano-gratuito")
                    eventRepository.trackEvents(
                        "detalhes-da-busca_autoenvio-indisponivel_plano-gratuito",
                        "link:plano-profissional"
                    )
                    switchView.isClickable = false
                    autoApplyOnlySubTitleProfessionalPlan.text = getString(R.string.subTitleOnlyProfessionalPlan)
                    val link = getString(R.string.subTitleOnlyProfessinal)
                    autoApplyOnlySubTitleProfessionalPlan.linkify(
                        listOf(
                            LinkParam(
                                text = link,
                                click = { onProfessionalPlanClick() },
                                hasStyle = true,
                            )
                        )
                    )
                }

                // autoapply is disabled if the user hasn't resume
                if (ServiceLocator.get(UserSession::class.java).resumeId == null) {
                    // This check runs after the plan check, so when both apply, the resume text
                    // and link replace the plan ones. It also locks a switch that
                    // updateAutoApplyState had made clickable.
                    eventRepository.trackViewGA("detalhes-da-busca_autoenvio-indisponivel_preencher-cv")
                    eventRepository.trackEvents(
                        "detalhes-da-busca_autoenvio-indisponivel_preencher-cv",
                        "link:preencher-curriculo"
                    )
                    switchView.isClickable = false
                    autoApplyOnlySubTitleProfessionalPlan.text = getString(R.string.subTitleNotResume)
                    val link = getString(R.string.subTitleNotCv)
                    autoApplyOnlySubTitleProfessionalPlan.linkify(
                        listOf(
                            LinkParam(
                                text = link,
                                click = { onResumeClick() },
                                hasStyle = true,
                            )
                        )
                    )
                }

                primaryButton.setOnClickListener {
                    onOpenJobsClick?.invoke()
                }

                closeButton.setOnClickListener {
                    dismiss()
                }

                // Any later change is sent to the server, including one made from code.
                switchView.setOnCheckedChangeListener { _, isChecked ->
                    dependencyResolver.updateAutoApply(this@run.searchConfiguration.id, isChecked)
                }

                secondaryButton.setOnClickListener {
                    onLinkClick?.invoke()
                }

                // switch the title once the result update arrives
                lifecycleScope.launch {
                    // Collection is tied to the fragment's lifecycleScope rather than the view's,
                    // so it runs until the fragment is destroyed. Every Success sets the enabled
                    // title and notifies the caller, whichever value was sent.
                    dependencyResolver.liveState.collect {
                        if (it is ResultState.Success) {
                            binding.nameText.text = getString(R.string.autoApplyEnable)
                            onAutoApplyChanged?.invoke()
                        }
                    }
                }

            }
        }
    }

    /**
     * Receives the same binding as the field, and always sets the disabled title, whether or not
     * the switch was checked.
     */
    private fun updateAutoApplyState(binding: AbstractJobAdBinding) {
        binding.switchView.isClickable = true

        val name = getString(R.string.autoApplyDisable)
        binding.nameText.text = name
        binding.autoApplyOnlySubTitleProfessionalPlan.gone()
    }

    /**
     * Called only once a city or state has been chosen for the location text.
     */
    private fun updateLocationViews() {
        binding.titleLocation.visible()
        binding.txtLocation.visible()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
