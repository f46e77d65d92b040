package com.melratra.app.feature.showcompany.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ServiceLocator
import app.profile.model.UserSession
import br.com.melratra.app.vagas.empregos.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.AppTest
import start.Home
import start.SignedIn
import start.TestBackend
import start.Views.shown
import start.Views.tapRow
import start.Views.waitFor

/**
 * Job D7: the company list (no screen of the app starts it, so the test opens it as Android would):
 * the companies that found the user's resume, and a tap on one opens that company's jobs.
 */
@RunWith(RobolectricTestRunner::class)
class ShowCompanyActivityTest : AppTest() {

    @Test
    fun listsTheCompaniesThatFoundTheResumeAndOpensTheJobsOfOne() {
        val home = SignedIn.user("rita.moura.companies@example.com")
        val user = server.accounts.find("rita.moura.companies@example.com")
        server.cvViews.found(user, "Codeira Tecnologia", false, "https://codeira.example", 12, "Tecnologia")
        server.cvViews.found(user, "Banco Sigiloso", true, null, 9, "Finanças")

        // The home the sign-in opens learns the user's resume, whose finds the list shows.
        Home.open(home)
        waitFor { ServiceLocator.get(UserSession::class.java).resumeId != null }
        val screen = Robolectric.buildActivity(ShowCompanyActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvCompanies)
        waitFor { list.childCount == 2 }

        assertEquals("2 empresas estão com seu currículo no radar", screen.findViewById<TextView>(R.id.txvTotalCompanyTitle).text.toString())
        assertEquals(setOf("Codeira Tecnologia", "Empresa confidencial"), shown(list).toSet())
        tapRow(list, "Codeira Tecnologia")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(JobsCompanyActivity::class.java.name, next.component?.className)
        assertEquals("Codeira Tecnologia", next.getStringExtra("companyName"))
    }

    companion object {
        val server get() = TestBackend.server

        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = server.clearRequests()
    }
}
