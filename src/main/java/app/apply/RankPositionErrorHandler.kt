/*
 * Any Throwable from the rank-position lookup falls back to the controller's count-based
 * post-apply modal, and the error itself is ignored.
 */
package app.apply

import app.base.BaseActivity
import app.base.NavigationSource

class RankPositionErrorHandler(
    private val controller: PostApplyController,
    private val activity: BaseActivity,
    private val screen: NavigationSource
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        controller.showPostApplyModal(activity, screen)
    }
}
