/*
 * Drives a signed-in candidate from the messages tab into a recruiter's chat, checking both the
 * screen and what the shared test backend recorded. Each test seeds an interview invitation for
 * its own account and opens home on the messages list. It waits with Screens.next until the inbox
 * row shows, clicks it, and builds ChatActivity from the intent home started. The first test sends
 * a reply and accepts the invitation, checking the request bodies and the backend's stored chat;
 * the second refuses it and checks that the invitation's buttons are hidden.
 */
package com.melratra.app.feature.messages.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.onScreen

/** Job I2: a recruiter's chat opened from the inbox is marked read, shows its messages and takes an answer. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest : AppTest() {
    @Test
    fun userOpensARecruiterChatReadsItAndAnswers() {
        // Each test uses its own address, so user.chats[0] below is this test's chat only.
        val email = "diego.alves@example.com"
        // The user is signed in before find runs, so the invitation is seeded into the signed-in
        // account.
        val toHome = SignedIn.user(email, name = "Diego Alves")
        val user = server.accounts.find(email)
        // The invitation is seeded before home opens, so the inbox's first load already lists it;
        // its question text later identifies the chat on screen.
        server.messages.interviewInvite(user, "Oficina Roda Viva", "Mecânico", "Você tem disponibilidade para começar na segunda?", 1_900_000_000L, "Rua das Flores, 120")
        // The extra selects the messages fragment, so the inbox RecyclerView exists when it is
        // looked up.
        val home = Home.open(toHome.putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        val list = home.findViewById<RecyclerView>(R.id.messages_recycler_view)
        // Waits until the company name shows; the row's view holder below only exists once the
        // list is bound.
        Screens.next(home) { onScreen(home).contains("Oficina Roda Viva") }

        // The recruiter's chat is the row under the platform's own conversation.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Without a condition, Screens.next returns the intent that home started from the click,
        // or null, which the class-name check catches.
        val toChat = Screens.next(home)
        assertEquals(ChatActivity::class.java.name, toChat?.component?.className)
        // The chat is built from that same intent, so it gets whatever extras the inbox put in it
        // to select the chat.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, toChat).setup().get()
        Screens.next(chat) { onScreen(chat).contains("Você tem disponibilidade para começar na segunda?") }
        assertTrue(onScreen(chat).contains("Você tem disponibilidade para começar na segunda?"))
        // Opening the chat must have set the backend's unread counter on the user's first chat to
        // zero.
        assertEquals(0L, user.chats[0].get("unread").asLong)

        // Clicking closeButton with text in noteInput sends the reply, as the request checked
        // below shows.
        chat.chatBinding.noteInput.setText("Tenho sim, posso começar segunda.")
        chat.chatBinding.closeButton.performClick()
        Screens.next(chat) { onScreen(chat).contains("Tenho sim, posso começar segunda.") }
        // single() fails on zero or on several requests to the chats path, so only this reply may
        // have been posted since the log was cleared.
        val sent = server.requests("messaging-api/v1/chats/").single().json().asJsonObject
        assertEquals("Tenho sim, posso começar segunda.", sent.get("content").asString)
        assertTrue(onScreen(chat).contains("Tenho sim, posso começar segunda."))

        // The invitation's own button answers it.
        val invite = chat.chatBinding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView
        invite.findViewById<View>(R.id.chat_message_interview_accept).performClick()
        Screens.next(chat) { onScreen(chat).contains("Entrevista aceita") }
        // The app sends "accept" while the backend stores "accepted"; one value is checked on the
        // wire and the other in the stored message.
        assertEquals("accept", server.requests("messaging-api/v1/interviews/").single().json().asJsonObject.get("candidateResponse").asString)
        assertEquals("accepted", user.chats[0].getAsJsonArray("messages")[0].asJsonObject.getAsJsonObject("interview").get("answer").asString)
        assertTrue(onScreen(chat).contains("Entrevista aceita"))
    }

    @Test
    fun aRefusedInviteLosesItsButtons() {
        val email = "elisa.rocha.convite@example.com"
        val toHome = SignedIn.user(email, name = "Elisa Rocha")
        server.messages.interviewInvite(server.accounts.find(email), "Clínica Bem Estar", "Recepcionista", "Podemos marcar uma entrevista?", 1_900_000_000L, "Av. Central, 45")
        val home = Home.open(toHome.putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        val list = home.findViewById<RecyclerView>(R.id.messages_recycler_view)
        Screens.next(home) { onScreen(home).contains("Clínica Bem Estar") }
        // Row 1 again, because the platform's own conversation takes row 0.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Screens.next(home)).setup().get()
        Screens.next(chat) { onScreen(chat).contains("Podemos marcar uma entrevista?") }

        // Refuses through the invitation row's own button, which is at position 0.
        chat.chatBinding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chat_message_interview_refuse).performClick()
        Screens.next(chat) { onScreen(chat).contains("Entrevista recusada") }

        // The holder is fetched again after the refusal, since the row may have been rebound;
        // isShown is false when the view or any parent is not visible.
        val invite = chat.chatBinding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(invite.findViewById<View>(R.id.chat_message_interview_accept).isShown)
        assertFalse(invite.findViewById<View>(R.id.chat_message_interview_refuse).isShown)
    }

    companion object {
        /**
         * A getter, so every read goes to TestBackend.server instead of a value captured when the
         * class loads.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
