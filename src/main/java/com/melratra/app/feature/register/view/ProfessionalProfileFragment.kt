/*
 * Collects a candidate's location, role and salary range, plus a consent checkbox, and submits a
 * professional profile for an already registered candidate. Picker screens report back through
 * onActivityResult: city, state and salary are kept in fields and shown in the inputs, while a
 * chosen role goes to the presenter. Candidate data comes from funnel arguments or saved state.
 * The fields survive recreation through onSaveInstanceState and onViewStateRestored under the
 * companion keys. The consent-terms subscription opened in onViewCreated is disposed in
 * onDestroyView.
 */
package com.melratra.app.feature.register.view

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base.EventsFragment
import br.com.melratra.app.vagas.empregos.R
import app.text.links.toBundle as toAnalyticsBundle
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CreateAccountFlow
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.job.domain.Role
import com.melratra.app.feature.job.view.SalaryRangesActivity
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.location.domain.State
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import com.melratra.app.feature.register.domain.ProfilePayload
import com.melratra.app.feature.user.domain.ProfileName
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import app.config2.ConfigRepository
import custominput.CustomInputIconDrawer
import app.databinding.BaseConsentBinding
import com.melratra.app.feature.user.domain.ConsentContent
import androidx.databinding.DataBindingUtil
import app.di.ServiceLocator
import app.image.request.Fonts
import app.createaccount.FunnelEntry
import app.register.ConsentPresenter
import app.storage.KeyValueStore

/**
 * Implementing FunnelEntry lets the funnel hand this fragment a Bundle through onFunnelEntry
 * before or instead of the usual arguments.
 */
class ProfessionalProfileFragment : EventsFragment<ConsentPresenter>(), FunnelEntry {

    lateinit var binding : BaseConsentBinding

    var funnil: Funnil? = null
    var candidateInfo: CandidateRegisteredData? = null
    var profilePayload: ProfilePayload? = null
    var city: City? = null
    var state: State? = null
    private var profileName: ProfileName? = null
    /**
     * Fetched once when the fragment is constructed, and read in onViewCreated under the
     * "create_account_events" key.
     */
    private val sessionStorage: KeyValueStore = ServiceLocator.get(KeyValueStore::class.java)
    /**
     * Holds a closure that disposes the consent-terms subscription; it is set in onViewCreated and
     * reset to null in onDestroyView.
     */
    private var disposeConsentTerms: (() -> Unit)? = null

    var createAccountFlow: CreateAccountFlow? = null
    var salaryRange: SalaryRange? = null


    /**
     * Only fills candidateInfo while it is still null, so a value already restored from saved
     * state is never replaced by the arguments. The safe cast leaves it null when the
     * "candidateInfo" entry has another type.
     */
    private fun restoreCandidateInfo() {
        if(candidateInfo == null){
            arguments?.apply {
                (get("candidateInfo"))?.apply {
                    candidateInfo = this as? CandidateRegisteredData
                }
            }
        }
    }

    /**
     * The arguments are replaced before restoreCandidateInfo runs, because that method reads them.
     */
    override fun onFunnelEntry(bundle: Bundle) {
        arguments = bundle
        eventsRepository.trackEvents("ct_Funil_Passagem")
        restoreCandidateInfo()
    }

    override fun createPresenter() =
        ConsentPresenter()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Result of the location selection screen
            requestCode == 4405 && resultCode == 1 -> {
                // City and state are stored from the extras, and the first input shows the city
                // name combined with the state through getNameWithState.
                data?.extras?.apply {
                    city = getSerializable("KEY_LOCATION_SELECTION_SELECTED_CITY") as City?
                    state = getSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE") as State?

                    binding.firstInput.setInputText(
                        (getSerializable("KEY_LOCATION_SELECTION_SELECTED_CITY") as City)
                            .getNameWithState(getSerializable("KEY_LOCATION_SELECTION_SELECTED_STATE") as State?)
                    )
                }
            }

            // The result code picks the role source: a search result is read from the intent as a
            // Role, and free text is wrapped in a Role with a null profile. Any other code yields
            // null and nothing is sent. A role is passed to the presenter as ProfilePayload(id,
            // name) inside runGuarded.
            LiveSearchActivity.LiveSearchIntents.isSearchRequestCode(requestCode) -> {
                when {
                    LiveSearchActivity.LiveSearchIntents.isSearchResultCode(resultCode) -> LiveSearchActivity.LiveSearchIntents.getSearchResultValue(data) as Role?

                    LiveSearchActivity.LiveSearchIntents.isCustomResultCode(resultCode) -> {
                        LiveSearchActivity.LiveSearchIntents.getCustomResult(data)?.let {
                            Role(name = it, profile = null)
                        }
                    }

                    else -> {
                        null
                    }
                }?.let { role ->
                    presenter.runGuarded {
                        presenter.selectRole(ProfilePayload(role.id, role.name))
                    }
                }
            }

            // The third input shows the range description, or an empty string when no range came
            // back.
            SalaryRangesActivity.SalaryRangeArgs.hasSalaryRangeResult(data, requestCode) -> {
                salaryRange = data?.getSerializableExtra("SALARY_RANGE_EXTRA") as SalaryRange?
                binding.thirdInput.setInputText(salaryRange?.description ?: "")
            }
        }

        // super runs after the branches, so the base class still receives every result, handled or
        // not.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_professional_profile
    }

    /**
     * These six keys must match the reads in onViewStateRestored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(SAVED_INSTANCE_ROLE, profilePayload)
        outState.putSerializable(SAVED_INSTANCE_CITY, city)
        outState.putSerializable(SAVED_INSTANCE_STATE, state)
        outState.putSerializable(SAVED_INSTANCE_PROFILE_NAME, profileName)
        outState.putSerializable(SAVED_INSTANCE_REGISTERED, candidateInfo)
        outState.putSerializable(SAVED_INSTANCE_SALARY, salaryRange)

        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view is inflated from getLayoutResId, so binding it as BaseConsentBinding is
        // expected to succeed.
        binding = DataBindingUtil.bind<BaseConsentBinding>(view)!!

        // Each input gets a chevron whose tap goes to the presenter: the second input opens role
        // choice, the first opens location and the third opens salary.
        binding.secondInput.applyBehavior(
            CustomInputIconDrawer(
                R.drawable.ic_chevron_right,
                { presenter.onRoleClick() }
            )
        )

        binding.firstInput.applyBehavior(
            CustomInputIconDrawer(
                R.drawable.ic_chevron_right,
                { presenter.onLocationClick() }
            )
        )

        binding.thirdInput.applyBehavior(
            CustomInputIconDrawer(
                R.drawable.ic_chevron_right,
                { presenter.onSalaryClick() }
            )
        )

        binding.actionButton.text = getString(R.string.register_finish)
        // Errors from globalCreateAccountErrors are always tracked first. The profile request is
        // only sent when candidateInfo is present, using candidateId as a string.
        binding.actionButton.setOnClickListener {
            (presenter as ConsentPresenter).apply {
                trackCreateAccountErrors(globalCreateAccountErrors())
                candidateInfo?.let {
                    createValidatedProfessionalProfileRequest(
                        it.candidateId.toString()
                    )
                }
            }
        }

        (presenter as ConsentPresenter).apply {
            // Funnel events go to onFunnilReceived. A failure is tracked as a create-account error
            // instead.
            subscribeMaybe(
                funnilRepository.getEventsGA(),
                { funnil: Funnil -> onFunnilReceived(funnil) },
                { trackErrorCreateAccount(createAccountErrors = globalCreateAccountErrors()) }
            )

            runGuarded { sendFunnelPageViewEvent() }
            // Results are cast to ConsentContent or Throwable before being shown.
            val consentTermsSubscription = ServiceLocator.get(ConfigRepository::class.java).getConsentTerms().subscribe(
                { showConsentTerms(it as ConsentContent) },
                { showConsentTermsError(it as Throwable) })
            disposeConsentTerms = { consentTermsSubscription.dispose() }
        }

        // Saved state is applied before restoreCandidateInfo, so a saved candidate takes priority
        // over the arguments.
        savedInstanceState?.apply {
            get(SAVED_INSTANCE_REGISTERED)?.apply {
                candidateInfo = this as? CandidateRegisteredData
            }
        }

        restoreCandidateInfo()

        // The button is disabled first. validateForm then runs whenever one of the three inputs
        // changes, and again at the checkbox listener below.
        MelratraCustomInput.disableButton(binding.actionButton)
        MelratraCustomInput.registerInputs(arrayOf(binding.secondInput, binding.thirdInput, binding.firstInput)) {
            presenter.validateForm()
        }

        // When the stored flow has a step-3 page view, it is sent as a GA4 event bundle.
        createAccountFlow = sessionStorage.get("create_account_events") as CreateAccountFlow?

        createAccountFlow?.screens?.createAccountStep3?.pageView?.step3?.let {
            AnalyticsManager.trackNewGA4Events(it.toAnalyticsBundle())
        }
        binding.consentText.typeface = Fonts.nunitoBold
        binding.acceptCheckBox.typeface = Fonts.nunitoRegular
        binding.acceptCheckBox.setOnCheckedChangeListener { _, _ ->
            presenter.validateForm()
        }
    }

    /**
     * Every read uses a safe cast, so a missing or mismatched entry becomes null. A restored role
     * is selected again through the presenter. The location input is rebuilt, and left empty when
     * no city was saved.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            profilePayload = getParcelable<Parcelable>(SAVED_INSTANCE_ROLE) as? ProfilePayload
            city = getSerializable(SAVED_INSTANCE_CITY) as? City
            state = getSerializable(SAVED_INSTANCE_STATE) as? State
            profileName = getSerializable(SAVED_INSTANCE_PROFILE_NAME) as? ProfileName
            salaryRange = getSerializable(SAVED_INSTANCE_SALARY) as? SalaryRange
            candidateInfo = getSerializable(SAVED_INSTANCE_REGISTERED) as? CandidateRegisteredData

            profilePayload?.let { role ->
                (presenter as ConsentPresenter).apply { runGuarded { selectRole(role) } }
            }

            binding.firstInput.setInputText(city?.getNameWithState(state) ?: "")
        }
    }

    /**
     * Disposing before super and clearing the field makes a repeated call do nothing.
     */
    override fun onDestroyView() {
        disposeConsentTerms?.invoke()
        disposeConsentTerms = null
        super.onDestroyView()
    }

    /**
     * Bundle keys shared by onSaveInstanceState, onViewStateRestored and the candidate lookup in
     * onViewCreated.
     */
    companion object {
        const val SAVED_INSTANCE_ROLE = "ROLE"
        const val SAVED_INSTANCE_CITY = "CITY"
        const val SAVED_INSTANCE_STATE = "STATE"
        const val SAVED_INSTANCE_PROFILE_NAME = "KEY_PROFILE_NAME"
        const val SAVED_INSTANCE_REGISTERED = "DATA"
        const val SAVED_INSTANCE_SALARY = "SALARY"
    }
}
