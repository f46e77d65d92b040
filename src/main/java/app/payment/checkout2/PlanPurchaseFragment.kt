/*
 * A dialog fragment that shows a two-button sheet for a LeftCartTalteVo. newInstance stores the
 * cart and the cancel callback, and onCreateView inflates the layout and keeps its binding.
 * onViewCreated then sets fonts, attaches click objects that receive this fragment to both
 * buttons, and copies the cart's title and text into the views. The click properties fall back to
 * NoOpAction when no callback is set, so an instance made only by newInstance has a main button
 * that does nothing.
 */
package app.payment.checkout2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TwoButtonsBinding
import br.com.melratra.app.vagas.empregos.R
import app.ui.clicks.ScreenClicks2
import app.ui.clicks.ClickDispatcher4
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.taltevo.checkout.domain.LeftCartTalteVo
import app.di.ServiceLocator
import app.image.request.montserratBold
import app.image.request.nunitoLight
import androidx.appcompat.app.AppCompatDialogFragment

class PlanPurchaseFragment : AppCompatDialogFragment() {
    var onConfirmClick: Function0<Unit>? = null
    var onCancelClick: Function0<Unit>? = null
    var cart: LeftCartTalteVo? = null
    private lateinit var binding: TwoButtonsBinding

    /**
     * ServiceLocator is asked only on the first read of value.
     */
    private val eventsRepositoryLazy = lazy { ServiceLocator.get(EventsRepository::class.java) }

    val eventsRepository: Lazy<EventsRepository> get() = eventsRepositoryLazy

    // The buy button keeps the purchase going (confirm); the other button gives it up (cancel).
    val onMainButtonClick: Function0<Unit> get() = onConfirmClick ?: NoOpAction
    val onCancelButtonClick: Function0<Unit> get() = onCancelClick ?: NoOpAction

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val tempBinding: TwoButtonsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_left_cart_supper_apply, container, false, null)
        // binding is assigned before the view is returned, so it is ready when onViewCreated runs.
        return tempBinding.root.apply {
            binding = tempBinding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            subtitleText.typeface = montserratBold
            titleText.typeface = nunitoLight
            primaryButton.setOnClickListener(
                ScreenClicks2(19, this@PlanPurchaseFragment)
            )
            secondaryButton.setOnClickListener(
                ClickDispatcher4(18, this@PlanPurchaseFragment)
            )
        }
        // With cart null, the texts stay as the layout defines them, while fonts and listeners are
        // still set.
        cart?.run {
            binding.apply {
                subtitleText.text = title
                titleText.text = text
            }
        }
    }

    companion object {
        const val DEFAULT_INT = 0

        /** The "don't give up" sheet for [cart]; its give-up button runs [onCancel]. */
        fun newInstance(cart: LeftCartTalteVo, onCancel: () -> Unit) = PlanPurchaseFragment().apply {
            // These are plain fields, not fragment arguments, so they live only on this instance;
            // a fragment the system recreates starts with both of them null.
            this.cart = cart
            onCancelClick = onCancel
        }
    }
}
