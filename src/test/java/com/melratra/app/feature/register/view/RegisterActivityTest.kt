package com.melratra.app.feature.register.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.SalaryRange
import com.melratra.app.feature.location.domain.City
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.feature.location.domain.State
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import org.robolectric.Shadows.shadowOf
import app.createaccount.AccessCredentialFragment
import app.createaccount.PersonalInformationFragment
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.AppTest
import start.DeviceState
import start.Screens
import start.TestBackend

/** Job C2: a new install opens "create account" on the sign-in screen and fills the registration steps. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AppTest() {
    @After
    fun clear() = server.clearRequests()

    /** Splash -> sign-in -> its "create account" link: the registration screen the user lands on. */
    private fun openRegistration(): RegisterActivity {
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-test")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        login.binding.footerText.performClick()
        val next = Screens.next(login)
        assertEquals(RegisterActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
    }

    private fun fillPersonalData(register: RegisterActivity, email: String) {
        val step1 = register.steps[0] as PersonalInformationFragment
        // In FormBinding the name is emailInput, the phone nameInput and the e-mail phoneInput.
        step1.binding.emailInput.setText("Maria Teste")
        step1.binding.nameInput.setText("(11) 98765-4321")
        step1.binding.phoneInput.setText(email)
        step1.binding.termsCheckBox.isChecked = true
        step1.binding.submitButton.performClick()
    }

    /** A picker the field opens answers with [result]: the user's choice comes back to the step. */
    private fun pick(register: RegisterActivity, field: MelratraCustomInput, resultCode: Int, result: Intent) {
        field.inputContentEditText!!.performClick()
        val picker = shadowOf(register).nextStartedActivityForResult
        assertNotNull(picker)
        shadowOf(register).receiveResult(picker.intent, resultCode, result)
    }

    @Test
    fun newCandidateFillsTheThreeStepsAndTheAccountIsCreated() {
        val register = openRegistration()
        fillPersonalData(register, "maria.nova@exemplo.com.br")
        val step2 = register.steps[1] as AccessCredentialFragment
        Screens.next(register) { step2.arguments?.containsKey("CANDIDATE_REGISTERED_DATA") == true }
        step2.binding.input.setText("Senha@123")
        step2.binding.button.performClick()
        val step3 = register.steps[2] as ProfessionalProfileFragment
        Screens.next(register) { step3.candidateInfo != null }

        val seedCity = server.jobs.cities.values.first()
        val state = State(seedCity.get("uf").asString, seedCity.get("stateId").asLong, seedCity.get("uf").asString)
        val city = City().apply { id = seedCity.get("id").asLong; name = seedCity.get("name").asString; this.state = state }
        pick(register, step3.binding.secondInput, 964, Intent().putExtra("EXTRA_CUSTOM_RESULT", "Recepcionista"))
        pick(register, step3.binding.firstInput, 1, Intent()
            .putExtra("KEY_LOCATION_SELECTION_SELECTED_CITY", city).putExtra("KEY_LOCATION_SELECTION_SELECTED_STATE", state))
        pick(register, step3.binding.thirdInput, Activity.RESULT_OK, Intent().putExtra("SALARY_RANGE_EXTRA", SalaryRange(3L, listOf(1001L, 2000L), "R$ 1.001 a R$ 2.000")))
        shadowOf(register).clearNextStartedActivities()
        step3.binding.actionButton.performClick()
        val next = Screens.next(register)

        assertEquals(OnBoardingRegisterNewUserActivity::class.java.name, next?.component?.className)

        val account = server.accounts.find("maria.nova@exemplo.com.br")
        assertNotNull(account)
        assertEquals("Maria Teste", account!!.name)
        assertEquals("Senha@123", account.password)
        assertEquals(seedCity.get("id").asLong, account.cityId)
        val sent = server.requests("bff-candidate-onboarding/v1/candidate").single { it.method() == "POST" }.json().asJsonObject
        assertEquals("Recepcionista", sent.getAsJsonObject("role").get("name").asString)
        assertEquals(3L, sent.getAsJsonObject("salary").get("id").asLong)
        assertEquals(1, server.requests("bff-candidate-onboarding/v1/candidate/validation").size)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefusedOnTheFirstStep() {
        server.accounts.addUser("ja.cadastrada@exemplo.com.br", "Senha@123", "Joana")
        val register = openRegistration()
        fillPersonalData(register, "ja.cadastrada@exemplo.com.br")
        val step1 = register.steps[0] as PersonalInformationFragment
        val error = step1.binding.phoneInput.findViewById<TextView>(R.id.custom_input_error)
        Screens.next(register) { error.visibility == View.VISIBLE }

        assertEquals("Este e-mail já está em uso.", error.text.toString())
        assertNull((register.steps[1] as AccessCredentialFragment).arguments)
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
