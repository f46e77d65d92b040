/*
 * Routes profile clicks by code. Code 0 resets navigation and opens the home tab, only when the
 * host activity is a HomeActivity. Code 1 opens the interest editor, and any other code opens the
 * experience editor for the fragment's curriculum.
 */
package app.curriculum

import android.view.View
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.user.view.ProfileFragment

class ProfileClickListener(
    val fragment: ProfileFragment,
    val code: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val baseActivity = fragment.baseActivity
                if (baseActivity is HomeActivity) {
                    baseActivity.resetNavigation()
                    baseActivity.openHomeTab()
                }
            }
            1 ->
                fragment.openInterestEditor()
            else ->
                fragment.openExperienceOrAdd(fragment.curriculum)
        }
    }
}
