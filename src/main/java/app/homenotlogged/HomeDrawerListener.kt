package app.homenotlogged

import androidx.drawerlayout.widget.DrawerLayout
import com.melratra.app.feature.homenotlogged.view.HomeNotLoggedActivity

/**
 * The side menu of the not-logged home opens only from its menu icon (which unlocks it); once
 * closed it is locked again so a swipe does not open it.
 */
class HomeDrawerListener(private val activity: HomeNotLoggedActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(drawerView: android.view.View) {
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
