package app.benefits

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend
import stubs.backend.BackendServer.obj

/** Job D2: the home tab shows the summary the server computes from the signed-in user's account. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppTest() {

    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeGreetsTheUserCountsTheirAppliesAndOffersTheirPlansUpgrade() {
        val server = TestBackend.server
        val intent = SignedIn.user("daniel.rocha@example.com", name = "Daniel Rocha")
        val account = server.accounts.find("daniel.rocha@example.com")
        server.jobs.seed.take(2).forEach {
            account.applies[it.get("id").asLong] = obj("jobAdId", it.get("id"), "sentDate", System.currentTimeMillis() / 1000)
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        val texts = { home.supportFragmentManager.findFragmentById(R.id.home_container)?.view?.let(::shownTexts).orEmpty() }
        Screens.next(home) { "2 candidaturas" in texts() }

        assertTrue(texts().toString(), "Olá, Daniel!" in texts())
        assertTrue(texts().toString(), "2 candidaturas" in texts())
        // The basic plan ("200") is offered the upgrade, with the free apply limit of the server's config.
        assertTrue(texts().toString(), "No plano gratuito você envia até 3 currículos por dia. Assine e envie quantos quiser." in texts())
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
