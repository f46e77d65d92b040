/*
 * Mode 0 opens the home activity's feedback dialog. Any other mode records the feedback click
 * through two analytics calls and opens the review screen.
 */
package app.home.menu

import com.melratra.app.feature.review.view.ReviewActivity

class FeedbackAction(
    private val presenter: HomePresenter2,
    private val mode: Int
) : io.reactivex.functions.Action {

    override fun run() {
        when (mode) {
            0 -> {
                presenter.view.openFeedbackDialog()
            }
            else -> {
                presenter.trackEvent("ct_App_Feedback")
                presenter.getEventsRepository().trackEvents("menu-configuracoes", "clique:avaliacao-sugestao", null)
                presenter.view.startActivityClass(ReviewActivity::class.java, false)
            }
        }
    }
}
