/*
 * Exercises sign-in by e-mailed code. The sign-in screen's link opens a two-step screen: its first
 * fragment takes the e-mail and its second takes the code. The happy path reads the code the
 * backend issued for the address and expects home, with that code sent in the sign-in request. A
 * malformed address must show the field error and request no code, and two separate code requests
 * must carry different state values. This class never clears the recorded requests between tests,
 * so its checks filter by each test's own address instead of counting all requests.
 */
package com.melratra.app.feature.auth.view

import app.ui.clicks.LoginByCodeInsertCodeFragment
import app.ui.clicks.LoginByCodeInsertEmailFragment
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend
import start.Views.texts

/** Job B4: sign-in by a code sent to the user's e-mail, from the sign-in screen's "forgot password" link. */
@RunWith(RobolectricTestRunner::class)
class LoginByCodeActivityTest : AppTest() {

    @Test
    fun userSignsInWithTheCodeMailedToThemAndReachesHome() {
        val server = TestBackend.server
        server.accounts.addUser("davi.rocha.loginbycodeactivity@example.com", "segredo123", "Davi Rocha")
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-code")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()

        login.binding.messageView.performClick()
        val byCode = Robolectric.buildActivity(LoginByCodeActivity::class.java, Screens.next(login)).setup().get()
        // single() asserts that the screen opens on the e-mail step alone.
        val emailStep = byCode.supportFragmentManager.fragments.filterIsInstance<LoginByCodeInsertEmailFragment>().single()
        emailStep.binding.input.text = "davi.rocha.loginbycodeactivity@example.com"
        emailStep.binding.actionButton.performClick()
        // A function rather than a value: the code fragment is attached only after the code
        // request answers, so each call looks it up again, and firstOrNull yields null until then.
        fun codeStep() = byCode.supportFragmentManager.fragments.filterIsInstance<LoginByCodeInsertCodeFragment>().firstOrNull()
        // Waits until the code step is attached, before the test reads the mailed code and fills
        // it in.
        Screens.next(byCode) { codeStep() != null }

        // The user reads the code in their mail.
        val code = server.accounts.passwordlessCode("davi.rocha.loginbycodeactivity@example.com")
        // The !! throws if the code step is absent, failing the test at this point.
        codeStep()!!.binding.inputView.text = code
        codeStep()!!.binding.actionButton.performClick()
        val next = Screens.next(byCode)

        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        // The code must reach the sign-in call unchanged in its passwordless_code field.
        assertEquals(code, server.requests("user-auth-api/v2/device/signin").last().json().asJsonObject.get("passwordless_code").asString)
    }

    @Test
    fun anInvalidEmailShowsTheFieldErrorAndNoCodeIsRequested() {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-code-invalid")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        login.binding.messageView.performClick()
        val byCode = Robolectric.buildActivity(LoginByCodeActivity::class.java, Screens.next(login)).setup().get()
        val emailStep = byCode.supportFragmentManager.fragments.filterIsInstance<LoginByCodeInsertEmailFragment>().single()

        // The text is not an e-mail address, so the field's own check should reject it before any
        // request is made.
        emailStep.binding.input.text = "abc"
        emailStep.binding.actionButton.performClick()
        // No next screen is expected; settle lets pending work finish before the field's texts are
        // read.
        Screens.settle()

        assertTrue(texts(emailStep.binding.input).toString(), byCode.getString(R.string.invalid_field) in texts(emailStep.binding.input))
        // Filtering by this e-mail, instead of counting, keeps code requests from the class's
        // other tests out of the check.
        assertTrue(TestBackend.server.requests("user-auth-api/device/passwordless").none { it.json().asJsonObject.get("email")?.asString == "abc" })
    }

    @Test
    fun eachCodeRequestSendsAStateOfItsOwn() {
        TestBackend.server.accounts.addUser("lia.costa.loginbycodestate@example.com", "segredo123", "Lia Costa")
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-code-state")
        // Each round builds a new splash, sign-in and code screen, so the two requests come from
        // separate screens.
        repeat(2) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
            login.binding.messageView.performClick()
            val byCode = Robolectric.buildActivity(LoginByCodeActivity::class.java, Screens.next(login)).setup().get()
            val emailStep = byCode.supportFragmentManager.fragments.filterIsInstance<LoginByCodeInsertEmailFragment>().single()
            emailStep.binding.input.text = "lia.costa.loginbycodestate@example.com"
            emailStep.binding.actionButton.performClick()
            Screens.next(byCode) { byCode.supportFragmentManager.fragments.any { it is LoginByCodeInsertCodeFragment } }
        }

        // Only this user's requests are kept, one state value per request.
        val states = TestBackend.server.requests("user-auth-api/device/passwordless").map { it.json().asJsonObject }
            .filter { it.get("email")?.asString == "lia.costa.loginbycodestate@example.com" }.map { it.get("state").asString }
        // Two requests giving a set of size 2 means their states differ; a reused state would give
        // 1.
        assertEquals(2, states.toSet().size)
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
