/*
 * A dialog fragment that shows a leave-cart sheet. The caller sets the LeftCart model and the
 * click callbacks before the fragment is shown. Then onViewCreated applies fonts, attaches click
 * objects that receive this fragment to both buttons, fills the texts from the model and logs a
 * view event. The nullable callback fields are also exposed through non-null properties that fall
 * back to NoOpAction, so they can be invoked without null checks.
 */
package app.payment.checkout2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TwoButtonsTextBinding
import br.com.melratra.app.vagas.empregos.R
import app.ui.clicks.ScreenClickDispatcher
import app.ui.clicks.ScreenClickRouter
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import app.image.request.montserratBold
import app.image.request.nunitoBold
import app.image.request.nunitoLight
import androidx.appcompat.app.AppCompatDialogFragment
import app.checkout.model.LeftCart

class LeftCartPlansFragment : AppCompatDialogFragment() {
    var onConfirmClick: Function0<Unit>? = null
    var onCancelClick: Function0<Unit>? = null
    var upgradeModel: LeftCart? = null

    // The checkout's names: its leave-cart texts, the leave button and the stay button.
    var checkoutDetails: LeftCart?
        get() = upgradeModel
        set(value) { upgradeModel = value }
    /**
     * Non-null view of onCancelClick. onCancelButtonClick reads through it, so both return the
     * same callback, and setting this replaces onCancelClick.
     */
    var onFinishClick: Function0<Unit>
        get() = onCancelClick ?: NoOpAction
        set(value) { onCancelClick = value }
    /**
     * Non-null view of onConfirmClick; until a callback is set it returns NoOpAction.
     */
    var onMainButtonClick: Function0<Unit>
        get() = onConfirmClick ?: NoOpAction
        set(value) { onConfirmClick = value }
    val onCancelButtonClick: Function0<Unit> get() = onFinishClick

    private lateinit var binding: TwoButtonsTextBinding
    /**
     * ServiceLocator is asked only on first access to value, which the trackEvents call in
     * onViewCreated triggers.
     */
    val eventsRepositoryLazy = lazy { ServiceLocator.get(EventsRepository::class.java) }

    val eventsRepository: Lazy<EventsRepository> get() = eventsRepositoryLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit and assigned here, so onViewCreated must run after this or the
        // binding access throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_left_cart, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.footerText.setTypeface(montserratBold)
        binding.summaryText.setTypeface(nunitoLight)
        binding.headerText.setTypeface(nunitoBold)
        binding.subtitleText.setTypeface(nunitoBold)
        binding.detailText.setTypeface(nunitoBold)
        binding.firstButton.setOnClickListener(ScreenClickRouter(20, this))
        binding.secondButton.setOnClickListener(ScreenClickDispatcher(25, this))
        
        // With no model set, the views keep the layout's own texts, and only fonts and listeners
        // are applied.
        upgradeModel?.let { model ->
            binding.apply {
                footerText.text = model.title
                summaryText.text = model.prefooterText
                // The lookups below need entries at indexes 0, 1 and 2; DEFAULT_INT is 0.
                val benefits = model.benefits
                headerText.text = benefits[DEFAULT_INT]
                subtitleText.text = benefits[1]
                detailText.text = benefits[2]
                
                firstButton.apply {
                    text = model.labelContinue
                    textSize = 16f
                }
                
                secondButton.apply {
                    text = model.labelLeftCart
                    textSize = 16f
                }
            }
        }
        
        // This runs on every view creation, so a recreated view logs the event again.
        eventsRepositoryLazy.value.trackEvents(
            "ct_Upgrade_Modal-Poxa-nao-va-embora",
            null,
            null,
            null,
            "upgrade-detalhes-do-plano_poxa-nao-va-embora"
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
