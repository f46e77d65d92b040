/*
 * Shows the instruction screen opened for the GOOGLE account state, built on a presenter instead
 * of a Koin view model. The tint button asks the presenter to open the cancellation page with this
 * activity as context. The toolbar is styled the same way as on the Apple screen, and creation
 * records the same step-by-step event.
 */
package com.melratra.app.feature.unsubscribe

import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import appbar.ToolbarUtils
import base.PresenterActivity
import br.com.melratra.app.vagas.empregos.R
import app.databinding.TintButtonBinding
import app.image.request.montserratBold
import io.github.inflationx.calligraphy3.CalligraphyUtils
import app.unsubscribe.UnsubscribeGooglePayScreen

class UnsubscribeGooglePayActivity : PresenterActivity<UnsubscribeGooglePayScreen>() {

    private lateinit var binding: TintButtonBinding

    /**
     * Supplies a new UnsubscribeGooglePayScreen to the base class, which exposes it here as
     * presenter.
     */
    override fun createViewModel() = UnsubscribeGooglePayScreen()

    override fun getLayoutId(): Int = R.layout.activity_unsubscribre_google_pay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as TintButtonBinding

        // A null typeface with the BOLD style makes TextView use the default family in bold,
        // replacing any custom font on this view.
        binding.letsGo.setTypeface(null, Typeface.BOLD)

        binding.tintButton.setOnClickListener {
            presenter.cancellationPage(this)
        }

        val toolbar = binding.unsubscribeToolbar.layoutToolbar
        toolbar.setTitleTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        toolbar.title = getString(R.string.cancel_account_title)
        // The second assignment wraps the title set above in the bold typeface span, so the two
        // lines must stay in this order.
        toolbar.title = CalligraphyUtils.applyTypefaceSpan(toolbar.title, montserratBold)

        ToolbarUtils.setupToolbar(this, toolbar)

        // The event name and screen match the Apple screen, so both instruction screens report the
        // same event.
        presenter.eventsRepository.trackEvents(
            "ct_Cancelar-Assinatura_Passo-a-passo", null, null, null,
            "cancelar-assinatura_passo-a-passo"
        )
    }
}
