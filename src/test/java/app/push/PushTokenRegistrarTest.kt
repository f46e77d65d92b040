package app.push

import com.melratra.app.push.MelratraMessagingService
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.Assert.assertEquals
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

/**
 * Job J2: once home has loaded the signed-in user, the device's push token is registered for them;
 * a token Firebase refreshes later replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class PushTokenRegistrarTest : AppTest() {
    @Test
    fun pushTokenIsRegisteredAfterSignInAndReplacedOnRefresh() {
        val email = "elisa.rocha@example.com"
        val home = Home.open(SignedIn.user(email, name = "Elisa Rocha"))
        val user = server.accounts.find(email)
        Screens.next(home) { server.requests("hub-subscription").isNotEmpty() }

        Robolectric.buildService(MelratraMessagingService::class.java).create().get().onNewToken("fcm-token-renovado")
        Screens.next(home) { server.requests("hub-subscription").size == 2 }

        // SignedIn seeds the device's token as "fcm-token-<e-mail>".
        assertEquals(listOf("POST hub-subscription/v1/users/${user.id}/tokens", "PUT hub-subscription/v1/users/${user.id}/tokens/fcm-token-$email"),
            server.requests("hub-subscription").map { "${it.method()} ${it.path()}" })
        assertEquals(setOf("fcm-token-renovado"), user.pushTokens)
        // Marketing Cloud (its stand-in) knows the device by the same token, under the user's id.
        MarketingCloudSdk.requestSdk { sdk ->
            assertEquals("fcm-token-renovado", sdk.pushMessageManager.pushToken)
            assertEquals(user.id.toString(), sdk.registrationManager.contactKey)
        }
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
