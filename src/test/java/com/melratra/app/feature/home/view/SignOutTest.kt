package com.melratra.app.feature.home.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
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

/** Job B7: a signed-in user taps "Sair" in the home drawer and is back at sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : AppTest() {

    @Test
    fun signOutFromTheDrawerEndsTheSessionAndLeadsBackToSignIn() {
        val server = TestBackend.server
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user("carla.dias.signout@example.com")).setup().get()
        server.clearRequests()

        home.openSettingsMenu()
        ShadowLooper.idleMainLooper()
        labelled(home.window.decorView, "Sair").performClick()
        val next = Screens.next(home)

        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        val signOut = server.requests("user-auth-api/v2/device/signout").single()
        assertTrue(signOut.json().asJsonObject.get("refresh_token").asString.startsWith("rt."))
    }

    /** The clickable row that shows [label]. */
    private fun labelled(view: View, label: String): View {
        var found: View? = null
        fun walk(v: View, row: View?) {
            val clickable = if (v.hasOnClickListeners()) v else row
            if (v is TextView && v.text.toString() == label) found = found ?: clickable
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it), clickable) }
        }
        walk(view, null)
        return found ?: error("no row shows \"$label\"")
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
