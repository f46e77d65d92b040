package review

import android.os.Bundle
import app.base.TransitionType
import app.callback.BasePresenter
import app.image.request.TextUtils2
import app.review.ReviewAppFragment
import app.review.ReviewSuccessFragment
import com.melratra.app.api.error.ResponseErrorException

/**
 * Presenter of the app feedback form: the form posts the rating through [repository]; a sent
 * review opens the thank-you screen, which offers the store review for ratings of 4 or more.
 */
class ReviewPresenter : BasePresenter<ReviewAppFragment>() {

    val repository = ReviewRepository()

    fun onReviewSent(shouldReviewOnStore: Boolean) {
        withView { fragment ->
            fragment.hideLoading()
            val args = Bundle()
            args.putBoolean("SHOULD_REVIEW_ON_STORE", shouldReviewOnStore)
            fragment.baseActivity.addFragmentDefault(ReviewSuccessFragment::class.java, args, TransitionType.NONE, true)
        }
    }

    /** The server's own message when it sent one, else the generic error. */
    fun onReviewError(error: Any?) {
        if (error is Throwable) logError(error)
        withView { fragment ->
            fragment.hideLoading()
            val message = (error as? ResponseErrorException)?.responseError?.errorMessage?.message
            if (message == null || TextUtils2.isBlank(message)) {
                fragment.baseActivity.showGenericErrorMessage()
            } else {
                fragment.showMessage(message)
            }
        }
    }
}
