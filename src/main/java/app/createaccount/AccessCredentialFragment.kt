/*
 * Runs the password step of the account-creation funnel. It puts five password rules into the
 * custom input and lets ValidityWatcher, through ContinueButtonStateListener, enable or disable
 * the continue button as the user types. When the view is created it also subscribes the presenter
 * to funnel events if the session and user id are set, loads the CreateAccountFlow stored under
 * "create_account_events" and sends its step 2 page-view event. PasswordFocusListener later sends
 * the password-input event. The candidate data in the arguments is written to the saved state and
 * put back into the arguments on restore.
 */
package app.createaccount

import android.os.Bundle
import android.view.View
import app.base.EventsFragment
import app.callbacks.ScopedHandler
import app.custominput.MinLengthRule
import app.custominput.RegexValidator
import app.custominput.ValidationRule
import app.custominput.ValidityWatcher
import app.databinding.CustomInputBinding
import app.callbacks.ConsumerAdapter
import androidx.databinding.DataBindingUtil
import app.image.request.nunitoBold
import app.di.ServiceLocator
import app.register.FunnilSuccessHandler
import app.register.TermsErrorHandler
import app.register.TermsPresenter
import app.storage.KeyValueStore
import app.text.links.AnalyticsBundleMapper
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CreateAccountFlow
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class AccessCredentialFragment : EventsFragment<TermsPresenter>(), FunnelEntry {

    /**
     * Assigned in onViewCreated, and ContinueButtonStateListener reads the button from it, so no
     * listener may fire before the view exists.
     */
    lateinit var binding: CustomInputBinding
    /**
     * Stays null until onViewCreated reads storage. PasswordFocusListener reads it, and null means
     * no focus events are sent.
     */
    var createAccountFlow: CreateAccountFlow? = null
    /**
     * Resolved once, when the fragment is constructed.
     */
    val storage = ServiceLocator.get(
        KeyValueStore::class.java,
    )

    override fun getLayoutResId(): Int = R.layout.fragment_access_credential

    override fun createPresenter() = TermsPresenter()

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores null under KEY_DATA when there are no arguments.
        outState.putSerializable(KEY_DATA, arguments?.let { it.getSerializable(CANDIDATE_REGISTERED_DATA) as CandidateRegisteredData })
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws unless the view was inflated from a data-binding layout.
        binding = DataBindingUtil.bind<CustomInputBinding>(view)!!
        with(binding) {
            titleText.typeface = nunitoBold
            // This one list feeds the input's validators, the password rule view and the
            // ValidityWatcher, so all three judge the password by the same rules.
            val inputs: List<ValidationRule> = buildPasswordValidators()

            input.apply {
                // Clearing first keeps the rules from being added twice when the view is created
                // again.
                customValidators.clear()
                customValidators.addAll(inputs)
                passwordValidationView?.addRules(customValidators)
            }

            button.setOnClickListener(ScreenClickRouter(21, this@AccessCredentialFragment))

            presenter.apply {
                val values = arrayOf(userSession, userSession.userId)
                // Subscribes to the funnel events only once the session data is available
                if (values.all { it != null }) {
                    values.filterNotNull()
                    subscribeMaybe(
                        funnilEventsRepository.getEventsGA(),
                        ConsumerAdapter(26, FunnilSuccessHandler(this)),
                        ScopedHandler(25, TermsErrorHandler(this)),
                    )
                }
            }

            MelratraCustomInput.MelratraCustomInputUtils.run {
                input.inputContentEditText?.addTextChangedListener(
                    ValidityWatcher(ContinueButtonStateListener(this@AccessCredentialFragment), inputs)
                )
                // The button starts disabled until the watcher reports the input as valid.
                disableButton(binding.button)
            }

            // Gives null when nothing is stored under the key. The cast throws if the key holds
            // another type.
            createAccountFlow = storage.get(
                "create_account_events"
            ) as CreateAccountFlow?

            input.inputContentEditText?.let {
                it.onFocusChangeListener = PasswordFocusListener(this@AccessCredentialFragment)
            }

            createAccountFlow?.apply {
                // Nothing is sent unless every part of the chain, from screens down to step2, is
                // non-null.
                screens?.createAccountStep2?.pageView?.step2?.let {
                    val data = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(data)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs only on recreation. It puts the saved candidate data back under
        // CANDIDATE_REGISTERED_DATA so later reads of the arguments find it, and it does nothing
        // when there are no arguments.
        if (savedInstanceState != null) {
            arguments?.apply {
                putSerializable(CANDIDATE_REGISTERED_DATA, savedInstanceState.getSerializable(KEY_DATA))
            }
        }
    }

    /**
     * Each regex uses a lookahead, so the required character may appear anywhere in the password.
     * For example, "abcdefg1" passes the digit and lower-case rules but fails the upper-case and
     * special-character rules.
     */
    fun buildPasswordValidators(): List<ValidationRule> = listOf(
        MinLengthRule(getString(R.string.input_validation_min_characters)),
        RegexValidator("^(?=.*[0-9]).{1,}", getString(R.string.input_validation_number)),
        RegexValidator("^(?=.*[A-Z]).{1,}", getString(R.string.input_validation_upper_case)),
        RegexValidator("^(?=.*[a-z]).{1,}", getString(R.string.input_validation_lower_case)),
        RegexValidator("^(?=.*[!?.;,@#\$&*\"'%_+=|<>\\)\\(\\-\\\\\\/\\[\\]\\{\\}]).{1,}\$", getString(R.string.input_validation_special_character)),
    )

    /** A password rule fails: the continue button shows as disabled. */
    fun changeButtonColor() {
        MelratraCustomInput.disableButton(binding.button)
    }

    /** Every password rule passes: the continue button shows as enabled. */
    fun updateButtonColor() {
        MelratraCustomInput.enableButton(binding.button)
    }

    override fun onFunnelEntry(args: Bundle) {
        // Replaces the whole argument bundle instead of merging into it.
        arguments = args
        eventsRepository.value.trackEvents("ct_Funil_Passagem")
        isAdded
    }

    companion object {
        /**
         * The first key belongs to the argument bundle and the second to the saved-state bundle.
         */
        private const val CANDIDATE_REGISTERED_DATA = "CANDIDATE_REGISTERED_DATA"
        private const val KEY_DATA = "KEY_DATA"
    }
}
