package app.competitiveness2

import android.view.View
import app.livesearch.LiveSearchParams
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.view.JobFilterFragment
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import com.skydoves.balloon.Balloon
import selection.options.RoleSource

/**
 * actionType 0 opens the live search, and any other value shows the easy-apply tooltip.
 */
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
                    RoleSource.instance,
                    LiveSearchParams(
                        fragment.binding.fourthInput.hint,
                        fragment.binding.fourthInput.text
                    )
                )
            }
            // Shows the easy-apply filter tooltip anchored to the clicked view
            else -> {
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                val context = fragment.requireContext()
                val builder = Balloon.a_2(context)
                builder.apply {
                    // Scaled by screen density, for example 4 becomes 12 px at density 3.
                    q = 4f * context.resources.displayMetrics.density
                    t = true
                    r = fragment.getString(R.string.title_ballow_filter_easy_apply)
                    b(10)
                    b = 0.5f
                    u = 14f
                    C = true
                    s = androidx.core.content.ContextCompat.b(fragment.requireContext(), R.color.white)
                    p = androidx.core.content.ContextCompat.b(fragment.requireContext(), R.color.tundora)
                    a(com.skydoves.balloon.BalloonAnimation.FADE)
                }
                // Built from the configured builder and shown relative to the clicked view.
                val balloon = Balloon(context, builder)
                balloon.l(view)
            }
        }
    }
}
