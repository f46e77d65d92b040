/*
 * Takes a signed-in user through the profile tab's languages card in HomeActivity, building the
 * editor activity and its LanguageSectionFragment by hand from the intents Home records as
 * started. The language is chosen in LanguageSelectionActivity, whose result is fed back to the
 * editor, while the level comes from a popup list. Saving or deleting changes the account held by
 * TestBackend, which the tests read directly to verify what was stored. The second test seeds a
 * skill over HTTP with the account's own bearer token before Home opens, so the card starts with
 * one language. List rows are found by their visible text through row.
 */
package languagesection

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainNavigationBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.view.LanguageSelectionActivity
import com.melratra.app.feature.user.view.ProfileFragment
import com.melratra.app.feature.user.view.ProfileSectionEditActivity
import org.junit.Assert.assertEquals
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
import start.Views.allFragments
import start.Views.labelled
import start.Views.texts
import app.competitiveness2.SimpleMessageDialog
import org.robolectric.shadows.ShadowLooper
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/** Job G5: a language and its level are added to, changed on and deleted from the resume, from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class LanguageSectionTest : AppTest() {

    @Test
    fun aLanguageIsAddedFromTheProfile() {
        // Each test uses its own e-mail, and the count of exactly one skill checked below relies
        // on this account's resume starting with no languages.
        val email = "ines.barros.languages@example.com"
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
        // The nullable cast lets the condition be false until the profile fragment is added and
        // has its curriculum.
        Screens.next(home) { (home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment?)?.curriculum != null }
        val profile = home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment
        profile.binding.languagesCard.binding.button.performClick()
        // Robolectric records the started intent without launching it, so the editor is built from
        // that intent here.
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<LanguageSectionFragment>().single()
        // The form is used only once its level list has items.
        Screens.next(editor) { form.levelAdapter.items.isNotEmpty() }

        // The language: the chevron opens the list of languages, the user checks one and confirms.
        form.binding.secondInput.inputContentEditText!!.performClick()
        // The language input starts the picker as another activity; its recorded intent builds the
        // selection screen.
        val picker = shadowOf(editor).nextStartedActivity
        val selection = Robolectric.buildActivity(LanguageSelectionActivity::class.java, picker).setup().get()
        val languages = selection.findViewById<RecyclerView>(R.id.language_selection_list)
        Screens.next(selection) { languages.childCount > 0 }
        row(languages, "Espanhol").performClick()
        selection.findViewById<View>(R.id.language_selection_submit).performClick()
        // The picker's result code and intent are handed back to the editor by hand, as
        // Robolectric does not return them when the picker finishes.
        shadowOf(editor).receiveResult(picker, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        // The level: from the input's popup.
        form.binding.firstInput.inputContentEditText!!.performClick()
        // The levels appear in a popup window, reached as the application's latest popup.
        val levels = shadowOf(editor.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.popupRecyclerView)
        Screens.next(editor) { levels.childCount > 0 }
        row(levels, "Avançado").performClick()
        // secondInput holds the language and firstInput the level.
        assertEquals(listOf("Espanhol", "Avançado"), listOf(form.binding.secondInput.text, form.binding.firstInput.text))

        form.binding.includedHeader.positiveButton.performClick()
        // The editor finishes once saving completes.
        Screens.next(editor) { editor.isFinishing }

        // Reads the stored resume straight from the test backend rather than through the app.
        val skills = TestBackend.server.accounts.find(email)!!.resumes[0].getAsJsonArray("resumeSkills")
        assertEquals(skills.toString(), 1, skills.size())
        assertEquals("Espanhol", skills[0].asJsonObject.getAsJsonObject("skill").get("skillLabel").asString)
        assertEquals("Avançado", skills[0].asJsonObject.getAsJsonObject("skillLevel").get("skillLevel").asString)
        // The editor reports RESULT_OK to the activity that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    @Test
    fun aLanguageOnTheResumeIsChangedAndThenDeleted() {
        val email = "ines.barros.idiomas@example.com"
        val intent = SignedIn.user(email)
        val user = TestBackend.server.accounts.find(email)!!
        val resumeId = user.resumes[0].get("resumeId").asLong
        // Tokens issued directly by the backend let the test call its API as this user.
        val token = TestBackend.server.accounts.issueTokens(user).get("access_token").asString
        // PUTs skill 1 at level 1 onto the resume before Home opens; the card below is expected to
        // show it as "Inglês - Básico".
        val add = HttpRequest.newBuilder(URI.create(TestBackend.server.baseUrl() + "resume/v1/resume/$resumeId/skill"))
            .header("Authorization", "Bearer $token").header("Content-Type", "application/json")
            .PUT(HttpRequest.BodyPublishers.ofString("""{"skillId":1,"skillLevelId":1}""")).build()
        assertEquals(200, HttpClient.newHttpClient().send(add, HttpResponse.BodyHandlers.ofString()).statusCode())
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
        Screens.next(home) { (home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment?)?.curriculum != null }
        val card = (home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment).binding.languagesCard
        assertEquals(true, "Inglês - Básico" in texts(card))
        // A lambda, so each call re-reads resumeSkills from the backend's account instead of
        // keeping the array read at this point.
        val skills = { user.resumes[0].getAsJsonArray("resumeSkills") }

        // Changed: the row's pencil opens the language with its level; the user picks another level and saves.
        val changing = openLanguage(home, card)
        changing.second.binding.firstInput.inputContentEditText!!.performClick()
        val levels = shadowOf(changing.first.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.popupRecyclerView)
        Screens.next(changing.first) { levels.childCount > 0 }
        row(levels, "Fluente").performClick()
        changing.second.binding.includedHeader.positiveButton.performClick()
        Screens.next(changing.first) { changing.first.isFinishing }
        // Still a single skill, with only its level changed from Básico to Fluente.
        assertEquals(skills().toString(), listOf("Inglês" to "Fluente"),
            skills().map { it.asJsonObject.getAsJsonObject("skill").get("skillLabel").asString to it.asJsonObject.getAsJsonObject("skillLevel").get("skillLevel").asString })

        // Deleted: the same screen's delete asks first, and only the confirmation removes it.
        val deleting = openLanguage(home, card)
        // The negative button only asks first; its confirmation dialog is found as a fragment
        // after the looper runs.
        deleting.second.binding.includedHeader.negativeButton.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = allFragments(deleting.first.supportFragmentManager).filterIsInstance<SimpleMessageDialog>().single()
        // The dialog's confirming button is found by the text of the delete_confirm string.
        labelled(dialog.requireView(), deleting.first.getString(R.string.delete_confirm)).performClick()
        Screens.next(deleting.first) { skills().size() == 0 }
        assertEquals(0, skills().size())
    }

    /** Taps the pencil of the first language row on [card] and returns the editor it opens, with its form. */
    private fun openLanguage(home: HomeActivity, card: View): Pair<ProfileSectionEditActivity, LanguageSectionFragment> {
        // findViewById returns the first view with this id, which is the first row's pencil.
        card.findViewById<View>(R.id.language_edit).performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<LanguageSectionFragment>().single()
        Screens.next(editor) { form.levelAdapter.items.isNotEmpty() }
        return editor to form
    }

    /**
     * Returns the first laid-out child whose texts include label; first throws
     * NoSuchElementException if no such row is currently on screen.
     */
    private fun row(list: RecyclerView, label: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }

    /**
     * Clears the backend's recorded requests once before the class's tests run.
     */
    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
