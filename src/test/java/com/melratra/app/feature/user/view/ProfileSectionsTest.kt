/*
 * Covers editing the resume's objective and complementary courses from the profile tab. Each test
 * opens the profile, clicks a card and builds the editor that home started from its recorded
 * intent. Pickers are driven the same way: each is built from the intent its starting screen
 * recorded, a row is tapped by its text, and the result is handed back to the screen that started
 * it, innermost first. Backend answers are asynchronous, so each step waits with Views.waitFor.
 * Assertions then read the stub server's resume and the texts shown on the profile cards.
 */
package com.melratra.app.feature.user.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.competitiveness2.SimpleMessageDialog
import app.curriculum.CourseCompsFragment
import app.databinding.MainNavigationBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.SalaryRangesActivity2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.SignedIn
import start.TestBackend
import stubs.backend.BackendServer.obj
import start.Views.allFragments
import start.Views.labelled
import start.Views.shown
import start.Views.waitFor

/** Jobs G6, G7: the resume's objective and complementary courses, edited from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class ProfileSectionsTest : AppTest() {

    /**
     * Clearing the recorded requests keeps the request list in tapRow's error message to the
     * current test.
     */
    @After
    fun resetBackend() = server.clearRequests()

    @Test
    fun theObjectiveIsEditedFromTheProfile() {
        val (home, profile) = openProfile("renata.castro.sections@example.com")
        // The interest card starts an editor hosting InterestSectionFragment.
        profile.binding.interestCard.performClick()
        val toEditor = shadowOf(home).nextStartedActivity
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, toEditor).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<InterestSectionFragment>().single()
        // The form's presenter loads its data from the backend. Waiting until salaryRange is set
        // keeps the picks below from racing that load.
        waitFor { form.presenter.salaryRange != null }

        // professional area: a group, then one of its areas
        form.binding.firstInput.inputContentEditText!!.performClick()
        // The area picker is started by the editor, so its intent comes from the editor's shadow,
        // not home's.
        val toAreas = shadowOf(editor).nextStartedActivity
        val areas = Robolectric.buildActivity(SelectProfessionalAreaActivity::class.java, toAreas).setup().get()
        tapRow(areas.findViewById(R.id.professionalAreaResult), "Tecnologia e Engenharia")
        // Tapping a group makes the areas screen start a sub-area picker of its own.
        val toSubAreas = shadowOf(areas).nextStartedActivity
        val subAreas = Robolectric.buildActivity(SelectMultItemActivity::class.java, toSubAreas).setup().get()
        tapRow(subAreas.findViewById(R.id.recyclerViewSubLevelRole), "Tecnologia da Informação")
        subAreas.findViewById<View>(R.id.buttonSelectItem).performClick()
        // Results go back innermost first: the areas screen receives the sub-area choice before
        // its own result is handed to the editor.
        shadowOf(areas).receiveResult(toSubAreas, shadowOf(subAreas).resultCode, shadowOf(subAreas).resultIntent)
        shadowOf(editor).receiveResult(toAreas, shadowOf(areas).resultCode, shadowOf(areas).resultIntent)

        // hierarchical level of the goal
        form.binding.secondInput.inputContentEditText!!.performClick()
        val toLevels = shadowOf(editor).nextStartedActivity
        val levels = Robolectric.buildActivity(SelectMultItemActivity::class.java, toLevels).setup().get()
        // The hierarchical level is picked in the same multi-item screen, then confirmed with its
        // select button.
        tapRow(levels.findViewById(R.id.recyclerViewSubLevelRole), "Auxiliar / Operacional")
        levels.findViewById<View>(R.id.buttonSelectItem).performClick()
        shadowOf(editor).receiveResult(toLevels, shadowOf(levels).resultCode, shadowOf(levels).resultIntent)

        // salary claim
        form.binding.fourthInput.inputContentEditText!!.performClick()
        val toSalary = shadowOf(editor).nextStartedActivity
        val salary = Robolectric.buildActivity(SalaryRangesActivity2::class.java, toSalary).setup().get()
        // The salary row is found by its label; the apply button then sets the result.
        tapRow(salary.findViewById(R.id.salaryRangesRecyclerView), "R$ 4.001 a R$ 6.000")
        salary.findViewById<View>(R.id.salaryRangeApplyButton).performClick()
        shadowOf(editor).receiveResult(toSalary, shadowOf(salary).resultCode, shadowOf(salary).resultIntent)

        form.binding.buttonBar.positiveButton.performClick()
        waitFor { editor.isFinishing }
        // Home's profile refreshes only once this result reaches it, so the wait below depends on
        // it.
        shadowOf(home).receiveResult(toEditor, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitFor { "R$ 4.001 a R$ 6.000" in shown(profile.binding.interestCard) }

        val resume = server.accounts.find("renata.castro.sections@example.com")!!.resumes[0]
        // The tapped rows must be stored as these ids: salaryRange 6, professional area 3,
        // hierarchical level 2.
        assertEquals(6L, resume.get("salaryRange").asLong)
        assertEquals(3L, resume.getAsJsonArray("resumeProfessionalAreas")[0].asJsonObject.get("professionalAreaId").asLong)
        assertEquals(2L, resume.getAsJsonArray("resumeHierarchicalLevels")[0].asJsonObject.get("hierarchicalLevelId").asLong)
        val card = shown(profile.binding.interestCard)
        assertTrue(card.toString(), card.containsAll(listOf("Tecnologia da Informação", "Auxiliar / Operacional")))
    }

    @Test
    fun aCourseIsAddedAndShownOnTheProfile() {
        val (home, profile) = openProfile("tiago.moura.sections@example.com")
        profile.binding.courseCompsCard.binding.button.performClick()
        // Waits until home has recorded a started activity before taking it; nextStartedActivity
        // alone would return null if the start had not happened yet.
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val toEditor = shadowOf(home).nextStartedActivity
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, toEditor).setup().get()
        val form = editor.supportFragmentManager.fragments.filterIsInstance<CourseCompsFragment>().single()

        form.binding.phoneInput.text = "Excel Avançado"
        form.binding.passwordInput.text = "Escola Digital"
        form.binding.emailInput.inputContentEditText!!.performClick()
        // The duration is chosen from a popup window, not an activity, found through the
        // application shadow's latest popup.
        tapRow(shadowOf(editor.application).latestPopupWindow.contentView.findViewById(R.id.popupRecyclerView), "De 21 a 40 horas")
        form.binding.nameInput.text = "06/2024"
        form.binding.includedToolbarBinding.positiveButton.performClick()
        waitFor { editor.isFinishing }
        shadowOf(home).receiveResult(toEditor, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitFor { "Excel Avançado" in shown(profile.binding.courseCompsCard) }

        val course = server.accounts.find("tiago.moura.sections@example.com")!!.resumes[0].getAsJsonArray("resumeCourseComps").single().asJsonObject
        assertEquals("Excel Avançado", course.get("nameCourse").asString)
        assertEquals(2L, course.get("durationId").asLong)
        val card = shown(profile.binding.courseCompsCard)
        assertTrue(card.toString(), card.containsAll(listOf("Excel Avançado", "Escola Digital", "De 21 a 40 horas", "06/2024")))
    }

    @Test
    fun aCourseOnTheResumeIsChangedAndThenDeleted() {
        val email = "tiago.moura.edicao@example.com"
        val resume = server.accounts.addUser(email, "segredo123", "Tiago Moura").resumes[0]
        resume.getAsJsonArray("resumeCourseComps").add(obj("resumeCourseCompId", 990003L, "resumeId", resume.get("resumeId"),
            "nameCourse", "Excel Básico", "institution", "Escola Digital", "durationId", 2L, "dateConclusion", "06/2024"))
        // A lambda, so every call reads the resume's array again and sees the server's latest
        // state.
        val courses = { resume.getAsJsonArray("resumeCourseComps").map { it.asJsonObject.get("nameCourse").asString } }
        val (home, profile) = openProfile(email)

        // Changed: the row's pencil opens the course as it is; the user renames it and saves.
        val (changing, changed) = openCourse(home, profile)
        assertEquals("Excel Básico", changed.binding.phoneInput.text)
        changed.binding.phoneInput.text = "Excel Avançado"
        changed.binding.includedToolbarBinding.positiveButton.performClick()
        // The changed editor's result is not handed to home. The second openCourse still finds the
        // pencil on the profile.
        waitFor { changing.isFinishing }
        assertEquals(listOf("Excel Avançado"), courses())

        // Deleted: the same screen's delete asks first, and only the confirmation removes it.
        val (deleting, deleted) = openCourse(home, profile)
        // The negative button is the delete button. It opens a confirmation dialog and removes
        // nothing by itself.
        deleted.binding.includedToolbarBinding.negativeButton.performClick()
        // allFragments also searches nested fragment managers. The dialog counts as shown once it
        // has a view.
        waitFor { allFragments(deleting.supportFragmentManager).any { it is SimpleMessageDialog && it.view != null } }
        val dialog = allFragments(deleting.supportFragmentManager).filterIsInstance<SimpleMessageDialog>().single()
        // labelled finds the view carrying the confirm text, and the click confirms the delete.
        labelled(dialog.requireView(), deleting.getString(R.string.delete_confirm)).performClick()
        // The course disappears from the server only after the confirmation, so the wait covers
        // the delete request.
        waitFor { courses().isEmpty() }
        assertEquals(emptyList<String>(), courses())
    }

    /** Taps the course row's pencil on the profile and opens the editor it asks for. */
    private fun openCourse(home: HomeActivity, profile: ProfileFragment): Pair<ProfileSectionEditActivity, CourseCompsFragment> {
        // The pencil exists only once the card has bound the course row, so it is waited for
        // before the lookup.
        waitFor { profile.binding.courseCompsCard.findViewById<View>(R.id.course_comp_edit) != null }
        profile.binding.courseCompsCard.findViewById<View>(R.id.course_comp_edit).performClick()
        waitFor { shadowOf(home).peekNextStartedActivity() != null }
        val editor = Robolectric.buildActivity(ProfileSectionEditActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        return editor to editor.supportFragmentManager.fragments.filterIsInstance<CourseCompsFragment>().single()
    }

    /** Signs [email] in and opens the profile tab of home, once the resume is on screen. */
    private fun openProfile(email: String): Pair<HomeActivity, ProfileFragment> {
        // Same sequence as ProfileFragmentTest's openProfile: start home signed in, select the
        // profile tab, and wait for the fragment and then for the loaded resume.
        val home = Robolectric.buildActivity(HomeActivity::class.java, SignedIn.user(email)).setup().get()
        (home.binding as MainNavigationBinding).bottomNavigation.selectedItemId = R.id.action_profile
        waitFor { home.supportFragmentManager.findFragmentByTag("PROFILE") != null }
        val profile = home.supportFragmentManager.findFragmentByTag("PROFILE") as ProfileFragment
        waitFor { profile.curriculum != null && profile.binding.progressButton.visibility == View.VISIBLE }
        return home to profile
    }

    /** Waits for the row showing [text] and taps it. */
    private fun tapRow(list: RecyclerView, text: String) {
        // Rows are bound asynchronously, so the row with the text is waited for before it is
        // searched.
        waitFor { (0 until list.childCount).any { text in shown(list.getChildAt(it)) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in shown(it) }
            ?: error("no row \"$text\" in ${shown(list)}; requests: ${server.requests().map { "${it.method()} ${it.path()}" }}")
        row.performClick()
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
