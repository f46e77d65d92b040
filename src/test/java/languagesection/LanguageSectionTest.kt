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
import start.Views.texts

/** Job G5: a language and its level are added to the resume from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class LanguageSectionTest : AppTest() {

    @Test
    fun aLanguageIsAddedFromTheProfile() {
        val email = "ines.barros.languages@example.com"
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
        Screens.next(home) { (home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment?)?.curriculum != null }
        val profile = home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment
        profile.binding.languagesCard.binding.button.performClick()
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<LanguageSectionFragment>().single()
        Screens.next(editor) { form.levelAdapter.items.isNotEmpty() }

        // The language: the chevron opens the list of languages, the user checks one and confirms.
        form.binding.secondInput.inputContentEditText!!.performClick()
        val picker = shadowOf(editor).nextStartedActivity
        val selection = Robolectric.buildActivity(LanguageSelectionActivity::class.java, picker).setup().get()
        val languages = selection.findViewById<RecyclerView>(R.id.language_selection_list)
        Screens.next(selection) { languages.childCount > 0 }
        row(languages, "Espanhol").performClick()
        selection.findViewById<View>(R.id.language_selection_submit).performClick()
        shadowOf(editor).receiveResult(picker, shadowOf(selection).resultCode, shadowOf(selection).resultIntent)
        // The level: from the input's popup.
        form.binding.firstInput.inputContentEditText!!.performClick()
        val levels = shadowOf(editor.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.popupRecyclerView)
        Screens.next(editor) { levels.childCount > 0 }
        row(levels, "Avançado").performClick()
        assertEquals(listOf("Espanhol", "Avançado"), listOf(form.binding.secondInput.text, form.binding.firstInput.text))

        form.binding.includedHeader.positiveButton.performClick()
        Screens.next(editor) { editor.isFinishing }

        val skills = TestBackend.server.accounts.find(email)!!.resumes[0].getAsJsonArray("resumeSkills")
        assertEquals(skills.toString(), 1, skills.size())
        assertEquals("Espanhol", skills[0].asJsonObject.getAsJsonObject("skill").get("skillLabel").asString)
        assertEquals("Avançado", skills[0].asJsonObject.getAsJsonObject("skillLevel").get("skillLevel").asString)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
    }

    private fun row(list: RecyclerView, label: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
