/*
 * Runs one of two menu actions on the home presenter's activity, chosen by mode. Mode 0 builds a
 * dialog listing the user's A/B test assignments. Any other value records the cancel-subscription
 * click and opens the unsubscribe screen, which is how HomePresenter2's unsubscribe entry runs it,
 * with mode 1.
 */
package app.home.menu

import abtest.AbTest
import abtest.AbTestVersion
import android.os.Bundle
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.unsubscribe.UnsubscribeAccountActivity
import app.di.ServiceLocator
import app.competitiveness2.SimpleMessageDialog
import app.profile.model.UserSession
import java.util.Locale

class AbTestAction(
    private val presenter: HomePresenter2,
    private val mode: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (mode) {
            0 -> {
                val home = presenter.view

                val competitivenessDialog = SimpleMessageDialog(true)
                val bundle = Bundle()
                bundle.putString(
                    "SIMPLE_DIALOG_TITLE",
                    home.getString(R.string.abtest)
                )
                home.abTestManager.value
                val builder = StringBuilder()
                val userSession = ServiceLocator.get(UserSession::class.java)
                // The assignments are read from storage under "AB_TESTS" only while the session's
                // permissionCache is null; once loaded, later runs reuse the cached map.
                if (userSession.permissionCache == null) {
                    userSession.permissionCache =
                        userSession.storage.get("AB_TESTS") as java.util.HashMap<AbTest, AbTestVersion>?
                }
                val abTests: HashMap<AbTest, AbTestVersion>? = userSession.permissionCache
                var text = "NO TESTS"
                // A null map shows "NO TESTS", but an empty map leaves the builder empty, so the
                // message becomes an empty string.
                if (abTests != null) {
                    for (item in abTests.entries) {
                        // Each entry renders as lowercased key name, test id, lowercased version
                        // name and version id. For example, test X with id 7 on version Y with id
                        // 2 gives "x(7): y(2)<jump/>". Entries appear in the HashMap's iteration
                        // order.
                        builder.append(item.key.name.lowercase(Locale.getDefault()))
                            .append("(").append(item.key.testId).append("): ")
                            .append(item.value.name.lowercase(Locale.getDefault()))
                            .append("(").append(item.value.versionId).append(")<jump/>")
                    }
                    text = builder.toString()
                }
                bundle.putString("SIMPLE_DIALOG_MESSAGE", text)
                home.showDialogFragment(competitivenessDialog, bundle)
            }
            else -> {
                presenter.trackEvent("ct_Menu_Configuracoes_Cancelar-Assinatura")
                presenter.getEventsRepository().trackEvents("menu_configuracoes", "clique:cancelar-assinatura", null)
                presenter.view.startActivityClass(UnsubscribeAccountActivity::class.java, false)
            }
        }
    }
}
