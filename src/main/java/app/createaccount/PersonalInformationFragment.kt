/*
 * Hosts the personal-information step of account creation: it binds the form, wires focus, click
 * and empty-state listeners, and sends analytics when the view is created. The submit button
 * starts disabled and is afterwards switched by ContinueButtonListener, which reads termsCheckBox
 * through this fragment's binding. Input text and the checkbox state are written to the
 * saved-state Bundle and put back in onViewStateRestored, which runs after onViewCreated has set
 * binding.
 */
package app.createaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.base.EventsFragment
import app.storage.KeyValueStore
import app.callbacks.ConsumerDispatcher
import app.di.ServiceLocator
import app.databinding.FormBinding
import app.callbacks.ConsumerAdapter
import androidx.databinding.DataBindingUtil
import app.register.CreateAccessPresenter
import app.register.FunnilEventsHandler
import app.register.HideLoadingErrorHandler
import app.text.links.AnalyticsBundleMapper
import app.text.links.LinkParam
import app.text.links.linkify
import app.ui.clicks.AnalyticsFocusListener
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ScreenClickRouter
import app.ui.clicks.FieldFocusListener
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.domain.CreateAccountFlow
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.register.view.WebViewActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput

class PersonalInformationFragment : EventsFragment<CreateAccessPresenter>() {

    /**
     * Assigned in onViewCreated; every method here that touches it relies on the view having been
     * created first.
     */
    lateinit var binding: FormBinding
    var funnel: Funnil? = null
    var createAccountFlow: CreateAccountFlow? = null
    /**
     * Looked up once when the fragment is constructed; onViewCreated reads the account-creation
     * flow from it.
     */
    val viewModel = ServiceLocator.get(KeyValueStore::class.java)

    fun areInputsValid(): Boolean =
        MelratraCustomInput.validateInputs(arrayOf(binding.emailInput, binding.nameInput, binding.phoneInput))

    override fun getLayoutResId(): Int = R.layout.fragment_personal_informations

    override fun createPresenter(): CreateAccessPresenter = CreateAccessPresenter()

    override fun onSaveInstanceState(outState: Bundle) {
        with(outState) {
            // Keys are paired with onViewStateRestored, where emailInput is also read from
            // USER_NAME and nameInput from USER_PHONE, so renaming a key on one side means
            // renaming it on both.
            putString("USER_NAME", binding.emailInput.text)
            putString("USER_PHONE", binding.nameInput.text)
            putBoolean("KEY_ALLOW_RECEIVE_SMS", binding.termsCheckBox.isChecked)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the view does not carry a FormBinding layout.
        binding = DataBindingUtil.bind<FormBinding>(view)!!
        binding.phoneLabel.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.nunito_sans_semibold))
        binding.errorText.setTypeface(ResourcesCompat.getFont(this.requireContext(), R.font.nunito_sans_regular))
        eventsRepository.value.trackEvents("ct_Funil_Passagem")
        // Passes the presenter's funnel-events source to subscribeMaybe together with two
        // handlers, each wrapped with the code 27 and bound to the presenter.
        presenter.subscribeMaybe(
            presenter.funnilEventsRepository.getEventsGA(),
            ConsumerDispatcher(27, FunnilEventsHandler(presenter)),
            ConsumerAdapter(27, HideLoadingErrorHandler(presenter)),
        )
        // Starts disabled; ContinueButtonListener, registered below, is what can enable it later.
        MelratraCustomInput.disableButton(binding.submitButton)

        binding.submitButton.setOnClickListener(ScreenClickRouter(22, this))

        binding.titleText.setOnClickListener(ClickDispatcher(26, this))

        // Cast to a nullable type, so a null result leaves createAccountFlow null and the
        // page-view tracking below is skipped.
        createAccountFlow = viewModel.get("create_account_events") as CreateAccountFlow?

        binding.emailInput.inputContentEditText?.onFocusChangeListener = UserNameFocusListener(this)
        binding.phoneInput.inputContentEditText?.onFocusChangeListener = AnalyticsFocusListener(1, this)
        binding.nameInput.inputContentEditText?.onFocusChangeListener = FieldFocusListener(1, this)

        createAccountFlow?.screens?.let {
            // Tracks the step-one page view only when every link from screens down to step1 is
            // non-null.
            it.createAccountStep1?.pageView?.step1?.let { step1 ->
                AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(step1))
            }
        }
        val listener = ContinueButtonListener(this)
        val inputs = arrayOf(binding.emailInput, binding.nameInput, binding.phoneInput)
        // The same three inputs checked by areInputsValid report their empty state to this
        // listener.
        MelratraCustomInput.registerInputs(inputs, listener)
        // The first link toggles the SMS checkbox, the second opens the privacy policy.
        binding.errorText.linkify(
            listOf(
                LinkParam(
                    text = getString(R.string.label_allow_receive_sms_clicable_checkbox),
                    click = {
                        binding.termsCheckBox.isChecked = binding.termsCheckBox.isChecked.not()
                    },
                    hasStyle = false
                ),
                LinkParam(
                    text = getString(R.string.label_allow_receive_sms_clicable_checkbox_link),
                    click = {
                        startActivity(
                            Intent(
                                requireContext(),
                                WebViewActivity::class.java
                            ).apply {
                                putExtra("WEBVIEW_TITLE", getString(R.string.text_privacy))
                                // The URL is the privacy-policy string with an anchor appended,
                                // opened in WebViewActivity under the privacy title.
                                putExtra(
                                    "WEBVIEW_URL",
                                    getString(R.string.url_policy_privacy).plus("#politica-privacidade")
                                )
                            }
                        )
                    },
                    hasStyle = true
                )
            )
        )
        // Set last, so the checkbox assignments made by the first link and by onViewStateRestored
        // go through this listener whenever they change the state.
        binding.termsCheckBox.setOnCheckedChangeListener(PoliciesCheckedListener(this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            binding.emailInput.updateText(getString("USER_NAME", ""))
            binding.nameInput.updateText(getString("USER_PHONE", ""))
            // Defaults to unchecked when the key is absent, just as the two texts above default to
            // empty.
            binding.termsCheckBox.isChecked = getBoolean("KEY_ALLOW_RECEIVE_SMS", false)
        }
    }
}
