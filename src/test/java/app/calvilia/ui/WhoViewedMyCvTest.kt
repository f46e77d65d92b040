package app.calvilia.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import start.AppTest
import start.SignedIn
import start.TestBackend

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
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("quemviu@example.com")).setup().get()
        idle()

        val card = allFragments(home.supportFragmentManager).filterIsInstance<app.benefits.ResumeFragment>().single()
        card.binding.secondaryIcon.performClick()
        idle(5)
        card.binding.secondaryButton.performClick()
        idle()
        val dialog = allFragments(home.supportFragmentManager).filterIsInstance<app.benefits.IncentiveCompaniesDialogFragment>().single()
        dialog.requireView().findViewById<View>(R.id.btn_action).performClick()
        idle(60)

        // The list opens on its first tab ("Visualizado"): the companies that saw the resume, not those that found it.
        val list = allFragments(home.supportFragmentManager).filterIsInstance<TransparencyListFragment>().single()
        val seenTab = list.childFragmentManager.fragments.filterIsInstance<ResumeViewFragment>().single()
        val shown = shownTexts(seenTab.requireView())
        assertTrue(shown.toString() + " " + server.requests("candidate-metrics").map { it.path() },
            shown.containsAll(listOf("Padaria Pão Quente", "Loja Azul")) && "Transportes Sul" !in shown)
        assertTrue(shownTexts(list.requireView()).contains("2 empresas viram seu currículo"))
    }

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun idle(times: Int = 30) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        val server get() = TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
