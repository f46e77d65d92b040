package app.calvilia.ui

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppTest
import com.melratra.app.feature.home.view.HomeActivity
import start.Home
import start.Screens
import start.TestBackend
import start.Views.allFragments
import start.Views.idle
import start.Views.shown

/** Job F5: "who viewed my CV", from the resume card on home to the list of the companies that saw the resume. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class WhoViewedMyCvTest : AppTest() {

    @Test
    fun homeResumeCardListsTheCompaniesThatViewedTheCv() {
        val user = server.accounts.addUser("quemviu@example.com", "segredo123", "Rui Lima")
        server.cvViews.seen(user, "Padaria Pão Quente", false, "https://paoquente.example", 12, "Alimentação")
        server.cvViews.seen(user, "Loja Azul", false, "https://lojaazul.example", 7, "Varejo")
        server.cvViews.found(user, "Transportes Sul", false, "https://sul.example", 3, "Logística")
        val home = openCompaniesDialog("quemviu@example.com")
        val dialog = allFragments(home.supportFragmentManager).filterIsInstance<app.benefits.IncentiveCompaniesDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btn_action).performClick()
        idle(60)

        // The list opens on its first tab ("Visualizado"): the companies that saw the resume, not those that found it.
        val list = allFragments(home.supportFragmentManager).filterIsInstance<TransparencyListFragment>().single()
        val seenTab = list.childFragmentManager.fragments.filterIsInstance<ResumeViewFragment>().single()
        val texts = shown(seenTab.requireView())
        assertTrue(texts.toString() + " " + server.requests("candidate-metrics").map { it.path() },
            texts.containsAll(listOf("Padaria Pão Quente", "Loja Azul")) && "Transportes Sul" !in texts)
        assertTrue(shown(list.requireView()).contains("2 empresas viram seu currículo"))
    }

    /** The dialog on which companies saw the resume is open when the device rotates: home comes back and the dialog, whose button's action did not survive, is closed. */
    @Test
    fun theCompaniesDialogClosesWhenHomeIsRecreated() {
        server.accounts.addUser("quemviu.rotacao@example.com", "segredo123", "Rui Lima")
        val home = openCompaniesDialog("quemviu.rotacao@example.com")
        assertEquals(1, allFragments(home.supportFragmentManager).filterIsInstance<app.benefits.IncentiveCompaniesDialogFragment>().size)

        val rotated = Screens.recreate(home)
        assertTrue(allFragments(rotated.supportFragmentManager).none { it is app.benefits.IncentiveCompaniesDialogFragment })
    }

    /** Opens home and, from its resume card, the dialog on which companies saw the resume. */
    private fun openCompaniesDialog(email: String): HomeActivity {
        val home = Home.open(email)
        idle()
        // Each home content state the screen collects adds its resume card again (one or more, as the states arrive): the newest is used.
        val card = allFragments(home.supportFragmentManager).filterIsInstance<app.benefits.ResumeFragment>().last()
        card.binding.secondaryIcon.performClick()
        idle(5)
        card.binding.secondaryButton.performClick()
        idle()
        return home
    }

    companion object {
        val server get() = TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
