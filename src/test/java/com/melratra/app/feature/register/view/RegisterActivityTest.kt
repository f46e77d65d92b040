/*
 * Drives registration from a fresh start. openRegistration goes from the splash to sign-in, taps
 * its footer link and builds RegisterActivity, whose steps list holds the three fragments. The
 * main test fills step 1, sets a password once step 1's data reaches step 2's arguments, then
 * works step 3's three pickers through pick. pick starts each picker for a result, lets a lambda
 * drive it and delivers its result back; tapRow waits for a list row by its text. The test then
 * checks the created account and the onboarding POST, and walks the welcome carousel to home,
 * while the other tests check field validation on steps 1 and 2.
 */
package com.melratra.app.feature.register.view

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melratra.app.feature.job.view.SalaryRangesActivity2
import com.melratra.app.feature.location.view.LocationSelectionActivity
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.ui.components.melratra.searchInput.SearchInput
import org.junit.Assert.assertTrue
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.onboardingregister.view.OnBoardingRegisterNewUserActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.melratra.app.feature.home.view.HomeActivity
import app.createaccount.AccessCredentialFragment
import app.createaccount.PersonalInformationFragment
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.splash.view.SplashActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import start.Views.texts

/** Jobs C2 and C3: a new install opens "create account" on the sign-in screen and fills the registration steps. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : AppTest() {
    /**
     * Clearing after every test keeps one test's single() and size checks from counting another
     * test's requests.
     */
    @After
    fun clear() = server.clearRequests()


    /** Splash -> sign-in -> its "create account" link: the registration screen the user lands on. */
    private fun openRegistration(): RegisterActivity {
        // Seeded before the splash is built, as the app's start expects a token in place.
        DeviceState.seedPushToken(RuntimeEnvironment.getApplication(), "fcm-token-test")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, Screens.next(splash)).setup().get()
        // footerText is the sign-in screen's create-account link.
        login.binding.footerText.performClick()
        val next = Screens.next(login)
        assertEquals(RegisterActivity::class.java.name, next?.component?.className)
        // Built from the intent the link started, so it starts on the first step.
        return Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get()
    }

    private fun fillPersonalData(register: RegisterActivity, email: String) {
        // steps[0] must be the personal-information fragment, or the cast throws.
        val step1 = register.steps[0] as PersonalInformationFragment
        // In FormBinding the name is emailInput, the phone nameInput and the e-mail phoneInput.
        step1.binding.emailInput.setText("Maria Teste")
        step1.binding.nameInput.setText("(11) 98765-4321")
        step1.binding.phoneInput.setText(email)
        // Ticked because submit needs the terms as well as the three fields.
        step1.binding.termsCheckBox.isChecked = true
        // Submit validates the data; step 2 only gets arguments if the data is accepted, which
        // callers wait for.
        step1.binding.submitButton.performClick()
    }

    /** The picker screen [field] opens: the user works it ([use]) and its answer comes back to the step. */
    private fun <T : Activity> pick(register: RegisterActivity, field: MelratraCustomInput, type: Class<T>, use: (T) -> Unit) {
        // inputContentEditText is asserted non-null; clicking it starts the picker for a result.
        field.inputContentEditText!!.performClick()
        // The for-result intent is captured so the result can be delivered against that same
        // request.
        val started = shadowOf(register).nextStartedActivityForResult
        assertEquals(type.name, started?.intent?.component?.className)
        // Cleared so that later checks see only activities started afterwards.
        shadowOf(register).clearNextStartedActivities()
        val picker = Robolectric.buildActivity(type, started.intent).setup().get()
        use(picker)
        // A picker that has not finished has not set its result; the check stops here before an
        // empty result is delivered.
        assertTrue(picker.isFinishing)
        // receiveResult passes the picker's result code and intent to the register activity,
        // matched by the original intent.
        shadowOf(register).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /** Taps the row of list [listId] that shows [label], once the server's answer has filled it. */
    private fun tapRow(screen: Activity, listId: Int, label: String) {
        val list = screen.findViewById<RecyclerView>(listId)
        // row() measures at exactly 1080x1920 and lays out on each call, since rows only bind on a
        // layout pass and data can arrive between calls.
        fun row(): View? {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // Only rows currently laid out are searched, so a label below the 1920 height would
            // not be found.
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(label) }
        }
        // Waits until the server's answer fills a matching row; the line below then taps it or
        // fails with the visible texts and the logged requests.
        Screens.next(screen) { row() != null }
        (row() ?: error("no row $label in ${(0 until list.childCount).flatMap { texts(list.getChildAt(it)) }}; started ${shadowOf(screen).nextStartedActivity}; requests ${server.requests().map { it.path() + "?" + it.query() }}")).performClick()
    }

    @Test
    fun newCandidateFillsTheThreeStepsAndTheAccountIsCreated() {
        val register = openRegistration()
        fillPersonalData(register, "maria.nova@exemplo.com.br")
        val step2 = register.steps[1] as AccessCredentialFragment
        // Step 2 only gets its arguments after step 1 is accepted, so the wait ends at that
        // handoff.
        Screens.next(register) { step2.arguments?.containsKey("CANDIDATE_REGISTERED_DATA") == true }
        step2.binding.input.setText("Senha@123")
        step2.binding.button.performClick()
        val step3 = register.steps[2] as ProfessionalProfileFragment
        // A non-null candidateInfo shows that step 3 received the data from the first two steps.
        Screens.next(register) { step3.candidateInfo != null }

        // The expected city id is looked up by name in the backend's city table rather than fixed
        // in the test.
        val seedCity = server.jobs.cities.values.first { it.get("name").asString == "Campinas" }
        // secondInput opens the role search; typing "recep" runs the live search, and the
        // "Recepcionista" row is tapped.
        pick(register, step3.binding.secondInput, LiveSearchActivity::class.java) { search ->
            search.findViewById<SearchInput>(R.id.live_search_input).setText("recep")
            tapRow(search, R.id.live_search_results, "Recepcionista")
        }
        // firstInput opens the location picker: the state row is tapped first, then the city
        // inside it.
        pick(register, step3.binding.firstInput, LocationSelectionActivity::class.java) { location ->
            tapRow(location, R.id.location_selection_recyclerview, "São Paulo")
            tapRow(location, R.id.location_selection_recyclerview, "Campinas")
        }
        // thirdInput opens the salary ranges; the apply button must be pressed to finish the
        // picker.
        pick(register, step3.binding.thirdInput, SalaryRangesActivity2::class.java) { salary ->
            tapRow(salary, R.id.salaryRangesRecyclerView, "R$ 1.001 a R$ 2.000")
            salary.findViewById<View>(R.id.salaryRangeApplyButton).performClick()
        }
        // The location field joins city and state as "Campinas / SP".
        assertEquals("Campinas / SP", step3.binding.firstInput.text)
        assertEquals("R$ 1.001 a R$ 2.000", step3.binding.thirdInput.text)
        // Cleared so that Screens.next below returns the intent the action button started, not one
        // left over from the pickers.
        shadowOf(register).clearNextStartedActivities()
        step3.binding.actionButton.performClick()
        val next = Screens.next(register)

        assertEquals(OnBoardingRegisterNewUserActivity::class.java.name, next?.component?.className)

        val account = server.accounts.find("maria.nova@exemplo.com.br")
        assertNotNull(account)
        assertEquals("Maria Teste", account!!.name)
        assertEquals("Senha@123", account.password)
        assertEquals(seedCity.get("id").asLong, account.cityId)
        // The single { } call allows other methods on this path but exactly one POST.
        val sent = server.requests("bff-candidate-onboarding/v1/candidate").single { it.method() == "POST" }.json().asJsonObject
        assertEquals("Recepcionista", sent.getAsJsonObject("role").get("name").asString)
        // Role and salary are each sent as objects, and their ids are checked along with the
        // role's name.
        assertEquals(802L, sent.getAsJsonObject("role").get("id").asLong)
        assertEquals(3L, sent.getAsJsonObject("salary").get("id").asLong)
        // Exactly one validation call to the candidate endpoint is logged during the whole flow.
        assertEquals(1, server.requests("bff-candidate-onboarding/v1/candidate/validation").size)

        // C3: the welcome carousel of the server's steps, then home.
        val welcome = Robolectric.buildActivity(OnBoardingRegisterNewUserActivity::class.java, next).setup().get()
        // The click count follows the config: with 4 steps, 3 clicks bring currentItem to 3, the
        // last page.
        val steps = server.startup.config.getAsJsonObject("onboarding/register-new-user").getAsJsonArray("steps")
        // Idling after each click lets the pager move before the next press.
        repeat(steps.size() - 1) { welcome.binding.actionButton.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(steps.size() - 1, welcome.binding.viewPager.currentItem)
        // On the last page the action button reads "Ver planos"; titleText is pressed instead to
        // go home.
        assertEquals("Ver planos", welcome.binding.actionButton.text.toString())
        welcome.binding.titleText.performClick()
        assertEquals(HomeActivity::class.java.name, Screens.next(welcome)?.component?.className)
    }

    /** A password that still breaks a rule keeps the field's plain (blue) border: the rule list shows what is missing. */
    @Test
    fun aPasswordStillBreakingARuleIsNotShownAsAFieldError() {
        val register = openRegistration()
        fillPersonalData(register, "senha.curta@exemplo.com.br")
        val step2 = register.steps[1] as AccessCredentialFragment
        Screens.next(register) { step2.arguments?.containsKey("CANDIDATE_REGISTERED_DATA") == true }
        // A short, all-lowercase password; the checks below confirm it is not styled as a field
        // error.
        step2.binding.input.setText("senha")

        val container = step2.binding.input.findViewById<View>(R.id.custom_input_content_container)
        // createdFromResId names the drawable the container's background was loaded from; the blue
        // border means no error styling.
        assertEquals(R.drawable.rounded_border_blue, shadowOf(container.background).createdFromResId)
        // Index 2 is the end compound drawable, where an error icon would show.
        assertNull(step2.binding.input.inputContentEditText!!.compoundDrawables[2])
        // The button stays off while any password rule is broken.
        assertFalse(step2.binding.button.isEnabled)
    }

    @Test
    fun continueStaysOffWhileTheFullNameIsEmpty() {
        val register = openRegistration()
        val step1 = register.steps[0] as PersonalInformationFragment
        // Every field except emailInput is filled and the terms are ticked, so only the empty name
        // keeps submit off.
        step1.binding.nameInput.setText("(11) 98765-4321")
        step1.binding.phoneInput.setText("sem.nome@exemplo.com.br")
        step1.binding.termsCheckBox.isChecked = true

        assertFalse(step1.binding.submitButton.isEnabled)
    }

    @Test
    fun aFirstNameAloneIsRefusedOnTheFirstStep() {
        val register = openRegistration()
        val step1 = register.steps[0] as PersonalInformationFragment
        // Terms ticked first: the button turns on once all three fields are filled.
        step1.binding.termsCheckBox.isChecked = true
        // A single word passes the check that enables the button but fails validation on submit.
        step1.binding.emailInput.setText("Maria")
        step1.binding.nameInput.setText("(11) 98765-4321")
        step1.binding.phoneInput.setText("so.nome@exemplo.com.br")
        assertTrue(step1.binding.submitButton.isEnabled)

        step1.binding.submitButton.performClick()
        // Runs pending work so the error is shown before it is read.
        Screens.settle()

        val error = step1.binding.emailInput.findViewById<TextView>(R.id.custom_input_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Nome inválido", error.text.toString())
        // Null arguments on step 2 show that the flow never moved past step 1.
        assertNull((register.steps[1] as AccessCredentialFragment).arguments)
    }

    @Test
    fun anEmailAlreadyRegisteredIsRefusedOnTheFirstStep() {
        // Created before the start, so the e-mail is already taken when step 1 checks it with the
        // backend.
        server.accounts.addUser("ja.cadastrada@exemplo.com.br", "Senha@123", "Joana")
        val register = openRegistration()
        fillPersonalData(register, "ja.cadastrada@exemplo.com.br")
        val step1 = register.steps[0] as PersonalInformationFragment
        // phoneInput holds the e-mail field in this binding, so its error view carries the
        // duplicate message.
        val error = step1.binding.phoneInput.findViewById<TextView>(R.id.custom_input_error)
        // The error only appears after the backend answers, hence the wait.
        Screens.next(register) { error.visibility == View.VISIBLE }

        assertEquals("Este e-mail já está em uso.", error.text.toString())
        assertNull((register.steps[1] as AccessCredentialFragment).arguments)
    }

    companion object {
        /**
         * A getter, so each read goes to TestBackend.server.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
