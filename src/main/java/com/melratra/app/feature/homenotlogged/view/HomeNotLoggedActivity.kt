/*
 * Hosts the logged-out home screen inside a drawer layout. onCreate binds the layout as a
 * DrawerBinding and adds HomeNotLoggedFragment only on a fresh start. openNavigationMenu records
 * an analytics event, then unlocks and opens the drawer. refreshDrawer and openNavigationMenu use
 * the lateinit binding, so calling them before onCreate sets it throws.
 */
package com.melratra.app.feature.homenotlogged.view

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import app.base.BaseActivity
import app.base.TransitionType
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import app.databinding.DrawerBinding
import app.homenotlogged.HomeNotLoggedFragment
import app.di.ServiceLocator

class HomeNotLoggedActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    override fun getContainerId(): Int? = R.id.fragment_container
    /**
     * The events repository is fetched from the service locator on first use, not when the
     * activity is built.
     */
    private val eventsRepositoryLazy = lazy { ServiceLocator.get(EventsRepository::class.java) }

    lateinit var binding: DrawerBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_home_not_logged
    }

    fun getEventsRepository(): EventsRepository = eventsRepositoryLazy.value

    /** Redraws the side menu's entries. */
    fun refreshDrawer() {
        // Does nothing when the menu list has no adapter.
        binding.menuList.adapter?.notifyDataSetChanged()
    }

    fun openNavigationMenu(
    ) {
        getEventsRepository().trackEvents(
            "menu_deslogado", "clique:abrir-menu"
        )
        // The lock mode is set to unlocked before open() runs, and nothing here locks it again.
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED
        )
        binding.drawerLayout.open()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the base class's binding is not a DrawerBinding.
        binding = getBinding() as DrawerBinding
        // When the activity is restored, the fragment manager restores the fragment, so adding it
        // again here would duplicate it.
        if (savedInstanceState == null) {
            addFragmentDefault(
                HomeNotLoggedFragment::class.java, null, TransitionType.NONE, false
            )
        }
    }
}
