package com.melratra.app.feature.home.view

import android.widget.TextView
import androidx.core.view.GravityCompat
import app.databinding.MainNavigationBinding
import app.benefits.HomeFragment
import app.competitiveness2.JobSectionsFragment
import br.com.melratra.app.vagas.empregos.R
import chat.MessagesFragment
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.user.view.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import start.AppTest
import start.Home
import start.Screens
import start.SignedIn
import start.TestBackend
import start.Views

/** Job D1: the signed-in home shows each bottom tab's screen and counts unread messages on its badge; the profile tab opens the settings drawer. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {

    private fun shown(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.home_container)

    private fun badge(home: HomeActivity) =
        home.findViewById<android.view.View>(R.id.action_messages).findViewById<TextView>(R.id.notifications_badge)?.text?.toString()

    @Test
    fun eachTabShowsItsScreenAndTheBadgeCountsUnreadMessages() {
        val server = TestBackend.server
        val intent = SignedIn.user("carla.dias.homeactivity@example.com")
        val account = server.accounts.find("carla.dias.homeactivity@example.com")
        server.resumes.notice(account, "Seu currículo foi visualizado por uma empresa.")
        server.resumes.notice(account, "Há novas vagas para o seu perfil.")

        val home = Home.open(intent)
        Screens.next(home) { shown(home) is HomeFragment && badge(home) != null }

        assertEquals(HomeFragment::class.java, shown(home)?.javaClass)
        // Every notice of the new account is unread: the welcome one and the two above.
        assertEquals(account.notices.size().toString(), badge(home))
        val tabs = listOf(
            R.id.action_search to JobFilterFragment::class.java,
            R.id.action_saved_ads to JobSectionsFragment::class.java,
            R.id.action_messages to MessagesFragment::class.java,
            R.id.action_profile to ProfileFragment::class.java,
            R.id.action_home to HomeFragment::class.java,
        )
        for ((tab, screen) in tabs) {
            home.findViewById<android.view.View>(tab).performClick()
            Screens.next(home) { screen.isInstance(shown(home)) }
            assertEquals(screen, shown(home)?.javaClass)
            // The tab's calls answer before the next tab is picked, as its screen finishes loading.
            Screens.settle()
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theProfileTabsMoreActionsIconOpensTheSettingsDrawer() {
        val home = Home.open("lia.campos.homeactivity@example.com")
        home.findViewById<android.view.View>(R.id.action_profile).performClick()
        Screens.next(home) { shown(home) is ProfileFragment }

        shown(home)!!.requireView().findViewById<android.view.View>(R.id.profile_more_actions).performClick()
        val drawer = (home.binding as MainNavigationBinding).drawerLayout
        // The drawer slides open as frames are drawn (Robolectric draws none): its scroll is run here.
        Views.waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }

        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    companion object {
        /** The backend starts before the Application, which reads its address. */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestBackend.server.clearRequests()
    }
}
