/*
 * Launches SplashActivity against the TestBackend server and checks the startup handshake, the
 * release check and where the splash routes. launch seeds a push token before building the
 * activity, because the handshake request must carry it in its identifier header. After each test
 * the server's releases are reset to 2.40.0 and 2.45.1 and its recorded requests are cleared, so a
 * test that changes them does not affect the next. The last two tests sign in through Home first,
 * to cover the routing of an existing session and the single token refresh after access tokens
 * expire.
 */
package com.melratra.app.feature.splash.view

import android.view.View
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.home.view.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.splash.updateLayout
import start.AppTest
import start.Home
import start.DeviceState
import start.Screens
import start.SignedIn
import start.TestBackend

/** Job A1: the launcher's handshake, release check and routing, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {
    private fun launch(): SplashActivity {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-test")
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @After
    fun resetBackend() {
        // This pair is the default the other tests assume; the release detail path they count ends
        // in the second value.
        server.startup.setReleases("2.40.0", "2.45.1")
        server.clearRequests()
    }

    @Test
    fun newInstallIsRoutedToSignInAfterTheHandshake() {
        // With no session, the splash is expected to route to LoginActivity once the handshake and
        // release check finish.
        val next = Screens.next(launch())

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals("fcm-token-test", server.requests("safebox/v2/token").single().header("identifier"))
        // Exactly one detail request is expected for the current release, 2.45.1.
        assertEquals(1, server.requests("config/v1/releases/android/2.45.1").size)
    }

    @Test
    fun unsupportedVersionShowsTheForcedUpdateAndGoesNowhere() {
        // With both release values raised to 2.46.0, the assertions below expect the installed
        // version to be treated as unsupported.
        server.startup.setReleases("2.46.0", "2.46.0")
        val splash = launch()

        // The wait ends when the update layout is visible; next is expected to be null because
        // nothing was started.
        val next = Screens.next(splash) { splash.binding.updateLayout.visibility == View.VISIBLE }

        assertNull(next)
        assertEquals(View.VISIBLE, splash.binding.updateLayout.visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.ask_again_later).visibility)
        // No request under the release detail path may be recorded on this route.
        assertEquals(0, server.requests("config/v1/releases/android/").size)
    }

    @Test
    fun failedReleaseDetailOpensTheNextScreenOnce() {
        // The release notes are broken on the backend: the up-to-date version's detail request answers 500.
        val notes = server.startup.data.get("releaseNotes")
        // The original element is saved first, and the finally block puts it back even when an
        // assertion fails, so later tests get working release notes.
        server.startup.data.addProperty("releaseNotes", "indisponível")
        try {
            val splash = launch()

            val next = Screens.next(splash)
            // Settling runs pending work, so a second start caused by the failed detail would be
            // recorded before the check below.
            Screens.settle()

            assertEquals(LoginActivity::class.java.name, next?.component?.className)
            assertEquals(1, server.requests("config/v1/releases/android/2.45.1").size)
            // No second screen is started once the first one is.
            assertNull(Screens.next(splash) { true })
        } finally {
            server.startup.data.add("releaseNotes", notes)
        }
    }

    @Test
    fun signedInActiveUserStartingTheAppAgainLandsOnHome() {
        // Waiting for the home request means the signed-in session is in use before the splash is
        // launched again.
        val home = Home.open("carla.dias.splashactivity@example.com")
        Screens.next(home) { server.requests("bff-candidate-experience/v1/home").isNotEmpty() }

        val next = Screens.next(launch())

        // The failure message lists every recorded request as method and path, to show where the
        // routing went instead.
        assertEquals(server.requests().map { "${it.method()} ${it.path()}" }.toString(), HomeActivity::class.java.name, next?.component?.className)
    }

    /** Job A4: an expired access token is refreshed once and the refused call is sent again with the new one. */
    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() {
        val intent = SignedIn.user("davi.rocha.splashactivity@example.com")
        val home = Home.open(intent)
        Screens.next(home) { server.requests("bff-candidate-experience/v1/home").isNotEmpty() }
        // Expiring the tokens and then clearing the requests leaves only the second home's calls
        // in the counts below.
        server.accounts.expireAccessTokens()
        server.clearRequests()

        val again = Home.open(intent)
        // Two home calls are awaited: the one refused with the expired token, and its repeat.
        Screens.next(again) { server.requests("bff-candidate-experience/v1/home").size >= 2 }

        assertEquals(1, server.requests("user-auth-api/v2/device/refresh_token").size)
        val calls = server.requests("bff-candidate-experience/v1/home").map { it.header("Authorization") }
        assertEquals(calls.toString(), 2, calls.size)
        // Different Authorization headers show that the repeated call carried the refreshed token,
        // not the expired one.
        assertNotEquals(calls[0], calls[1])
    }

    companion object {
        val server get() = TestBackend.server

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the class with no recorded requests, so the counts in its tests begin at
            // zero.
            server.clearRequests()
        }
    }
}
