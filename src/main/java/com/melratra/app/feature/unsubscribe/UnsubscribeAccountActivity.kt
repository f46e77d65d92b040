/*
 * Drives the unsubscribe screen. The activity hands itself to the binding as the UnsubscribeState,
 * whose cancel and onConfirmCancel actions are implemented here. Three collectors read the view
 * model. A config result fills the binding once it succeeds. A store state opens the Apple or
 * Google instruction screen, or the web cancellation page for anything else. A true send flag
 * shows the final dialog. Confirming logs an event and launches submit on the view model's own
 * scope and dispatcher. Opening the screen and both actions each record an analytics event.
 */
package com.melratra.app.feature.unsubscribe

import account.AccountState
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import br.com.melratra.app.vagas.empregos.R
import app.databinding.UnsubscribeBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import state.UnsubscribeState
import app.unsubscribe.UnsubscribeAccountViewModel

class UnsubscribeAccountActivity : BaseActivity(), UnsubscribeState {

    private lateinit var binding: UnsubscribeBinding

    private val viewModel: UnsubscribeAccountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get()
    }

    override fun getLayoutId(): Int = R.layout.activity_unsubscribe_account

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as UnsubscribeBinding

        // This is how the layout reaches cancel and onConfirmCancel on this activity.
        binding.setViewState(this)

        // The screen's texts and button labels come from the unsubscribe config.
        lifecycleScope.launchWhenStarted {
            // Only Success results are applied; any other result leaves the binding as it is.
            viewModel.accountStateFlow.collect { state ->
                if (state is app.image.request.Result.Success) binding.setUnsubscribeResponse(state.data)
            }
        }

        // launchWhenResumed suspends collection while the screen is not resumed, so navigation
        // only starts with the screen in front.
        lifecycleScope.launchWhenResumed {
            viewModel.storeState.collect { accountState ->
                when (accountState) {
                    AccountState.APPLE ->
                        startActivity(Intent(this@UnsubscribeAccountActivity, UnsubscribeAppleActivity::class.java))
                    AccountState.GOOGLE ->
                        startActivity(Intent(this@UnsubscribeAccountActivity, UnsubscribeGooglePayActivity::class.java))
                    else ->
                        openCancellationPage()
                }
            }
        }

        lifecycleScope.launchWhenResumed {
            // Only true emissions show the final dialog; false values are ignored.
            viewModel.sendState.collect { sent ->
                if (sent) {
                    showDialogFragment(UnsubscribeAccountFinal.newInstance(), null as Bundle?)
                }
            }
        }

        viewModel.eventsRepository.trackEvents(
            "ct_Cancelar-Assinatura_Quem-sabe", null, null, null,
            "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve"
        )
    }

    override fun cancel() {
        viewModel.eventsRepository.trackEvents(
            "ct_Cancelar-Assinatura_Quem-sabe_Desisti",
            "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve",
            "clique:desistir",
            null
        )

        onBackPressed()
    }

    override fun onConfirmCancel() {
        viewModel.eventsRepository.trackEvents(
            "ct_Cancelar-Assinatura_Quem-sabe_Quero-cancelar",
            "cancelar-assinatura_quem-sabe-esse-adeus-torna-ate-breve",
            "clique:quero-cancelar",
            null
        )

        // Launched on the view model's scope rather than lifecycleScope, so ending this activity's
        // lifecycle does not cancel the submit.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.submit()
        }
    }

    // Opens the web cancellation page in a Custom Tab
    private fun openCancellationPage() {

        val customTabsBundle = Bundle()
        // A session extra with a null binder still marks the intent as a Custom Tabs request for
        // browsers that support the protocol.
        BundleCompat.putBinder(customTabsBundle, "android.support.customtabs.extra.SESSION", null)

        val customTabsIntent = Intent(Intent.ACTION_VIEW).apply {
            putExtras(customTabsBundle)
            // The toolbar colour is resolved from the app's primary colour at launch time.
            putExtra(
                "android.support.customtabs.extra.TOOLBAR_COLOR",
                ContextCompat.getColor(this@UnsubscribeAccountActivity, R.color.primary)
            )
            putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            data = Uri.parse("https://secure.jobsite.example/signin/?redirect_to=https%3A%2F%2Fwww.jobsite.example%2Farea-candidato%2Fminha-conta%2Fcancelar-assinatura%2F")
        }

        // No options bundle is passed, so the default activity transition is used.
        ContextCompat.startActivity(this, customTabsIntent, null)
    }
}
