package app.toolbar

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Makes a screen's toolbar its action bar with the up arrow; the arrow acts as back.
 */
object ToolbarUtils {

    @JvmStatic
    fun setupToolbar(activity: Activity?, toolbar: Toolbar) {
        val appCompatActivity = activity as? AppCompatActivity ?: return
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { appCompatActivity.onBackPressed() }
    }

    // Other names the callers use for setupToolbar.
    @JvmStatic
    fun setup(activity: Activity?, toolbar: Toolbar) = setupToolbar(activity, toolbar)

    @JvmStatic
    fun setUpToolbar(activity: Activity?, toolbar: Toolbar) = setupToolbar(activity, toolbar)

    @JvmStatic
    fun setUpToolbarWithNavigation(activity: Activity?, toolbar: Toolbar) = setupToolbar(activity, toolbar)
}
