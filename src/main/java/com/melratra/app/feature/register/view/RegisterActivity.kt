/*
 * Runs a three-page registration flow in a view pager and keeps a step indicator matched to the
 * visible page. Forward moves go through goToStep and backward moves through onBackPressed. When
 * funnel settings are set, onBackPressed first records an analytics event, then either steps back
 * one page or, on the first page, asks before closing. onCreate wires the adapter, reads optional
 * candidate data and a starting step from the intent, and subscribes the presenter to analytics
 * event settings.
 */
package com.melratra.app.feature.register.view

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.base.BaseActivity2
import app.base.EventsFragment
import app.base.NavigationSource
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.events.Funnil
import com.melratra.app.feature.register.domain.CandidateRegisteredData
import app.createaccount.AccessCredentialFragment
import android.view.View
import app.createaccount.FunnelEntry
import app.createaccount.PersonalInformationFragment
import app.databinding.RegisterStepsBinding
import app.competitiveness2.SimpleMessageDialog
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingStep2
import app.register.RegisterActivityErrorHandler
import app.register.RegisterFunnilSuccessHandler
import app.register.RegisterPresenter
import app.dialogs.DialogButtonsStyle
import app.image.request.RegisterStepNavigator
import app.image.request.StepsIndicator

class RegisterActivity : BaseActivity2<RegisterPresenter>() {
    private lateinit var binding: RegisterStepsBinding
    var screen: NavigationSource? = null
    private lateinit var statusBar: StepsIndicator
    /**
     * Stays null when the candidate data extra is missing or of another type, and then no starting
     * step is navigated to.
     */
    private var candidateData: CandidateRegisteredData? = null

    /**
     * While null, onBackPressed records no back-button event.
     */
    var funnel: Funnil? = null

    /**
     * Created on first use in onCreate, by which time steps has been initialized.
     */
    private val fragmentAdapter by lazy {
        OnboardingPagerAdapter(supportFragmentManager, steps)
    }

    override fun getContainerId(): Int? = R.id.registerContent
    override fun getLayoutId(): Int = R.layout.activity_register
    /**
     * Page order must match the index tables in onBackPressed: 0 personal information, 1 access
     * credentials, 2 professional profile.
     */
    val steps: List<EventsFragment<*>> = listOf(
        PersonalInformationFragment(),
        AccessCredentialFragment(),
        ProfessionalProfileFragment(),
    )

    /**
     * The bundle reaches the page's fragment only if that fragment implements FunnelEntry. When no
     * bundle is given, an empty one is sent.
     */
    fun goToStep(funnelEntryBundle: Bundle?, onboardingStep: OnboardingStep2) {
        showStep(onboardingStep)

        // Pages are zero-based while step() counts from one, so a step whose step() is 2 opens
        // page 1.
        binding.viewPager.setCurrentItem(onboardingStep.step() - 1, true)

        (fragmentAdapter.getFragment(onboardingStep.step() - 1) as? FunnelEntry)?.onFunnelEntry(
            funnelEntryBundle ?: Bundle(),
        )

        hideKeyboard()
    }

    /**
     * Scrolls back to the top, then sets progress, title, subtitle, navigation icon tint and step
     * count for the step. SRC_ATOP keeps the icon's shape and paints it in the step's foreground
     * color.
     */
    fun showStep(step: OnboardingStep2) {
        binding.scrollView.scrollY = 0
        val stepsBinding = statusBar.binding
        stepsBinding.progressBar.progress = step.progress()
        stepsBinding.descriptionText.setText(step.configurationStatusBar.title)
        stepsBinding.subtitleText.setText(step.configurationStatusBar.subtitle)
        stepsBinding.toolbar.navigationIcon?.setColorFilter(
            ContextCompat.getColor(statusBar.context, step.configurationStatusBar.foregroundColor),
            PorterDuff.Mode.SRC_ATOP,
        )
        statusBar.binding.progressBar.progress = step.progress()
        statusBar.showStepsCount(step.step())
    }

    override fun createPresenter(): RegisterPresenter = RegisterPresenter()
    override fun onBackPressed() {
        // Any index outside 0 to 2 counts as the first page, which leads to the leave dialog.
        val currentStep = when (binding.viewPager.currentItem) {
            0 -> OnboardingStep2.PERSONAL_DATA
            1 -> OnboardingStep2.CREATE_ACCESS
            2 -> OnboardingStep2.PROFESSIONAL_PROFILE
            else -> OnboardingStep2.PERSONAL_DATA
        }
        // The page to return to, and page 0 has none. Example: on page 2 the current step is
        // PROFESSIONAL_PROFILE and back leads to CREATE_ACCESS.
        val nextStep = when (binding.viewPager.currentItem) {
            0 -> null
            1 -> OnboardingStep2.PERSONAL_DATA
            2 -> OnboardingStep2.CREATE_ACCESS
            else -> OnboardingStep2.PERSONAL_DATA
        }

        // Each page reports its own back-button action and label from the funnel settings.
        funnel?.let { funnil ->
            when (currentStep) {
                OnboardingStep2.PERSONAL_DATA -> presenter.trackEvent(
                    "ct_Register_Back_To_Personal_Data_A",
                    funnil.fluxoP1Step1.btnVoltar.action,
                    funnil.fluxoP1Step1.btnVoltar.label,
                )
                OnboardingStep2.CREATE_ACCESS -> presenter.trackEvent(
                    "ct_Register_Back_To_Personal_Data_B",
                    funnil.fluxoP1Step2.btnVoltar.action,
                    funnil.fluxoP1Step2.btnVoltar.label,
                )
                OnboardingStep2.PROFESSIONAL_PROFILE -> presenter.trackEvent(
                    "ct_Register_Back_To_Personal_Data_C",
                    funnil.fluxoP1Step3.btnVoltar.action,
                    funnil.fluxoP1Step3.btnVoltar.label,
                )
            }
        }
        hideKeyboard()
        // The first page has nowhere to go back to, so a cancel event is tracked and a dialog asks
        // whether to give up.
        when (currentStep) {
            OnboardingStep2.PERSONAL_DATA -> {
                presenter.eventsRepository.trackEvents(
                    "p1-cadastro_cadastro-candidato_step1",
                    "clique_link:cancelar",
                    "",
                )
                SimpleMessageDialog().also { dialog ->
                    dialog.buttonsStyle = DialogButtonsStyle.NEW_CHECKOUT
                    // The main button only closes the dialog and leaves the user in the flow. The
                    // cancel button also finishes the registration activity.
                    dialog.mainClickListener = View.OnClickListener { dialog.dismiss() }
                    dialog.cancelClickListener = View.OnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                    val bundle = Bundle()
                    bundle.putString(
                        "SIMPLE_DIALOG_TITLE",
                        getString(R.string.title_dialog_give_up),
                    )
                    bundle.putString(
                        "SIMPLE_DIALOG_MESSAGE",
                        getString(R.string.description_content_dialog_give_up_new_melratra_plan),
                    )
                    bundle.putString(
                        "SIMPLE_DIALOG_BUTTON_TEXT",
                        getString(R.string.label_button_give_up_dialog_continue),
                    )
                    bundle.putString(
                        "SIMPLE_DIALOG_CANCEL_BUTTON_TEXT",
                        getString(R.string.label_button_give_up),
                    )

                    this@RegisterActivity.showDialogFragment(dialog, bundle)
                }
            }
            else -> {
                // Reached only for pages 1 and 2, where nextStep is set. The indicator is
                // refreshed before the pager moves.
                nextStep?.let {
                    showStep(it)
                    binding.viewPager.setCurrentItem(it.step() - 1, true)
                }
            }
        }
    }

// region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as RegisterStepsBinding

        screen = intent?.extras?.getSerializable("screen") as? NavigationSource
        setTransparentStatusBar(false)
        binding.viewPager.adapter = fragmentAdapter
        // Keeps one page on each side of the visible one alive, so neighbouring steps keep their
        // fragment state.
        binding.viewPager.offscreenPageLimit = 1

        binding.toolbar.setNavigationOnClickListener {
            this.onBackPressed()
        }

        // Any failed cast, including a missing extra, leaves candidate data null instead of
        // crashing.
        candidateData = try {
            intent.getSerializableExtra("CANDIDATE_DATA") as CandidateRegisteredData
        } catch (e: Exception) {
            null
        }

        // A starting step is navigated to only when both the step name and candidate data are
        // present. The name must match an OnboardingStep2 constant.
        val registrationSteps = intent.getStringExtra("REGISTRATION_STEPS")
        registrationSteps?.let { registrationStep ->
            OnboardingStep2.valueOf(registrationStep)?.let { step ->
                candidateData?.let {
                    RegisterStepNavigator().navigateToStep(this, step, it)
                }
            }
        }
        // The indicator is set up for the first step, count 1, after the navigation above.
        statusBar = StepsIndicator(this, binding)
        val firstStep = OnboardingStep2.PERSONAL_DATA
        statusBar.binding.descriptionText.setText(firstStep.configurationStatusBar.title)
        statusBar.binding.subtitleText.setText(firstStep.configurationStatusBar.subtitle)
        statusBar.showStepsCount(1)

        /** Event**/
        with(presenter) {
            subscribeMaybe(
                funnilGaRepository.getEventsGA(),
                RegisterFunnilSuccessHandler(this),
                RegisterActivityErrorHandler(this),
            )
        }
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
