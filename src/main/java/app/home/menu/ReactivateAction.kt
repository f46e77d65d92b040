/*
 * Mode 0 records the reactivate-subscription click, then schedules mode 1 through runGuarded. Mode
 * 1 opens the checkout landing page when lpCheckoutEnabled is on, or else the plans screen when
 * lockedCheckoutMenu is on. It does nothing when both flags are off.
 */
package app.home.menu

import android.content.Intent
import android.net.Uri
import br.com.melratra.app.vagas.empregos.R
import app.home.menu.ErrorReporterProvider
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import errors.ErrorReporter

class ReactivateAction(
    private val presenter: HomePresenter2,
    private val mode: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (mode) {
            0 -> {
                presenter.trackEvent("ct_Menu_Configuracoes_Reativar-Assinatura")
                presenter.getEventsRepository().trackEvents(
                    "menu-configuracoes",
                    "clique:reativar-assinatura",
                    null
                )
                val action = ReactivateAction(presenter, 1)
                presenter.runGuarded(action)
            }
            else -> {
                val flagsLock = presenter.lpCheckoutEnabled
                if (flagsLock.value) {
                    val home = presenter.view
                    val viewModel = home.crmDialogViewModel.value
                    // The CRM event is sent before the page is opened, so it is recorded even if
                    // starting the page fails.
                    viewModel.sendCrmEvent("app-generic-events", "remocao-checkout")

                    // The reporter is resolved only if opening the page throws, for example when
                    // no app on the device handles the VIEW intent. The failure is reported rather
                    // than rethrown.
                    val lazyUrl = lazy(ErrorReporterProvider)
                    try {
                        val url = home.getString(
                            R.string.site_landing_page_checkout
                        )
                        home.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    } catch (e: Exception) {
                        val reporter = lazyUrl.value as ErrorReporter
                        reporter.report(e)
                    }
                } else {
                    val flagsLock2 = presenter.lockedCheckoutMenu
                    if (flagsLock2.value) {
                        presenter.view.startActivityClass(PlansScreenActivity::class.java, false)
                    }
                }
            }
        }
    }
}
