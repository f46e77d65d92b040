/*
 * Handles the rank-position reply. Errors, no position, or a position that matches neither rule
 * lead to the controller's count-based post-apply modal; otherwise the first position opens a
 * BigLeap or Top20 dialog, with the position and screen passed as arguments.
 */
package app.apply

import android.os.Bundle
import app.base.BaseActivity
import app.base.NavigationSource
import app.dialogs.BigLeapDialogFragment
import app.dialogs.Top20HighlightDialog
import com.melratra.app.feature.ranking.domain.RankPositionResponse

class RankPositionHandler(
    private val controller: PostApplyController,
    private val activity: BaseActivity,
    private val screen: NavigationSource
) : (RankPositionResponse) -> Unit {

    override fun invoke(response: RankPositionResponse) {
        // Ends the loading shown by PostApplyController.fetchRankPosition before any dialog opens.
        activity.hideLoading()

        val error = response.errors.isNotEmpty()

        if (error) {
            controller.showPostApplyModal(activity, screen)

        } else {
            // Only the first position is used. With no positions and no errors, the count-based
            // modal is shown.
            val position = response.positions.getOrNull(0)

            if (position != null) {
                val diff =
                    position.nonPayingPosition - position.payingPosition

                // BigLeap is checked first, so it wins even for a top-20 position. E.g. paying 15
                // and non-paying 130 gives diff 115, so BigLeap; paying 15 and non-paying 60 gives
                // diff 45, so Top20; paying 50 and non-paying 100 gives diff 50, so the modal.
                if (diff >= 100) {
                    val bundle = Bundle()
                    // Both dialogs get the same argument keys, cv-ranking-position and screen.
                    bundle.putParcelable("cv-ranking-position", position)
                    bundle.putSerializable("screen", screen)
                    val dialog = BigLeapDialogFragment()
                    dialog.arguments = bundle
                    activity.showDialogFragment(
                        dialog,
                        null as android.os.Bundle?
                    )

                } else if (position.payingPosition <= 20) {
                    val bundle = Bundle()
                    bundle.putParcelable("cv-ranking-position", position)
                    bundle.putSerializable("screen", screen)
                    val dialog = Top20HighlightDialog()
                    dialog.arguments = bundle
                    activity.showDialogFragment(
                        dialog,
                        null as android.os.Bundle?
                    )

                } else {
                    controller.showPostApplyModal(activity, screen)
                }
            } else {
                controller.showPostApplyModal(activity, screen)
            }
        }
    }
}
