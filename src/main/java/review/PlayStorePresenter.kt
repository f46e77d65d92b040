package review

import app.callback.BasePresenter
import app.review.ReviewSuccessFragment

/** Presenter of the review thank-you screen; the screen itself decides on the store review. */
class PlayStorePresenter : BasePresenter<ReviewSuccessFragment>()
