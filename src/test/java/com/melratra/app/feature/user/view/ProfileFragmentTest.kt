/*
 * Drives the home screen's profile tab under Robolectric against a stub backend: the resume shown
 * and its completion label, switching to another resume, and editing personal data, experiences
 * and educations. Each test signs a user in through openProfile. It then clicks a card or button,
 * takes the intent home recorded from its shadow, and builds that editor activity by hand. It
 * fills the form and, where the profile must refresh, hands the editor's result code and intent
 * back to home with receiveResult. Backend answers arrive asynchronously, so every read of a
 * result waits first with Screens.next. Assertions check both the views and what the stub server's
 * accounts or recorded requests hold.
 */
package com.melratra.app.feature.user.view

import android.app.Activity
import android.content.Intent
import android.view.View
import app.curriculum.ExperienceSectionFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainNavigationBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.melratra.app.ui.components.melratra.searchInput.SearchInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views.shown
import start.Views.texts
import stubs.backend.BackendServer.obj

/** Jobs G1-G4: the profile tab shows the resume; personal data, experiences and educations are added and edited from it. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest : AppTest() {

    /** Signs [email] in and opens the profile tab of home, once the resume is on screen. */
    private fun openProfile(email: String): Pair<HomeActivity, ProfileFragment> {
        // setup() takes the activity through create, start and resume, so its binding and bottom
        // navigation exist before the tab is switched.
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
        // Selecting the profile item does not add the fragment tagged "PROFILE" at once, so the
        // lookup on the next line would find nothing without this wait.
        Screens.next(home) { home.supportFragmentManager.findFragmentByTag("PROFILE") != null }
        val profile = home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment
        // The profile counts as loaded only when both hold: the curriculum is set and the progress
        // button is visible. Reading views earlier could see the layout before the resume is
        // bound.
        Screens.next(home) { profile.curriculum != null && profile.binding.progressButton.visibility == View.VISIBLE }
        return home to profile
    }

    /** Adds an experience with a salary from [profile]'s card and hands the editor's answer back to [home]; the editor it closed. */
    private fun addExperience(home: HomeActivity, profile: ProfileFragment): ProfileSectionEditActivity {
        // Robolectric records a started activity instead of launching it, so the intent is pulled
        // from home's shadow and the editor is built from it.
        profile.binding.professionalExperienceCard.binding.button.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, intent).setup().get()
        // single() fails the test if the editor hosts no experience form or more than one.
        val form = editor.supportFragmentManager.fragments.filterIsInstance<ExperienceSectionFragment>().single()
        form.binding.fourthInput.text = "Auxiliar de Logística"
        form.binding.emailInput.text = "Transportes Rápido"
        // Dates are typed as MM/yyyy. anExperienceIsAddedFromTheProfile expects the start
        // "02/2021" to be stored as "2021-02-01".
        form.binding.province.text = "02/2021"
        form.binding.phoneInput.text = "08/2023"
        // The salary is typed with a dot for thousands and a comma for decimals.
        // anExperienceWithASalaryReopensWithItAndSavesAgain expects it back as "R$ 2.800,00" in
        // the form and "2800,00" on the server.
        form.binding.fifthInput.text = "2.800,00"
        form.binding.nameInput.text = "Controle de estoque e expedição."
        form.binding.buttonBar.positiveButton.performClick()
        // The editor finishes only after the save's answer, so waiting for isFinishing also waits
        // for the backend to store the experience.
        waitFor(editor) { editor.isFinishing }
        // Home's profile learns of the change only through this result.
        // theCompletionIsReadAgainAfterAnExperienceIsAdded relies on it to see the completion read
        // again.
        shadowOf(home).receiveResult(intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        return editor
    }

    /** Runs the main looper until [done] holds (requests answer on other threads). */
    /** The personal-data editor opened from [profile]'s edit button, once it shows [email]; with the intent that started it. */
    private fun editPersonalData(home: HomeActivity, profile: ProfileFragment, email: String): Pair<Intent, EditProfileActivity> {
        // The header's action button is what starts the personal-data editor.
        profile.binding.actionButton.performClick()
        val toEdit = shadowOf(home).nextStartedActivity
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, toEdit).setup().get()
        // The form is filled from the backend. The email appearing in customInput8 shows it has
        // loaded, so tests that overwrite fields afterwards are not overwritten by a late load.
        waitFor(edit) { edit.binding.customInput8.text == email }
        return toEdit to edit
    }

    /** The education editor [email] opens from the profile's education card to add one. */
    private fun addEducation(email: String): Pair<ProfileSectionEditActivity, education.view.EducationFragment> {
        // No result is handed back to home from this editor, so callers check the server or the
        // form rather than the profile.
        val (home, profile) = openProfile(email)
        profile.binding.educationCard.binding.button.performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<education.view.EducationFragment>().single()
        return editor to form
    }

    /**
     * Runs through Screens.next, giving the helpers and tests one wait that takes the activity to
     * drive.
     */
    private fun waitFor(activity: Activity, done: () -> Boolean) = Screens.next(activity, done)

    /**
     * Clearing the recorded requests after each test keeps lookups such as single { PUT } limited
     * to the current test's requests. Each test also signs in with its own email address.
     */
    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun profileTabShowsTheResumeAndItsCompletion() {
        // The experience is appended to the first resume before the profile opens, so the
        // profile's first load already includes it.
        server.accounts.addUser("carla.dias.profilefragment@example.com", "segredo123", "Carla Dias").resumes[0].getAsJsonArray("experiences")
            .add(obj("experienceId", 1, "role", "Recepcionista", "company", "Hotel Sol", "dateInit", "2020-03-01", "current", true))

        val (home, profile) = openProfile("carla.dias.profilefragment@example.com")

        // texts gathers the text of every view under the window's decor view. "Assistente
        // Administrativo" is not set by this test, so it comes from the account the stub creates.
        val texts = texts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("Assistente Administrativo"))
        // Role and company are shown joined as "role - company".
        assertTrue(texts.toString(), texts.contains("Recepcionista - Hotel Sol"))
        // goal 20 + experience 25, as the stub computes from the filled sections
        assertTrue(profile.binding.progressText.text.toString(), profile.binding.progressText.text.startsWith("45%"))
    }

    @Test
    fun theCompletionIsReadAgainAfterAnExperienceIsAdded() {
        val (home, profile) = openProfile("ivo.teles.completude@example.com")
        addExperience(home, profile)
        // Waiting on the leading digits returns as soon as the completion is read again and shown.
        // The full label is then checked exactly.
        waitFor(home) { profile.binding.progressText.text.startsWith("45") }

        assertEquals("45% do currículo preenchido", profile.binding.progressText.text.toString())
    }

    @Test
    fun anotherOfTheUsersResumesIsChosenAndShown() {
        val email = "carla.dias.doiscvs@example.com"
        TestBackend.userWithTwoResumes(email, "Carla Dias", 990004L, "Estagiária de Marketing")
        val (home, profile) = openProfile(email)

        // The summary card starts the resume chooser. The intent is taken so its result can be
        // returned to home.
        profile.binding.summaryCard.performClick()
        val toChooser = shadowOf(home).nextStartedActivity
        val chooser = Robolectric.buildActivity(SelectCurriculumActivity::class.java, toChooser).setup().get()
        val list = chooser.binding.recyclerView
        // The chooser's list is filled asynchronously; both rows must be bound before one is
        // searched by its text.
        waitFor(chooser) { list.childCount == 2 }
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Estágio" in texts(it) }.performClick()
        // The action button confirms the tapped row and sets the chooser's result. That result is
        // handed to home on the next line.
        chooser.binding.actionButton.performClick()
        shadowOf(home).receiveResult(toChooser, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        waitFor(home) { "Estagiária de Marketing" in texts(home.window.decorView) }

        // After the result, the profile's curriculum is the chosen resume, not the one it opened
        // with.
        assertEquals(990004L, profile.curriculum?.resumeId)
        assertTrue(texts(home.window.decorView).toString(), "Estagiária de Marketing" in texts(home.window.decorView))
    }

    @Test
    fun personalDataIsEditedAndSavedAndTheHeaderShowsThem() {
        server.accounts.addUser("diego.ramos@example.com", "segredo123", "Diego Ramos")
        val (home, profile) = openProfile("diego.ramos@example.com")
        // The header is bound after the resume loads; an empty name text means it is not yet
        // bound.
        waitFor(home) { profile.binding.dateText.text.isNotEmpty() }
        // Header order: name, email, then the initials of the name's two words.
        assertEquals(listOf("Diego Ramos", "diego.ramos@example.com", "DR"),
            listOf(profile.binding.dateText, profile.binding.statusText, profile.binding.summaryText).map { it.text.toString() })
        val (toEdit, edit) = editPersonalData(home, profile, "diego.ramos@example.com")

        edit.binding.customInput11.text = "Diego Ramos Lima"
        // The cellphone is typed as one string with its two-digit area code. The stub account then
        // holds only the 9 digits after it ("987654321"), and the header shows "(11) 987654321".
        edit.binding.customInput10.text = "11987654321"
        edit.binding.submitButton.performClick()
        waitFor(edit) { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Exactly one PUT to resume/v1/user is expected, and it carries the edited name.
        val sent = server.requests("resume/v1/user").single { it.method() == "PUT" }.json().asJsonObject
        assertEquals("Diego Ramos Lima", sent.get("name").asString)
        assertEquals("987654321", server.accounts.find("diego.ramos@example.com")!!.phone)
        // Without handing the result back, home would keep showing the old name and the wait below
        // would time out.
        shadowOf(home).receiveResult(toEdit, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitFor(home) { profile.binding.dateText.text.toString() == "Diego Ramos Lima" }
        assertEquals("Diego Ramos Lima (11) 987654321", "${profile.binding.dateText.text} ${profile.binding.locationText.text}")
    }

    @Test
    fun personalDataWithoutACellphoneShowsTheCellphoneEmpty() {
        val (home, profile) = openProfile("diego.ramos.semcelular@example.com")
        val edit = editPersonalData(home, profile, "diego.ramos.semcelular@example.com").second

        // A user with no cellphone gets an empty field, not some placeholder text.
        assertEquals("", edit.binding.customInput10.text)
    }

    @Test
    fun theCompletionIsReadAgainAfterTheCellphoneIsSaved() {
        val (home, profile) = openProfile("ivo.teles.celular@example.com")
        val (toEdit, edit) = editPersonalData(home, profile, "ivo.teles.celular@example.com")
        edit.binding.customInput10.text = "11987654321"
        edit.binding.submitButton.performClick()
        waitFor(edit) { edit.isFinishing }
        shadowOf(home).receiveResult(toEdit, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // The completion is read again only after the result reaches home, so this wait covers
        // both the save and the refresh.
        waitFor(home) { profile.binding.progressText.text.startsWith("35") }

        // goal 20 + personal data 15, as the stub computes once the user has a cellphone
        assertEquals("35% do currículo preenchido", profile.binding.progressText.text.toString())
    }

    @Test
    fun aOneDigitCellphoneIsSavedAsItsAreaCode() {
        val (home, profile) = openProfile("ivo.teles.umdigito@example.com")
        val edit = editPersonalData(home, profile, "ivo.teles.umdigito@example.com").second

        // With a single digit, the digit becomes the area code and nothing is left for the number:
        // the PUT carries areaCodeCel "9" and phoneCel "".
        edit.binding.customInput10.text = "9"
        edit.binding.submitButton.performClick()
        waitFor(edit) { edit.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val sent = server.requests("resume/v1/user").single { it.method() == "PUT" }.json().asJsonObject
        assertEquals(listOf("9", ""), listOf(sent.get("areaCodeCel").asString, sent.get("phoneCel").asString))
    }

    @Test
    fun anInvalidEmailIsRefusedAndTheFormStaysOpen() {
        val (home, profile) = openProfile("elisa.melo@example.com")
        val edit = editPersonalData(home, profile, "elisa.melo@example.com").second

        // An address with no "@" is typed over the loaded one.
        edit.binding.customInput8.text = "elisa.melo-sem-arroba"
        edit.binding.submitButton.performClick()
        // The save-error text is looked up among every text under the editor's window.
        waitFor(edit) { texts(edit.window.decorView).contains(edit.getString(R.string.profile_edit_save_error)) }

        assertFalse(edit.isFinishing)
        assertTrue(texts(edit.window.decorView).contains(edit.getString(R.string.profile_edit_save_error)))
        // A PUT is recorded, yet the stub account keeps the original email. The refusal shows up
        // as the error text, and the editor stays open.
        assertTrue(server.requests("resume/v1/user").any { it.method() == "PUT" })
        assertEquals("elisa.melo@example.com", server.accounts.find("elisa.melo@example.com")!!.email)
    }

    @Test
    fun anExperienceIsAddedFromTheProfile() {
        val (home, profile) = openProfile("fabio.nunes.profilefragment@example.com")
        val editor = addExperience(home, profile)

        val experiences = server.accounts.find("fabio.nunes.profilefragment@example.com")!!.resumes[0].getAsJsonArray("experiences")
        assertEquals(1, experiences.size())
        assertEquals("Auxiliar de Logística", experiences[0].asJsonObject.get("role").asString)
        // A month/year start is stored as the first day of that month: "02/2021" becomes
        // "2021-02-01".
        assertEquals("2021-02-01", experiences[0].asJsonObject.get("dateInit").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun anExperienceIsChangedFromTheProfile() {
        val email = "fabio.nunes.edicao@example.com"
        val resume = server.accounts.addUser(email, "segredo123", "Fábio Nunes").resumes[0]
        // The seeded experience carries id 990001 and its resume's resumeId. The save below must
        // keep that id.
        resume.getAsJsonArray("experiences").add(obj("experienceId", 990001L, "resumeId", resume.get("resumeId"), "role", "Estoquista",
            "company", "Transportes Rápido", "dateInit", "2021-02-01", "dateEnd", "2023-08-01", "current", false, "payValue", "2500,00", "description", "Controle de estoque."))
        val (home, profile) = openProfile(email)
        // The pencil inside the card edits the existing entry; the card's own button, used in
        // addExperience, adds a new one.
        profile.binding.professionalExperienceCard.findViewById<View>(R.id.professional_experience_edit).performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<ExperienceSectionFragment>().single()
        // The form opens with the stored values, the date shown back as "02/2021".
        assertEquals(listOf("Estoquista", "02/2021"), listOf(form.binding.fourthInput.text, form.binding.province.text))

        form.binding.fourthInput.text = "Supervisor de Estoque"
        form.binding.buttonBar.positiveButton.performClick()
        waitFor(editor) { editor.isFinishing }

        val experiences = resume.getAsJsonArray("experiences")
        // Exactly one pair means the save replaced the entry under the same id instead of adding a
        // second one.
        assertEquals(experiences.toString(), listOf("Supervisor de Estoque" to 990001L),
            experiences.map { it.asJsonObject.get("role").asString to it.asJsonObject.get("experienceId").asLong })
    }

    @Test
    fun anExperienceWithASalaryReopensWithItAndSavesAgain() {
        val email = "fabio.nunes.salario@example.com"
        val (home, profile) = openProfile(email)
        addExperience(home, profile)
        profile.binding.professionalExperienceCard.findViewById<View>(R.id.professional_experience_edit).performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<ExperienceSectionFragment>().single()
        // The currency text contains a non-breaking space after "R$"; replacing it with a plain
        // space lets the assertion compare plain text.
        assertEquals("R$ 2.800,00", form.binding.fifthInput.text.replace('\u00a0', ' '))

        form.binding.buttonBar.positiveButton.performClick()
        waitFor(editor) { editor.isFinishing }

        assertTrue(editor.isFinishing)
        val experience = server.accounts.find(email)!!.resumes[0].getAsJsonArray("experiences").single().asJsonObject
        // Saving unchanged sends the value without the currency prefix or thousands dot: "R$
        // 2.800,00" is stored as "2800,00".
        assertEquals("2800,00", experience.get("payValue").asString)
    }

    @Test
    fun anEducationIsAddedFromTheProfile() {
        val (editor, form) = addEducation("gisele.prado@example.com")

        // The level is picked through the form's adapter by description instead of tapping a list
        // row.
        form.dataAdapter.onItemSelected(form.educationLevels.first { it.description == "Superior" })
        // A click on the course field starts LiveSearchActivity from the editor, not from home.
        form.binding!!.userNameInput.inputContentEditText!!.performClick()
        val picker = shadowOf(editor).nextStartedActivity
        val search = Robolectric.buildActivity(LiveSearchActivity::class.java, picker).setup().get()
        // A partial query; the results come from the backend, hence the wait for rows.
        search.findViewById<SearchInput>(R.id.live_search_input).setText("administra")
        val results = search.findViewById<RecyclerView>(R.id.live_search_results)
        waitFor(search) { results.childCount > 0 }
        (0 until results.childCount).map { results.getChildAt(it) }.first { texts(it) == listOf("Administração") }.performClick()
        // The result goes to the editor, since the editor started the search. The course field
        // then holds the picked text.
        shadowOf(editor).receiveResult(picker, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals("Administração", form.binding!!.userNameInput.text)
        form.binding!!.userPhoneInput.text = "Universidade Federal"
        form.binding!!.userStateInput.text = "02/2015"
        form.binding!!.inputPassword.text = "12/2019"
        form.binding!!.toolbarContent.positiveButton.performClick()
        waitFor(editor) { editor.isFinishing }

        // Checks the first resume's educations on the stub server; the one entry must carry the
        // typed institution and the picked course.
        val educations = server.accounts.find("gisele.prado@example.com")!!.resumes[0].getAsJsonArray("educations")
        assertEquals(educations.toString(), 1, educations.size())
        assertEquals("Universidade Federal", educations[0].asJsonObject.get("institution").asString)
        assertEquals("Administração", educations[0].asJsonObject.get("course").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun aNewEducationOffersSaveAndNoDelete() {
        val (editor, form) = addEducation("ivo.teles.profilefragment@example.com")

        // shown lists the texts visible in the toolbar. Only the save label appears, so a new
        // education offers no delete.
        assertEquals(listOf(editor.getString(R.string.save)), shown(form.binding!!.toolbarContent.root))
    }

    @Test
    fun anEducationIsChangedFromTheProfile() {
        val email = "gisele.prado.edicao@example.com"
        val resume = server.accounts.addUser(email, "segredo123", "Gisele Prado").resumes[0]
        // The seeded education has id 990002; the edit below must keep it.
        resume.getAsJsonArray("educations").add(obj("educationId", 990002L, "resumeId", resume.get("resumeId"), "course", "Administração",
            "institution", "Faculdade Municipal", "level", 5L, "dateInit", "2015-02-01", "dateEnd", "2019-12-01"))
        val (home, profile) = openProfile(email)
        profile.binding.educationCard.findViewById<View>(R.id.education_edit).performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<education.view.EducationFragment>().single()
        // The form opens with the stored institution in userPhoneInput.
        assertEquals("Faculdade Municipal", form.binding!!.userPhoneInput.text)

        form.binding!!.userPhoneInput.text = "Universidade Federal"
        form.binding!!.toolbarContent.positiveButton.performClick()
        waitFor(editor) { editor.isFinishing }

        val educations = resume.getAsJsonArray("educations")
        // One pair with the new institution and the same id means the entry was replaced, not
        // duplicated.
        assertEquals(educations.toString(), listOf("Universidade Federal" to 990002L),
            educations.map { it.asJsonObject.get("institution").asString to it.asJsonObject.get("educationId").asLong })
    }

    @Test
    fun anEducationEndingBeforeItStartsShowsTheDateWarning() {
        val (home, profile) = openProfile("heitor.campos.profilefragment@example.com")
        profile.binding.educationCard.binding.button.performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<education.view.EducationFragment>().single()

        form.binding!!.userPhoneInput.text = "Escola Técnica Estadual"
        // The start (05/2020) is later than the end (02/2019).
        form.binding!!.userStateInput.text = "05/2020"
        form.binding!!.inputPassword.text = "02/2019"
        form.binding!!.toolbarContent.positiveButton.performClick()
        val warning = editor.getString(R.string.warning_message_start_date_bigger_than_end_date_for_education)
        // The warning is looked for inside the start-date input's own view tree.
        waitFor(editor) { warning in texts(form.binding!!.userStateInput) }

        assertTrue(texts(form.binding!!.userStateInput).toString(), warning in texts(form.binding!!.userStateInput))
        assertFalse(editor.isFinishing)
        // No request reached the education endpoint, so the dates are refused before anything is
        // sent.
        assertTrue(server.requests("resume/v1/education").isEmpty())
    }

    companion object {
        /**
         * A getter, so every use reads TestBackend.server afresh.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
