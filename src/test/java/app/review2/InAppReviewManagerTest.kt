package app.review2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.review.ReviewAppDialog
import app.di.ServiceLocator
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.messages.view.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend
import java.util.concurrent.TimeUnit

/**
 * Job M2: back from a chat that had unread messages, the app asks Play for an in-app review (here
 * Play answers that its store is not installed), then not again until the days since that ask have
 * passed.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewManagerTest : AppTest() {

    @Test
    fun playIsAskedForAReviewAfterAnUnreadChatThenNotAgainUntilTheDaysHavePassed() {
        val server = TestBackend.server
        val email = "review.chat@example.com"
        val toHome = SignedIn.user(email, name = "Renata Costa")
        val user = server.accounts.find(email)
        val asks = { ShadowLog.getLogsForTag("ReviewRequestError").map { it.msg } }

        val home = readNewRecruiterMessage(toHome, user, "Primeira mensagem")
        Screens.next(home) { asks().isNotEmpty() }
        assertEquals(asks().toString(), 1, asks().size)
        assertTrue(asks().single(), "Play Store" in asks().single())

        // Two days later: still inside the days between asks, so Play is not asked again.
        val store = ServiceLocator.get(KeyValueStore::class.java)
        store.put(store.get("REVIEW_OPENED_DATE") as Long - TimeUnit.DAYS.toMillis(2), "REVIEW_OPENED_DATE")
        readNewRecruiterMessage(toHome, user, "Segunda mensagem")
        assertEquals(1, asks().size)

        // A week after the first ask the days have passed: Play is asked again.
        store.put(store.get("REVIEW_OPENED_DATE") as Long - TimeUnit.DAYS.toMillis(5), "REVIEW_OPENED_DATE")
        val later = readNewRecruiterMessage(toHome, user, "Terceira mensagem")
        Screens.next(later) { asks().size == 2 }
        assertEquals(asks().toString(), 2, asks().size)
    }

    @Test
    fun theFirstReviewDialogOffersNotToBeAskedAgain() {
        val server = TestBackend.server
        val email = "review.dialog@example.com"
        // Without Play's review flow the app asks with its own dialog.
        server.startup.setFeature("enable_review_flux", false)
        try {
            val toHome = SignedIn.user(email, name = "Tiago Lima")
            val home = readNewRecruiterMessage(toHome, server.accounts.find(email), "Primeira mensagem")
            val dialog = { home.supportFragmentManager.fragments.filterIsInstance<ReviewAppDialog>().firstOrNull() }
            Screens.next(home) { dialog()?.view != null }

            assertEquals(View.VISIBLE, dialog()!!.requireView().findViewById<View>(R.id.doNotAskMeAgain).visibility)
        } finally {
            server.startup.setFeature("enable_review_flux", true)
        }
    }

    /** A recruiter writes; the user opens the inbox, opens that chat, reads it and goes back. */
    private fun readNewRecruiterMessage(toHome: android.content.Intent, user: stubs.backend.Account, text: String): HomeActivity {
        TestBackend.server.resumes.recruiterMessage(user, "Mercado Bom Preço", "Repositor", text)
        val home = Robolectric.buildActivity(HomeActivity::class.java, android.content.Intent(toHome).putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY)).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.next(home) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); (list.adapter?.itemCount ?: 0) > 1 && list.findViewHolderForAdapterPosition(1) != null }
        // The recruiter's chat is the row under the platform's own conversation.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toChat = Screens.next(home)!!
        assertEquals(ChatActivity::class.java.name, toChat.component?.className)
        assertTrue(toChat.getBooleanExtra("HAS_UNREAD_MESSAGES", false))

        val chat = Robolectric.buildActivity(ChatActivity::class.java, toChat).setup().get()
        Screens.next(chat) { user.chats[0].get("unread").asLong == 0L }
        chat.onBackPressed()
        // Built alone, the chat is its task's root, so it also reopens the home: that start is dropped.
        shadowOf(chat).nextStartedActivity
        shadowOf(home).receiveResult(toChat, shadowOf(chat).resultCode, shadowOf(chat).resultIntent)
        ShadowLooper.idleMainLooper()
        return home
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
