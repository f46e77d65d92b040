/*
 * Robolectric tests of the home screen's my-jobs tab, run against the in-process test backend.
 * Each test seeds an account on the server: bookmarks and applies go straight into its records,
 * and saved searches go through the server's HTTP API. It then signs in through openMyJobs, picks
 * tab 0 for saved jobs, 1 for applies or 2 for saved searches, and checks the texts on screen, the
 * intents started, the requests the server recorded and the account's records. Seeding must come
 * before openMyJobs, because home fetches the lists as it loads. The class-wide tall-screen
 * qualifier lets the lists lay out enough rows for getChildAt to reach them.
 */
package app.competitiveness2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobActivity
import com.melratra.app.feature.job.view.TypeCvSubmissionActivity
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import start.AppTest
import start.Home
import start.Screens
import start.TestBackend
import start.Views.allFragments
import start.Views.idle
import start.Views.shown
import start.Views.tapRow
import start.Views.waitFor
import stubs.backend.Account
import stubs.backend.BackendServer.obj

/** Jobs F1-F4: the "my jobs" tab of home, from the bottom bar, with the user's saved and applied jobs (and their submission-type filter). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class MyJobsTest : AppTest() {

    /**
     * Two bookmarks are seeded, and both jobs must be listed. The assertion on JOB_IDS expects the
     * first row to be the bookmark added last.
     */
    @Test
    fun savedJobsTabListsTheUsersBookmarksAndOpensOne() {
        val user = server.accounts.addUser("vagas.salvas@example.com", "segredo123", "Carla Dias")
        // Bookmarks are job ids stored on the account, so the server returns them when home asks
        // for the saved jobs.
        user.bookmarks.add(50101L)
        user.bookmarks.add(50104L)
        val home = openMyJobs("vagas.salvas@example.com")

        // shown gathers the texts visible under the view. Passing texts.toString() as the message
        // prints everything on screen when the check fails.
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Desenvolvedor Android Pleno", "Assistente Administrativo", "Grupo Horizonte")))
        // getChildAt counts laid-out rows, not adapter positions, so index 0 is the topmost row on
        // screen.
        val list = home.findViewById<RecyclerView>(R.id.saved_jobs_list)
        list.getChildAt(0).performClick()

        // nextStartedActivity only takes the intent the click started. JobActivity itself is never
        // created, so the test checks the intent's target and extras.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(JobActivity::class.java.name, opened.component?.className)
        // The extra is a serialized list, and here it holds exactly one id.
        assertEquals(listOf(50104L), opened.getSerializableExtra("JOB_IDS"))
    }

    /**
     * One apply carries a question and its answer and the other carries none, so only the first
     * should lead to answers being fetched.
     */
    @Test
    fun appliedJobsTabListsTheUsersAppliesAndShowsTheAnswersSent() {
        val user = server.accounts.addUser("vagas.aplicadas@example.com", "segredo123", "Bruno Reis")
        // origin is stored as given; the second row's tag text depends on it.
        apply(user, 50105L, "app-android", "Possui CNH categoria B?" to "Sim, desde 2015")
        apply(user, 50107L, "apply-auto")
        val home = openMyJobs("vagas.aplicadas@example.com")

        // Tab 1 holds the applies. The !! fails the test at once if the tab layout has fewer tabs.
        // idle runs the pending main-looper work so the tab switch and its load finish.
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()
        val texts = shown(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Vendedor Externo", "Técnico de Enfermagem", "Autoenvio")))
        // The newest apply comes first: the one with answers is the second row.
        home.findViewById<RecyclerView>(R.id.applied_jobs_list).getChildAt(1).performClick()
        // The click opens a bottom sheet, which only exists after the looper has run.
        idle()

        // single() also checks that the click opened exactly one answers sheet.
        val sheet = allFragments(home.supportFragmentManager).filterIsInstance<QuestionBottomSheet>().single()
        // The sheet is a dialog, so its texts live under the dialog's own window, not under home's
        // decor view.
        val answers = shown(sheet.dialog!!.window!!.decorView)
        assertTrue(answers.toString(), answers.containsAll(listOf("Possui CNH categoria B?", "Sim, desde 2015")))
        // The answers are fetched from the server for the tapped job, and only once.
        assertEquals(1, server.requests("proxy-apply/v1/job-ads/50105/answers").size)
    }

    /** The answers sheet is open when the device rotates: home comes back and the sheet, whose job and action did not survive, is closed. */
    @Test
    fun theAnswersSheetClosesWhenHomeIsRecreated() {
        val user = server.accounts.addUser("vagas.aplicadas.rotacao@example.com", "segredo123", "Bruno Reis")
        apply(user, 50107L, "apply-auto")
        val home = openMyJobs("vagas.aplicadas.rotacao@example.com")
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()
        home.findViewById<RecyclerView>(R.id.applied_jobs_list).getChildAt(0).performClick()
        idle()
        // The sheet must be open before the rotation, or the check after it would pass trivially.
        assertEquals(1, allFragments(home.supportFragmentManager).filterIsInstance<QuestionBottomSheet>().size)

        // Screens.recreate returns the new activity instance, so the check reads its fragment
        // manager rather than the destroyed one's.
        val rotated = Screens.recreate(home)
        assertTrue(allFragments(rotated.supportFragmentManager).none { it is QuestionBottomSheet })
    }

    /**
     * One auto-sent apply gives a single row, whose title and tag are looked up by their own view
     * ids.
     */
    @Test
    fun anAppliedJobsRowShowsTheTitleAndHowItWasSentInTheirPlaces() {
        val user = server.accounts.addUser("vagas.aplicadas.linha@example.com", "segredo123", "Bruno Reis")
        apply(user, 50107L, "apply-auto")
        val home = openMyJobs("vagas.aplicadas.linha@example.com")
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()

        val row = home.findViewById<RecyclerView>(R.id.applied_jobs_list).getChildAt(0)
        val title = row.findViewById<TextView>(R.id.item_job_applies_title)
        val sentAs = row.findViewById<TextView>(R.id.tagTypeJobApplied)
        // The order of the expected list pairs the title view with the job's title and the tag
        // view with the origin's label.
        assertEquals(listOf("Técnico de Enfermagem", "Autoenvio"), listOf(title, sentAs).map { it.text.toString() })
        // isShown is true only when the view and all its ancestors are visible, so a tag laid out
        // but hidden would fail.
        assertTrue(title.isShown && sentAs.isShown)
    }

    /**
     * Two applies with different origins; choosing the auto-send type must leave only the
     * auto-sent job listed.
     */
    @Test
    fun appliedJobsAreFilteredByHowTheyWereSent() {
        val user = server.accounts.addUser("vagas.aplicadas.tipo@example.com", "segredo123", "Bruno Reis")
        apply(user, 50105L, "app-android")
        apply(user, 50107L, "apply-auto")
        val home = openMyJobs("vagas.aplicadas.tipo@example.com")
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        idle()

        // Tapping the input's edit text starts the type picker for a result instead of opening a
        // dropdown.
        home.findViewById<MelratraCustomInput>(R.id.typeSelectCv).inputContentEditText!!.performClick()
        val toTypes = shadowOf(home).nextStartedActivity
        // The picker is built from the captured intent, because Robolectric does not start the
        // activity itself.
        val types = Robolectric.buildActivity(TypeCvSubmissionActivity::class.java, toTypes).setup().get()
        idle()
        // Rows are searched by their shown text, so the test does not depend on the order of the
        // types.
        val list = types.binding2.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Envio automático (Autoenvio de CV)" in shown(it) }.performClick()
        // The apply button sets the picker's result and finishes it.
        types.findViewById<View>(R.id.typeCvApplyButton).performClick()
        // receiveResult hands the picker's result back to home, matched by the original intent, as
        // the system would on return.
        shadowOf(home).receiveResult(toTypes, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        idle(50)

        // The filtered reload must send origin=apply-auto as the query's tail after the first '&'.
        // If the query has no '&', substringAfter returns it whole and the check fails.
        assertEquals("origin=apply-auto", server.requests("proxy-apply/v1/applies").last().query().substringAfter("&"))
        val texts = shown(home.window.decorView)
        // The title of the other job must disappear, so the list was really replaced by the
        // filtered answer.
        assertTrue(texts.toString(), "Técnico de Enfermagem" in texts && "Vendedor Externo" !in texts)
    }

    /**
     * Two searches are seeded through the HTTP API. Deleting the first row must remove it on the
     * server and from the list.
     */
    @Test
    fun savedSearchesTabListsTheUsersSearchesAndDeletesOne() {
        val user = server.accounts.addUser("buscas.salvas@example.com", "segredo123", "Dora Lima")
        // The body has the shape the search screen posts: a name, a keyword, a profile id and
        // optional city and state ids.
        saveSearch(user, """{"name":"Vendas em São Paulo","keyword":"vendedor","profile":{"id":2},"cities":[9668],"states":[35]}""")
        saveSearch(user, """{"name":"Estágio em marketing","keyword":"marketing","profile":{"id":3}}""")
        val home = openMyJobs("buscas.salvas@example.com")

        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.saved_searches)
        val texts = shown(list)
        assertTrue(texts.toString(), texts.containsAll(listOf("Vendas em São Paulo", "Estágio em marketing")))
        // Without a name, deleteSearch taps the first row, which here is the first search saved.
        deleteSearch(home)

        // The path filter matches by prefix. single() with DELETE requires exactly one deletion
        // request.
        val deleted = server.requests("bff-candidate-experience/v1/saved-search/").single { it.method() == "DELETE" }
        // The server keeps each posted body under searchConfiguration, so the name is read from
        // there.
        assertEquals(listOf("Estágio em marketing"), user.savedSearches.map { it.getAsJsonObject("searchConfiguration").get("name").asString })
        // The second alternative accepts any path ending in a slash and digits, so /1 is only one
        // of the ids that pass.
        assertTrue(deleted.path(), deleted.path().endsWith("/1") || deleted.path().matches(Regex(".*/\\d+")))
        // The list is looked up again after deletion, so the rows reflect the adapter's new
        // contents.
        val after = shown(home.findViewById(R.id.saved_searches))
        assertTrue(after.toString(), after.contains("Estágio em marketing") && !after.contains("Vendas em São Paulo"))
    }

    /**
     * Here the saved search is created by the app itself from the search results, not seeded, so
     * saving and deleting run through the same screens.
     */
    @Test
    fun aSearchSavedFromTheResultsIsDeletedFromTheSavedSearches() {
        // searchTab signs the user in and returns home together with the search filter it shows;
        // both are needed by Home.search.
        val (home, filter) = Home.searchTab("buscas.resultados@example.com")
        Home.search(home, filter, "Desenvolvedor Android")
        home.findViewById<View>(R.id.job_search_save).performClick()
        // waitFor spins until the save's confirmation text is shown, so the request has completed
        // before the tab switch.
        waitFor { "Busca salva" in shown(home.window.decorView) }
        home.findViewById<View>(R.id.action_saved_ads).performClick()
        idle(50)
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()

        deleteSearch(home)

        // The account is looked up by e-mail because this test never received it from addUser.
        assertTrue(server.accounts.find("buscas.resultados@example.com")!!.savedSearches.isEmpty())
        val after = shown(home.window.decorView)
        // The success message is read from the app's own string resource, so its wording can
        // change without breaking the test.
        assertTrue(after.toString(), home.getString(R.string.msg_success_delete_search_job) in after)
    }

    /**
     * Two searches are saved through the results screen, and one is deleted by name. The deleted
     * search must not come back when the list is rebuilt.
     */
    @Test
    fun aSavedSearchDeletedFromTheListIsNotListedAgain() {
        val (home, filter) = Home.searchTab("buscas.duas@example.com")
        val user = server.accounts.find("buscas.duas@example.com")!!
        for (role in listOf("Apicultor", "Viveirista")) {
            Home.search(home, filter, role)
            home.findViewById<View>(R.id.job_search_save).performClick()
            // The wait needs both the server record naming this role and the confirmation on
            // screen, so the next search cannot start while this save is in flight.
            waitFor { user.savedSearches.any { role in it.toString() } && "Busca salva" in shown(home.window.decorView) }
            // Going back leaves the results, so the next loop pass searches again from the search
            // form.
            home.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        home.findViewById<View>(R.id.action_saved_ads).performClick()
        idle(50)
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.saved_searches)
        // itemCount counts the adapter's items, including rows not laid out, so exactly two
        // searches were loaded.
        assertEquals(2, list.adapter!!.itemCount)

        // tapRow picks the row by its text, so the deletion does not depend on row order.
        deleteSearch(home, "Viveirista")

        assertEquals(listOf("Apicultor"), user.savedSearches.map { it.getAsJsonObject("searchConfiguration").get("name").asString })
        val rows = home.findViewById<RecyclerView>(R.id.saved_searches)
        // The adapter is read again after deletion: its count must drop to one, not only the shown
        // texts.
        assertEquals(shown(rows).toString(), 1, rows.adapter!!.itemCount)
        assertTrue(shown(rows).toString(), "Apicultor" in shown(rows) && "Viveirista" !in shown(rows))
    }

    // The switch turns clickable once home's answer ("resume": the user's resume ids) sets UserSession.resumeId.
    @Test
    fun savedSearchSheetTurnsAutoApplyOnWithTheUsersResume() {
        // One saved search is seeded, so the sheet opens for the only row.
        val user = server.accounts.addUser("autoenvio@example.com", "segredo123", "Eva Rocha")
        saveSearch(user, """{"name":"Vendas em São Paulo","keyword":"vendedor","profile":{"id":2},"cities":[9668],"states":[35]}""")
        val home = openMyJobs("autoenvio@example.com")
        home.findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        idle()
        home.findViewById<RecyclerView>(R.id.saved_searches).getChildAt(0).performClick()
        idle()

        // Tapping a saved search opens this sheet, with the auto-apply switch and the delete
        // action.
        val sheet = allFragments(home.supportFragmentManager).filterIsInstance<AutoApplyBottomSheetFragment>().single()
        val switch = sheet.dialog!!.findViewById<View>(R.id.confirmSwitchAutoApply)
        // On failure, the message prints the sheet's texts, the session's resumeId and every home
        // request, to show why the switch stayed unclickable.
        assertTrue(shown(sheet.dialog!!.window!!.decorView).toString() + " resume=" + app.di.ServiceLocator.get(app.profile.model.UserSession::class.java).resumeId
            + " " + server.requests("home").map { it.path() + "?" + it.query() }, switch.isClickable)
        switch.performClick()
        idle()

        // Turning the switch on sends one PATCH for the saved search. Its JSON body is parsed to
        // check the autoApply part.
        val sent = server.requests("bff-candidate-experience/v1/saved-search/").single { it.method() == "PATCH" }.json().asJsonObject
        // The expected resume is the account's default one, which home's answer gave the session.
        val resumeId = user.defaultResume().get("resumeId").asLong
        // obj builds the JSON object from alternating keys and values, so this expects active true
        // and the resume id.
        assertEquals(obj("active", true, "resume", resumeId), sent.getAsJsonObject("autoApply"))
        // The server stores the same autoApply on the account's only saved search.
        assertEquals(obj("active", true, "resume", resumeId), user.savedSearches.single().getAsJsonObject("autoApply"))
        assertTrue(shown(sheet.dialog!!.window!!.decorView).contains("Autoenvio ativado"))
    }

    /**
     * Writes the apply straight into the account's map keyed by job id, so a second call for the
     * same job replaces the first. With no answers, the answers array is empty. sentDate is the
     * current time in seconds.
     */
    private fun apply(user: Account, job: Long, origin: String, vararg answers: Pair<String, String>) {
        val given = JsonArray().apply { answers.forEach { add(obj("question", it.first, "answer", it.second)) } }
        user.applies[job] = obj("jobAdId", job, "resumeId", user.defaultResume().get("resumeId"), "sentDate", System.currentTimeMillis() / 1000,
            "origin", origin, "answers", given, "presentationLetter", null)
    }

    /** Taps the first saved search (or the one showing [name]), its sheet's delete and the confirmation. */
    private fun deleteSearch(home: HomeActivity, name: String? = null) {
        // The list is looked up on each call, so rows rebuilt after earlier actions are used.
        val list = home.findViewById<RecyclerView>(R.id.saved_searches)
        if (name == null) list.getChildAt(0).performClick() else tapRow(list, name)
        idle()
        // single() requires exactly one auto-apply sheet, so a sheet left open from an earlier tap
        // fails here.
        val sheet = allFragments(home.supportFragmentManager).filterIsInstance<AutoApplyBottomSheetFragment>().single()
        sheet.dialog!!.findViewById<View>(R.id.deleteSavedSearch).performClick()
        idle()
        // The delete action opens a confirmation dialog. The deletion request only goes out after
        // its button is tapped.
        val confirm = allFragments(home.supportFragmentManager).filterIsInstance<DeleteSavedSearchDialog>().single()
        // requireView throws if the dialog has no view, which fails the test.
        confirm.requireView().findViewById<View>(R.id.delete_saved_search).performClick()
        idle()
    }

    /** Signs [email] in, lets home load and taps the bottom bar's "my jobs" item. */
    private fun openMyJobs(email: String): HomeActivity {
        // Home.open signs the e-mail in and returns home, whose data is then loaded by idle.
        val home = Home.open(email)
        idle()
        // This bottom-bar item switches home to the my-jobs tabs, which then load their lists.
        home.findViewById<View>(R.id.action_saved_ads).performClick()
        idle(50)
        return home
    }

    /** Saves a search for [user] as the search screen does, with the server's own request. */
    private fun saveSearch(user: Account, body: String) {
        // A fresh access token for the account authorizes the request, as a signed-in app would
        // send it.
        val token = server.accounts.issueTokens(user).get("access_token").asString
        val request = HttpRequest.newBuilder(URI.create(server.baseUrl() + "bff-candidate-experience/v1/saved-search"))
            .header("Authorization", "Bearer $token").header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        // The seed must be accepted with 201, or the test fails here rather than later on a
        // missing row.
        assertEquals(201, HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).statusCode())
    }

    companion object {
        /**
         * A getter, so each use reads TestBackend.server again instead of holding a copy.
         */
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
