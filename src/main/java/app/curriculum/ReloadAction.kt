/*
 * Function object that reloads the given ProfileFragment when invoked.
 */
package app.curriculum

import com.melratra.app.feature.user.view.ProfileFragment

class ReloadAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.reload()
    }
}
