package app.benefits

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.visibleTexts
import stubs.backend.BackendServer.obj

/** Jobs D2, F3: the home tab shows the summary the server computes from the signed-in user's account, its news card, and a PRO user's saved searches. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest : AppTest() {

    @Test
    fun homeGreetsTheUserCountsTheirAppliesAndOffersTheirPlansUpgrade() {
        val server = TestBackend.server
        val intent = SignedIn.user("daniel.rocha@example.com", name = "Daniel Rocha")
        val account = server.accounts.find("daniel.rocha@example.com")
        server.jobs.seed.take(2).forEach {
            account.applies[it.get("id").asLong] = obj("jobAdId", it.get("id"), "sentDate", System.currentTimeMillis() / 1000)
        }

        val home = Home.open(intent)
        val texts = { home.supportFragmentManager.findFragmentById(R.id.home_container)?.view?.let(::visibleTexts).orEmpty() }
        Screens.next(home) { "2 candidaturas" in texts() }

        assertTrue(texts().toString(), "Olá, Daniel!" in texts())
        assertTrue(texts().toString(), "2 candidaturas" in texts())
        // The basic plan ("200") is offered the upgrade, with the free apply limit of the server's config.
        assertTrue(texts().toString(), "No plano gratuito você envia até 3 currículos por dia. Assine e envie quantos quiser." in texts())
    }

    /** Saved searches show on the home of PRO and extra-highlight plans, below the other cards (the home scrolls). */
    @Test
    fun aProSubscribersHomeShowsTheirSavedSearches() {
        val server = TestBackend.server
        val intent = SignedIn.user("daniel.rocha.pro@example.com", name = "Daniel Rocha")
        val account = server.accounts.find("daniel.rocha.pro@example.com")
        account.plan = "300"
        account.savedSearches.add(com.google.gson.JsonParser.parseString("""{"searchConfiguration":{"id":901,"name":"Android em São Paulo","keyword":"Desenvolvedor Android"}}""").asJsonObject)

        val home = Home.open(intent)
        val texts = { home.supportFragmentManager.findFragmentById(R.id.home_container)?.view?.let(::visibleTexts).orEmpty() }
        Screens.next(home) { "Android em São Paulo" in texts() }
        assertTrue(texts().toString(), "Android em São Paulo" in texts())
    }

    /** A search made on the search tab shows on the home's last-search card; the empty-resume card stays hidden. */
    @Test
    fun aSearchShowsOnTheHomesLastSearchCard() {
        val (first, filter) = Home.searchTab("lara.dias@example.com")
        Home.search(first, filter, "Desenvolvedor Android")

        val home = Home.open(first.intent)
        val texts = { home.supportFragmentManager.findFragmentById(R.id.home_container)?.view?.let(::visibleTexts).orEmpty() }
        Screens.next(home) { "Desenvolvedor Android" in texts() }
        assertTrue(texts().toString(), home.getString(R.string.home_last_search_title) in texts() && "Desenvolvedor Android" in texts())
        assertFalse(texts().toString(), home.getString(R.string.home_without_resume_title) in texts())
    }

    /** The communication card (a news message of the server's home) shows its close icon, and a tap on it hides the card. */
    @Test
    fun theCommunicationCardCanBeClosed() {
        val home = Home.open("lara.dias.communication@example.com")
        val card = { home.findViewById<View>(R.id.home_communication_card) }
        Screens.next(home) { card()?.isShown == true }

        val close = card().findViewById<View>(R.id.communication_card_close)
        assertTrue(close.isShown)
        close.performClick()

        assertFalse(card().isShown)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
