/*
 * Drives the push service under Robolectric with hand-built Firebase RemoteMessage payloads and
 * checks what it posts to the NotificationManager. Two payload shapes are exercised: a JSON string
 * under the "content" key holding a type, title, body and payload, and flat keys prefixed "twi_"
 * plus a "link". Each test reads back the single non-summary notification, compares its title and
 * text extras, and inspects the intent saved inside its content PendingIntent. The chat test then
 * launches ChatActivity with that intent against the shared test backend to see the message on
 * screen. The backend's recorded requests are cleared once before the class runs.
 */
package com.melratra.app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.messages.view.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.onScreen

/** Job J1: a pushed message shows a notification whose tap opens the chat or the message's link. */
@RunWith(RobolectricTestRunner::class)
class MelratraMessagingServiceTest : AppTest() {
    @Test
    fun recruiterMessagePushShowsANotificationThatOpensTheChat() {
        val email = "fabio.nunes.melratramessagingservice@example.com"
        // A signed-in Home screen stays open through the test and is finished at its end; the
        // extra asks it to open on the messages tab.
        val home = Home.open(SignedIn.user(email, name = "Fábio Nunes")
            .putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        // The backend creates this account's recruiter chat first, so the chatId placed in the
        // push names a chat that ChatActivity can load.
        val chat = server.resumes.recruiterMessage(server.accounts.find(email), "Mercado Bom Preço", "Repositor", "Pode vir para uma conversa amanhã às 10h?")
        // The title and body in this JSON are the exact strings asserted below, and the payload's
        // chatId ties the tap to the chat just created.
        val content = """{"type":"recruiter-message","data":{"title":"Mercado Bom Preço","body":"Pode vir para uma conversa amanhã às 10h?","payload":{"chatId":${chat.get("chatId")}}}}"""
        val push = RemoteMessage.Builder("melratra@fcm.googleapis.com").setData(mapOf("_sid" to "SFMC", "content" to content)).build()

        // The service is created by Robolectric and handed the message directly, with no network
        // delivery involved.
        Robolectric.buildService(MelratraMessagingService::class.java).create().get().onMessageReceived(push)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The message's own notification (a group summary is posted beside it).
        val posted = shadowOf(manager).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Mercado Bom Preço", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Pode vir para uma conversa amanhã às 10h?", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // savedIntent is the Intent wrapped by the PendingIntent, so the tap's target can be
        // checked without firing it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(ChatActivity::class.java.name, tap.component?.className)

        // Launching ChatActivity with that same intent shows whether the extras the notification
        // carries are enough for the chat to load.
        val opened = Robolectric.buildActivity(ChatActivity::class.java, tap).setup().get()
        Screens.next(opened) { onScreen(opened).contains("Pode vir para uma conversa amanhã às 10h?") }
        // The screen's text is the failure message, so a miss shows what was displayed instead.
        assertTrue(onScreen(opened).toString(), onScreen(opened).contains("Pode vir para uma conversa amanhã às 10h?"))
        // Finishes the Home activity opened at the start of the test.
        home.finish()
    }

    @Test
    fun deeplinkPushWithoutALinkStillShowsItsNotification() {
        // An empty payload gives no link to open, and the test checks only that the notification
        // is still posted with its title and body.
        val content = """{"type":"deeplink","data":{"title":"Novas vagas","body":"Veja as vagas de hoje","payload":{}}}"""
        val push = RemoteMessage.Builder("melratra@fcm.googleapis.com").setData(mapOf("_sid" to "SFMC", "content" to content)).build()

        Robolectric.buildService(MelratraMessagingService::class.java).create().get().onMessageReceived(push)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Novas vagas", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Veja as vagas de hoje", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun segmentPushShowsItsTitleAndBodyAndOpensItsLink() {
        // No "content" JSON here: the title and body come from twi_title and twi_body, and link is
        // expected as the tap's data URI.
        val data = mapOf("type" to "deep_link", "twi_title" to "Novas vagas", "twi_body" to "Veja as vagas de hoje", "link" to "melratra://home?MESSAGES")
        val push = RemoteMessage.Builder("melratra@fcm.googleapis.com").setData(data).build()

        Robolectric.buildService(MelratraMessagingService::class.java).create().get().onMessageReceived(push)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single { it.flags and Notification.FLAG_GROUP_SUMMARY == 0 }
        assertEquals("Novas vagas", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Veja as vagas de hoje", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        // The content intent's data string must be the link, character for character.
        assertEquals("melratra://home?MESSAGES", shadowOf(posted.contentIntent).savedIntent.dataString)
    }

    companion object {
        /**
         * A getter, so each read returns whatever TestBackend.server is at that moment.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
