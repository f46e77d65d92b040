/*
 * Thank-you screen shown after a review is sent. It reads SHOULD_REVIEW_ON_STORE from its
 * arguments, which must be present because requireArguments throws otherwise. The flag goes
 * through the presenter back to showStoreReview, which shows or hides the store button row. The
 * first and second buttons, and by default the third, all pop this screen off the back stack.
 */
package app.review

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.ThreeButtonsBinding
import br.com.melratra.app.vagas.empregos.R
import app.text.links.gone
import app.text.links.visible
import app.ui.clicks.ClickDispatcher4
import review.PlayStorePresenter

class ReviewSuccessFragment : BaseFragment<PlayStorePresenter>() {

    private lateinit var binding: ThreeButtonsBinding

    override fun getLayoutResId(): Int {
        return R.layout.fragment_review_success
    }

    override fun createViewModel(): PlayStorePresenter {
        return PlayStorePresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ThreeButtonsBinding.bind(view)
        // This is the default close action; showStoreReview may replace it with the store action
        // when the prompt is shown.
        binding.thirdButton.setOnClickListener { closeEvent() }
        binding.firstButton.setOnClickListener {
            closeEvent()
        }
        binding.secondButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // A missing key reads as false, so the store row is hidden.
        val shouldReviewOnStore = requireArguments().getBoolean(SHOULD_REVIEW_ON_STORE)
        presenter.withView { it.showStoreReview(shouldReviewOnStore) }
    }

    /**
     * With a rating of 4 or more the store block (goToStoreContainer) invites the user to rate the
     * app on the store, whose button (openPlayStore) opens it through ClickDispatcher4 23; otherwise
     * the block is hidden.
     */
    fun showStoreReview(shouldReviewOnStore: Boolean) {
        if (shouldReviewOnStore) {
            binding.buttonsLayout.visible()
            binding.thirdButton.setOnClickListener(ClickDispatcher4(23, this))
        } else {
            binding.buttonsLayout.gone()
        }
    }

    private fun closeEvent() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val SHOULD_REVIEW_ON_STORE = "SHOULD_REVIEW_ON_STORE"
    }
}
