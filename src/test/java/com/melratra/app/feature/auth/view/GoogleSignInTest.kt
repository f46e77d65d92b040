/*
 * Drives a Google sign-in end to end under Robolectric. The splash routes to the sign-in screen,
 * and its button must start Google Play services' sign-in activity. The test then hands back a
 * signed-in account as that activity's result. The backend maps the account's server auth code to
 * a registered user, so the app reaches home only if it forwards that code. The final asserts read
 * the sign-in request the backend recorded and check its provider and token fields.
 */
package com.melratra.app.feature.auth.view

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend

/** Job B2: the Google button opens Google's sign-in; Google's answer signs the user in. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest : AppTest() {

    @Test
    fun userSignsInWithGoogleAndReachesHome() {
        val server = TestBackend.server
        // Registering the user and its social token before any screen is built means the backend
        // already knows both when the app sends its request.
        server.accounts.addUser("igor.alves@example.com", "segredo123", "Igor Alves")
        // The server auth code Google issues for this user, and the account it opens on the backend.
        server.accounts.socialTokens["google:4/0AcodeIgor"] = "igor.alves@example.com"
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-google")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val controller = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup()
        val login = controller.get()

        login.binding.confirmButton.performClick()
        // nextStartedActivity takes the intent the click started off the queue; it is kept because
        // receiveResult must be given that same intent to route the answer back.
        val toGoogle = shadowOf(login).nextStartedActivity
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", toGoogle?.component?.className)

        // Google answers with the account the user picked (as Google Play services parcels it).
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "1077").put("email", "igor.alves@example.com")
            .put("serverAuthCode", "4/0AcodeIgor").put("expirationTime", "${System.currentTimeMillis() / 1000 + 3600}")
            .put("obfuscatedIdentifier", "igor").put("grantedScopes", JSONArray().put("email")).toString())
        // The parcelled account and a success status travel as extras of the result intent.
        val answer = Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        // Pausing before the result and resuming after it follows the real order, in which an
        // activity gets its result while paused and then resumes.
        controller.pause()
        shadowOf(login).receiveResult(toGoogle, Activity.RESULT_OK, answer)
        controller.resume()
        val next = Screens.next(login)

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // last() rather than single(): this class clears the recorded requests only once, before
        // its tests, so earlier sign-ins could still be in the list.
        val sent = server.requests("user-auth-api/v2/device/signin").last().json().asJsonObject
        assertEquals("google", sent.get("provider").asString)
        // The server auth code from the account must reach the backend unchanged as the token.
        assertEquals("4/0AcodeIgor", sent.get("token").asString)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
