/*
 * Robolectric tests of home opened on its messages tab for a signed-in user. Recruiter chats and
 * notices are seeded on the test backend first, because the inbox is fetched as home loads. Each
 * test waits until a recruiter's company name appears, then checks the visible texts: the
 * recruiter rows and one platform conversation.
 */
package chat

import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.onScreen

/** Job I1: the messages tab lists the user's recruiter chats and the platform's own conversation. */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest : AppTest() {
    /**
     * A single recruiter message; the platform's conversation comes from the registration itself.
     */
    @Test
    fun messagesTabListsRecruiterChatsAndThePlatformsConversation() {
        val server = TestBackend.server
        val toHome = SignedIn.user("carla.mendes@example.com", name = "Carla Mendes")
        // Seeds a chat for the account with the company name, the job title and the recruiter's
        // text.
        server.resumes.recruiterMessage(server.accounts.find("carla.mendes@example.com"), "Padaria Trigo Bom", "Auxiliar de Padaria", "Podemos conversar sobre a vaga?")
        // Home opened on its messages tab, as the app's own links to the inbox open it.
        val home = Home.open(toHome.putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        // The wait ends only once the fetched chats are on screen, so the checks read a loaded
        // list.
        Screens.next(home) { onScreen(home).contains("Padaria Trigo Bom") }

        val texts = onScreen(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Padaria Trigo Bom", "Auxiliar de Padaria", "Equipe de Vagas")))
        // startsWith lets the row's preview continue past the greeting text.
        assertTrue(texts.any { it.startsWith("Olá, Carla! Seu cadastro foi concluído.") })
    }

    /**
     * The tall screen lets both recruiter rows and the platform row be laid out together.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun thePlatformsConversationIsListedOnceUnderTheRecruiterChats() {
        val server = TestBackend.server
        val toHome = SignedIn.user("caio.prado.inbox@example.com", name = "Caio Prado")
        val user = server.accounts.find("caio.prado.inbox@example.com")
        server.resumes.recruiterMessage(user, "Padaria Trigo Bom", "Auxiliar de Padaria", "Podemos conversar sobre a vaga?")
        server.resumes.recruiterMessage(user, "Oficina Roda Viva", "Mecânico", "Você pode vir amanhã?")
        // Two platform notices are seeded, yet the assertions expect a single platform row on
        // screen.
        server.resumes.notice(user, "Sua candidatura para a vaga Mecânico foi enviada.")
        server.resumes.notice(user, "Seu currículo foi visto.")
        val home = Home.open(toHome.putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        Screens.next(home) { onScreen(home).contains("Padaria Trigo Bom") }
        Screens.settle()

        val texts = onScreen(home)
        // The platform's name appears once, so both notices share one conversation.
        assertEquals(texts.toString(), 1, texts.count { it == "Equipe de Vagas" })
        // The second notice's text appears exactly once.
        assertEquals(texts.toString(), 1, texts.count { it == "Seu currículo foi visto." })
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
