/*
 * Handles menu selections on the home screen's bottom navigation bar, running before the bar's own
 * item-selected listener. It reads that listener from a private field and returns early when none
 * is set. Otherwise it clears the host activity's back stack, refreshes the presenter's message
 * counter, tracks an analytics event and shows the fragment for the chosen item. It then records
 * lastVisibleTag and hands the item to the bar's listener, returning false.
 */
package navigation

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.FragmentManager
import app.base.TransitionType
import br.com.melratra.app.vagas.empregos.R
import chat.MessagesFragment
import com.melratra.app.analytics.Event
import com.melratra.app.api.observable.ObservableActions
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.user.view.ProfileFragment
import app.home.menu.DeeplinkRouteArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import app.benefits.HomeFragment
import app.competitiveness2.JobSectionsFragment
import app.home.menu.ErrorHandler
import app.home.menu.HomePresenter2
import app.home.menu.NotificationTimeHandler

class NavigationItemListener(
    view: BottomNavigationView
) : MenuBuilder.Callback {
    /**
     * Typed as NavigationBarView because the private listener field is looked up on that class.
     */
    val navigationView: NavigationBarView = view

    /**
     * Menu mode changes need no handling here.
     */
    override fun onMenuModeChange(menu: MenuBuilder) { /* no-op */
    }

    /**
     * When the bar has no item-selected listener, nothing else in this method runs and the
     * selection gets no fragment change.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        // The bar keeps its item listener private; it is read the way the bar's own menu callback reads it.
        val listener = NavigationBarView::class.java.getDeclaredField("selectedListener")
            .apply { isAccessible = true }.get(navigationView) as NavigationBarView.OnItemSelectedListener?
        if (listener != null) {
            // The bar is HomeActivity's; any other host throws ClassCastException here.
            val target = navigationView.context as HomeActivity

            with(target) {
                // Clear the back stack before switching tabs
                val fragmentManager = supportFragmentManager
                // This guard is needed because getBackStackEntryAt(0) would throw on an empty
                // stack. Popping the first entry inclusively removes every entry: a stack of three
                // becomes empty.
                if (fragmentManager.backStackEntryCount != 0) {
                    fragmentManager.popBackStack(
                        fragmentManager.getBackStackEntryAt(0).id,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                    // Runs the queued pop right away, so the stack is already empty before the
                    // tab's fragment is added below.
                    fragmentManager.executePendingTransactions()
                }

                // This cast throws if the presenter is another type. The message counter runs on
                // every item selection, with handlers built on the presenter.
                val homePresenter = presenter as HomePresenter2
                homePresenter.messageCounter.execute(
                    NotificationTimeHandler(homePresenter),
                    ErrorHandler(homePresenter)
                )

                when (item.itemId) {
                    R.id.action_home -> {

                        trackEvent(Event.create("ct_Home_Footer"))

                        // Home reuses its stored screen. The first selection adds HomeFragment and
                        // keeps the result in currentScreen, and later selections commit that
                        // stored screen again.
                        val screen = currentScreen
                        if (screen == null) {
                            currentScreen = addFragment(
                                HomeFragment::class.java,
                                null,
                                TransitionType.NONE,
                                false,
                                "HOME"
                            )
                        } else {
                            commitFragment(screen)
                        }
                    }

                    R.id.action_messages -> {

                        trackEvent(Event.create("ct_Chats_Footer"))

                        addFragment(
                            MessagesFragment::class.java,
                            null,
                            TransitionType.NONE,
                            false,
                            "MESSAGES"
                        )
                    }

                    R.id.action_profile -> {
                        // Nullable because intent extras are nullable. With no extras, an empty
                        // bundle goes to the profile fragment.
                        var bundle: Bundle? = Bundle()
                        if (currentIntent.extras != null) {
                            // The intent's current extras go to the profile fragment, and the
                            // intent's extras are then replaced by args built for "RESUME_VIEW".
                            bundle = currentIntent.extras
                            currentIntent.replaceExtras(
                                ProfileFragment.DeeplinkRouteArgs.buildArgs(
                                    "RESUME_VIEW"
                                )
                            )
                        }
                        trackEvent(Event.create("ct_Profile_Footer"))

                        addFragment(
                            ProfileFragment::class.java,
                            bundle,
                            TransitionType.NONE,
                            false,
                            "PROFILE"
                        )
                    }

                    R.id.action_saved_ads -> {
                        val bundle = Bundle()
                        // This is a one-shot flag. It is reset here, so only this selection passes
                        // OPEN_APPLIES_TAB.
                        if (openAppliesTab) {
                            bundle.putBoolean("OPEN_APPLIES_TAB", true)
                            openAppliesTab = false
                        }
                        trackEvent(Event.create("ct_My_Jobs_Footer"))

                        addFragment(
                            JobSectionsFragment::class.java,
                            bundle,
                            TransitionType.NONE,
                            false,
                            "SAVED_JOBS"
                        )
                    }

                    R.id.action_search -> {

                        trackEvent(Event.create("ct_Search_Footer"))

                        addFragment(
                            JobFilterFragment::class.java,
                            null,
                            TransitionType.NONE,
                            false,
                            "JOB_SEARCH_ARRAY"
                        )
                    }
                }
                // Set for every item, including ids matching no branch above.
                lastVisibleTag = visibleFragmentTag
                // Forwarding keeps the bar's own selection handling.
                listener.onNavigationItemSelected(item)
            }
        }
        // Returned whatever branch ran.
        return false
    }
}
