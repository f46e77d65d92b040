package app.base

import android.os.Bundle
import com.melratra.app.feature.planscreen.view.PlansScreenActivity

/**
 * A tab of the "My jobs" sections (saved jobs, saved searches): a BaseFragment whose layout is
 * given by getLayoutId, and which loads its data when loadData is called, which the sections host
 * does when the tab is shown.
 */
abstract class BaseFragment2 : BaseFragment<Any?>() {

    abstract fun getLayoutId(): Int

    override fun getLayoutResId(): Int = getLayoutId()

    /** Loads the tab's data; called when the tab is shown. */
    open fun loadData() {}

    /** Shows that the tab's data could not be loaded. */
    open fun showError() {}

    /** Opens the plans screen, telling it which screen the user came from. */
    fun openScreen(source: NavigationSource) {
        val extras = Bundle()
        extras.putSerializable("SCREEN", source)
        hostActivity?.startActivityWithFlags(PlansScreenActivity::class.java, false, extras)
    }
}
