package app.benefits

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.databinding.MainNavigationBinding
import com.melratra.app.feature.home.view.HomeActivity

/**
 * Whenever the drawer closes, the home drawer is locked closed. It stays locked until the lock mode is
 * changed elsewhere.
 */
class DrawerLockListener(private val activity: HomeActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerClosed(drawerView: View) {
        // Keep the drawer locked closed
        (activity.binding as MainNavigationBinding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }
}
