package com.melratra.app.feature.home.view

import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppTest
import start.Home
import start.TestBackend

/** Job B7: a signed-in user taps "Sair" in the home drawer and is back at sign-in. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest : AppTest() {

    @Test
    fun signOutFromTheDrawerEndsTheSessionAndLeadsBackToSignIn() {
        val server = TestBackend.server
        val home = Home.open("carla.dias.signout@example.com")
        server.clearRequests()

        val next = Home.fromDrawer(home, "Sair")

        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        val signOut = server.requests("user-auth-api/v2/device/signout").single()
        assertTrue(signOut.json().asJsonObject.get("refresh_token").asString.startsWith("rt."))
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
