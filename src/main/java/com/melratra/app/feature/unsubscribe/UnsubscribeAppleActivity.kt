/*
 * Shows the step-by-step instruction screen opened for the APPLE account state. It styles the
 * toolbar, closes when the tint button is tapped and records one analytics event on creation.
 */
package com.melratra.app.feature.unsubscribe

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import appbar.ToolbarUtils
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.databinding.TintButtonContainerBinding
import app.image.request.montserratBold
import io.github.inflationx.calligraphy3.CalligraphyUtils
import org.koin.android.ext.android.get
import app.unsubscribe.AnalyticsViewModel

class UnsubscribeAppleActivity : BaseActivity() {

    private lateinit var binding: TintButtonContainerBinding

    override fun getLayoutId(): Int = R.layout.activity_unsubscribe_apple

    /**
     * Resolved lazily from Koin and used only for its events repository.
     */
    private val analyticsViewModel: AnalyticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as TintButtonContainerBinding

        val toolbar = binding.unsubscribeToolbar.layoutToolbar
        toolbar.setTitleTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
        toolbar.title = getString(R.string.cancel_account_title)
        // Order matters: the plain title set above is replaced by a copy wrapped in the bold
        // typeface span.
        toolbar.title = CalligraphyUtils.applyTypefaceSpan(toolbar.title, montserratBold)

        // Called after styling, so the toolbar is set up with its final title and colour.
        ToolbarUtils.setupToolbar(this, toolbar)

        binding.tintButton.setOnClickListener {
            finish()
        }

        analyticsViewModel.eventsRepository.trackEvents(
            "ct_Cancelar-Assinatura_Passo-a-passo", null, null, null,
            "cancelar-assinatura_passo-a-passo"
        )
    }
}
