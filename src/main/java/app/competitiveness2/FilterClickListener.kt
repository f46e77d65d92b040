/*
 * Handles clicks on the job filter screen for one of two actions, chosen when the listener is
 * built. Action 0 opens the role live search, seeded with the hint and the current text of the
 * fragment's fourth input. Any other value shows a tooltip about the easy-apply filter below the
 * clicked view.
 */
package app.competitiveness2

import android.view.View
import app.livesearch.LiveSearchParams
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.skydoves.balloon.Balloon
import selection.options.RoleSource

class FilterClickListener(
    private val fragment: JobFilterFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            // Opens the live search with the current input text and hint
            0 -> {
                LiveSearchActivity.LiveSearchIntents.startSearchDefault(
                    fragment,
                    RoleSource,
                    LiveSearchParams(
                        fragment.binding.fourthInput.getHint(),
                        fragment.binding.fourthInput.getText()
                    )
                )
            }
            // Shows the easy-apply filter tooltip anchored to the clicked view
            else -> {
                val context = fragment.requireContext()
                // A new balloon is built and styled on every click, rather than being kept between
                // clicks.
                val builder = Balloon.Builder(context)
                builder.apply {
                    // This converts 4dp to pixels; at a density of 2.0 the radius is 8f.
                    cornerRadius = 4f * context.resources.displayMetrics.density
                    isVisibleArrow = true
                    text = fragment.getString(R.string.title_ballow_filter_easy_apply)
                    setArrowSize(10)
                    // 0.5f places the arrow at the middle of the balloon's edge.
                    arrowPosition = 0.5f
                    textSize = 14f
                    // Tapping the tooltip closes it; there is no other action attached to it.
                    dismissWhenClicked = true
                    textColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.white)
                    backgroundColor = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.tundora)
                    setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.FADE)
                }
                // Built from the configured builder and shown below the clicked view.
                val balloon = builder.build()
                balloon.showAlignBottom(view)
            }
        }
    }
}
