package start

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.di.ServiceLocator
import app.profile.model.SessionStatus
import app.profile.model.UserSession
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** The signed-in home, as a user goes on from it: its bottom tabs and its drawer. */
object Home {
    /** The home screen [intent] (what sign-in opened) starts. */
    fun open(intent: Intent?): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()

    /** The home screen [email] reaches by signing in (see [SignedIn.user]). */
    fun open(email: String): HomeActivity = open(SignedIn.user(email))

    /** Home after [email] signs in and picks bottom item [itemId], once the tab's fragment (tagged [tag]) is resumed and has loaded. */
    inline fun <reified T : Fragment> tab(email: String, itemId: Int, tag: String): Pair<HomeActivity, T> {
        val home = open(email)
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = itemId
        Views.waitFor { home.supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        Screens.settle()
        return home to home.supportFragmentManager.findFragmentByTag(tag) as T
    }

    /** Home after [email] signs in, on the search tab; the filter screen it shows. */
    fun searchTab(email: String) = tab<JobFilterFragment>(email, R.id.action_search, "JOB_SEARCH_ARRAY")

    /** Searches [role] from [home]'s search tab ([filter]) and waits for the results' count. */
    fun search(home: HomeActivity, filter: JobFilterFragment, role: String) {
        filter.binding.fourthInput.setInputText(role)
        filter.binding.submitButton.performClick()
        Views.waitFor { Views.shown(home.window.decorView).any { it.endsWith("para sua busca") } }
    }

    /** A home for [intent] that is closed once it has loaded the user's plan flags (the session turns ACTIVE). */
    fun loadPlan(intent: Intent) {
        val first = open(intent)
        Screens.next(first) { ServiceLocator.get(UserSession::class.java).status == SessionStatus.ACTIVE }
        first.finish()
    }

    /** A second home for [intent], after a first one loaded the user's plan flags: its drawer offers the plan's entries. */
    fun withPlan(intent: Intent): HomeActivity {
        loadPlan(intent)
        return open(intent)
    }

    /** Opens [home]'s drawer as the user does (the profile tab's more-actions icon), taps its row showing [label] and returns the screen that row starts (null once [done] holds). */
    fun fromDrawer(home: HomeActivity, label: String, done: () -> Boolean = { false }): Intent? {
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_profile
        Views.waitFor { home.supportFragmentManager.findFragmentByTag("PROFILE")?.isResumed == true }
        home.supportFragmentManager.findFragmentByTag("PROFILE")!!.requireView().findViewById<View>(R.id.profile_more_actions).performClick()
        ShadowLooper.idleMainLooper()
        Views.labelled(home.window.decorView, label).performClick()
        return Screens.next(home, done)
    }
}
