/*
 * Screen where the user rates the app and writes feedback. onViewCreated binds the layout and
 * titles the toolbar by whether a star count came in the arguments. It also routes both the submit
 * button and the keyboard Done action to submitReview, and pre-sets the rating. submitReview posts
 * the rating and text through the presenter's repository and hands success or failure back to the
 * presenter.
 */
package app.review

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import app.base.BaseFragment
import app.databinding.ToolbarRatingBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.review.domain.NewReviewPayload
import review.ReviewPresenter

class ReviewAppFragment : BaseFragment<ReviewPresenter>() {

    private lateinit var binding: ToolbarRatingBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_review_app
    }

    override fun createViewModel(): ReviewPresenter {
        return ReviewPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ToolbarRatingBinding.bind(view)

        val titleToolbar = getTitleRes()
        binding.also {
            with(it.reviewAppToolbar) {
                setTitle(titleToolbar)
                setupToolbar(it.reviewAppToolbar, titleToolbar)
            }
        }

        binding.customInput.inputContentEditText?.also {
            with(it) {
                imeOptions = EditorInfo.IME_ACTION_DONE
                setRawInputType(InputType.TYPE_CLASS_TEXT)
                setOnEditorActionListener(EditorActionListener(this@ReviewAppFragment))
            }
        }
        binding.submitButton.setOnClickListener { submitReview() }

        changeStarRatingFromHomeBtn()
    }

    private fun changeStarRatingFromHomeBtn() {
        // A missing arguments bundle and a stored 0 both count as no preset, so the bar stays as
        // laid out. For example, stars_key 5 sets five stars.
        if ((if (arguments != null) requireArguments().getInt(STAR_RATING_KEY, 0) else 0) != 0) {
            binding.ratingBar.setRating(requireArguments().getInt(STAR_RATING_KEY))
        }
    }

    private fun getTitleRes(): Int {
        // Uses the same check as the preset: a nonzero star count picks the rate-us title,
        // otherwise the suggestion title.
        return if ((if (arguments != null) requireArguments().getInt(STAR_RATING_KEY, 0) else 0) != 0) {
            R.string.review_title_rate_us
        } else {
            R.string.review_suggestion
        }
    }

    fun submitReview() {
        // The event is tracked on every call, even when the rating check below stops the send.
        AnalyticsManager.track(Event.create("ct_Send_Feedback"))
        val message = binding.customInput.getText()
        val currentRating = binding.ratingBar.getCurrentRating()
        // Sets the threshold for the store prompt: a rating of 4 or 5 passes true to onReviewSent,
        // and 3 passes false.
        val shouldReviewOnStore = currentRating >= 4
        // Zero means no star was chosen, so nothing is sent and the view shows the rating error.
        if (currentRating > 0) {
            presenter.withView { it.showLoading() }
            val repository = presenter.repository
            val request = repository.endpoint
                .newReview(NewReviewPayload(currentRating, message))
                .setRepository(repository)
                .schedule()
            presenter.subscribe(
                request,
                { presenter.onReviewSent(shouldReviewOnStore) },
                { presenter.onReviewError(it) }
            )
        } else {
            presenter.withView { it.showRatingRequired() }
        }
    }

    /** The form was sent without a rating. */
    fun showRatingRequired() {
        showMessage(getString(R.string.rating_not_selected_error))
    }

    companion object {
        private const val STAR_RATING_KEY = "stars_key"
    }
}
