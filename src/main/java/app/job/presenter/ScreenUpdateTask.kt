/*
 * An Action that applies one UI update to the job detail presenter's fragment, picked by step.
 * Steps 0 and 1 hide the progress and clear the toolbar menu, and step 2 shows the questions link
 * with its click handler. Step 3 sets up the arrows between saved jobs from the presenter's
 * position and savedJobIds, and any other value asks the InAppReviewManager for a review on the
 * host activity. Steps 2 and 3 cast the view without a null check, so they need an attached
 * fragment, while the other steps skip a null view.
 */
package app.job.presenter

import android.view.View
import io.reactivex.functions.Action
import app.competitiveness2.JobDetailFragment
import app.competitiveness2.NextTipClickListener
import app.competitiveness2.PreviousTipClickListener
import app.di.ServiceLocator
import app.review2.InAppReviewManager
import app.ui.clicks.ClickDispatcher2
import br.com.melratra.app.vagas.empregos.R

class ScreenUpdateTask(
    private val owner: JobDetailPresenter,
    private val step: Int,
) : Action {
    override fun run() {
        when (step) {
                    0 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.hideProgress()
            }
        }
                    1 -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                jobDetailFragment.binding.toolbar.getMenu().clear()
            }
        }
                    2 -> {
            // The cast throws on a null view, while the binding check skips the whole update when
            // the binding is null.
            val jobDetailFragment = owner.view as JobDetailFragment
            val fragmentBinding = jobDetailFragment.binding
            if (fragmentBinding != null) {
                val titleText = fragmentBinding.titleText
                val linearLayout = fragmentBinding.actionsContainer
                // Removes every compound drawable from the title before the questions link is
                // shown.
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                linearLayout.setVisibility(View.VISIBLE)
                // Taps on the link go to ClickDispatcher2 with code 8 and this fragment.
                linearLayout.setOnClickListener(ClickDispatcher2(8, jobDetailFragment))
            }
        }
                    3 -> {
            val jobDetailFragment = owner.view as JobDetailFragment
            // Position is an index into savedJobIds, so the previous arrow is enabled from index 1
            // onward.
            val position: Int = owner.position
            val hasPrevious: Boolean = position > 0
            // A null savedJobIds counts as size 0. With 3 ids, position 0 enables only next,
            // position 1 enables both, and position 2 enables only previous. With null ids, next
            // stays off because position < -1 never holds.
            val savedJobIds = owner.savedJobIds
            // The arrows are enabled only where a neighbouring job exists
            val hasNext = position < (savedJobIds?.size ?: 0) - 1
            val fragmentBinding = jobDetailFragment.binding
            fragmentBinding.tagsContainer.setVisibility(View.VISIBLE)
            // shareButton is the next arrow (job_ad_next); enabling it swaps in the dark icon and
            // a NextTipClickListener.
            if (hasNext) {
                fragmentBinding.shareButton.setImageResource(R.drawable.ic_keyboard_arrow_right)
                fragmentBinding.shareButton.setEnabled(true)
                fragmentBinding.shareButton.setOnClickListener(
                    NextTipClickListener(
                        jobDetailFragment,
                        0
                    )
                )
            } else {
                // The disabled state uses the grey icon. A listener set on an earlier run is not
                // removed, but the disabled button does not perform clicks.
                fragmentBinding.shareButton.setImageResource(R.drawable.ic_keyboard_arrow_right_grey)
                fragmentBinding.shareButton.setEnabled(false)
            }
            // favoriteButton is the previous arrow (job_ad_prev) and is handled like the next
            // arrow, but with a PreviousTipClickListener.
            if (hasPrevious) {
                fragmentBinding.favoriteButton.setImageResource(R.drawable.ic_keyboard_arrow_left)
                fragmentBinding.favoriteButton.setEnabled(true)
                fragmentBinding.favoriteButton.setOnClickListener(
                    PreviousTipClickListener(
                        jobDetailFragment,
                        1
                    )
                )
            } else {
                fragmentBinding.favoriteButton.setImageResource(R.drawable.ic_keyboard_arrow_left_grey)
                fragmentBinding.favoriteButton.setEnabled(false)
            }
        }
                    else -> {
            val jobDetailFragment: JobDetailFragment? = owner.view
            if (jobDetailFragment != null) {
                // The review manager is fetched only when a view is present.
                val inAppReviewManager = ServiceLocator.get(
                    InAppReviewManager::class.java
                ) as InAppReviewManager
                val hostActivity = jobDetailFragment.hostActivity
                inAppReviewManager.requestReview(hostActivity)
            }
        }
                }
    }
}

/* The job detail's views (layout fragment_job_detail) under the names this task uses. */

/** The "questions" link shown when the job has questions. */
private val app.databinding.JobDetailBinding.actionsContainer: android.view.View
    get() = root.findViewById(br.com.melratra.app.vagas.empregos.R.id.linkQuestion)

/** The bar with the arrows between saved jobs. */
private val app.databinding.JobDetailBinding.tagsContainer: android.view.View
    get() = root.findViewById(br.com.melratra.app.vagas.empregos.R.id.jobSkipLayout)

/** The arrow to the next saved job. */
private val app.databinding.JobDetailBinding.shareButton: android.widget.ImageButton
    get() = root.findViewById(br.com.melratra.app.vagas.empregos.R.id.job_ad_next)

/** The arrow to the previous saved job. */
private val app.databinding.JobDetailBinding.favoriteButton: android.widget.ImageButton
    get() = root.findViewById(br.com.melratra.app.vagas.empregos.R.id.job_ad_prev)
