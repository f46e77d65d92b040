/*
 * Turns the app's notifications off from the home drawer's settings screen, then checks that an
 * incoming push posts nothing. Home opens signed in on its messages section, the drawer entry
 * yields the settings intent, and the switch of the settings activity built from that intent is
 * clicked twice. A job-recommendation message is then passed straight to the messaging service's
 * onMessageReceived, and the shadow NotificationManager must hold no notifications.
 */
package com.melratra.app.feature.settings.view

import android.app.NotificationManager
import android.content.Context
import android.widget.CompoundButton
import br.com.melratra.app.vagas.empregos.R
import com.google.firebase.messaging.RemoteMessage
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.push.MelratraMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.SignedIn
import start.TestBackend

/** Job J5: the drawer's notification settings turn the app's notifications off; a push then shows nothing. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsActivityTest : AppTest() {
    @Test
    fun userTurnsNotificationsOffFromTheDrawer() {
        // The extra opens home on its messages section, and the drawer is reached from there.
        val home = Home.open(SignedIn.user("gabriela.lima@example.com").putExtra("SELECTED_FRAGMENT", HomeActivity.MESSAGES_ARRAY))
        val toSettings = Home.fromDrawer(home, "Notificações")
        assertEquals(NotificationSettingsActivity::class.java.name, toSettings?.component?.className)

        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java, toSettings).setup().get()
        val switch = settings.findViewById<CompoundButton>(R.id.notification_switch)
        // The switch starts off: the first click turns it on and the second turns it off, leaving
        // notifications off before the push arrives.
        switch.performClick()
        assertTrue(switch.isChecked)
        switch.performClick()
        assertFalse(switch.isChecked)

        // A push that arrives now is not shown.
        val content = """{"type":"job-recommendation","data":{"title":"Vagas para você","body":"Novas vagas perto de você","payload":{"jobRecIds":[101]}}}"""
        // The service is created through Robolectric and its callback is called directly, with no
        // Firebase delivery; the data map holds a source tag and the JSON content string.
        Robolectric.buildService(MelratraMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("melratra@fcm.googleapis.com").setData(mapOf("_sid" to "SFMC", "content" to content)).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Zero posted notifications is the outcome the off setting must produce for this message.
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
