package chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend
import java.util.concurrent.TimeUnit

/** Job I1: the messages tab lists the user's recruiter chats and the platform's own conversation. */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest : AppTest() {
    @Test
    fun messagesTabListsRecruiterChatsAndThePlatformsConversation() {
        val server = TestBackend.server
        val toHome = SignedIn.user("carla.mendes@example.com", name = "Carla Mendes")
        server.resumes.recruiterMessage(server.accounts.find("carla.mendes@example.com"), "Padaria Trigo Bom", "Auxiliar de Padaria", "Podemos conversar sobre a vaga?")
        // Home opened on its messages tab, as the app's own links to the inbox open it.
        val home = Robolectric.buildActivity(HomeActivity::class.java, toHome.putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY)).setup().get()
        Screens.next(home) { shown(home).contains("Padaria Trigo Bom") }

        val texts = shown(home)
        assertTrue(texts.toString(), texts.containsAll(listOf("Padaria Trigo Bom", "Auxiliar de Padaria", "Equipe de Vagas")))
        assertTrue(texts.any { it.startsWith("Olá, Carla! Seu cadastro foi concluído.") })
    }

    /** The texts on screen once the list has been laid out (frames run as the clock moves on). */
    private fun shown(home: HomeActivity): List<String> {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        return texts(home.window.decorView)
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
