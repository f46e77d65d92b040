/*
 * Lists saved job searches as cards. Each card shows the search name, a pluralised count of jobs
 * found, the first city with its state, and an auto-apply switch. Tapping the name reaches the
 * title callback via DispatchingClickListener. Flipping the switch reaches the toggle callback via
 * AutoApplyToggleListener. The switch listener is removed while its state is restored from the
 * search, then attached again, so binding alone sends no request.
 */
package app.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.DispatchingClickListener
import app.benefits.AutoApplyLambda
import app.benefits.JobCardClickFunction
import app.databinding.SwitchCardBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.SearchJob

internal class SavedSearchesAdapter(
    private val searches: List<SearchJob>,
    private val onTitleClick: JobCardClickFunction,
    private val onAutoApplyToggle: AutoApplyLambda
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = searches.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as SavedSearchViewHolder
        searches[position].let { job ->
            with (hold.binding) {
                actionText.apply {
                    text = job.searchConfiguration.name
                    setOnClickListener(
                        DispatchingClickListener(2, onTitleClick, job)
                    )
                }
                // The count picks the plural form after conversion to Int and is also the format
                // argument; in English 1 picks the singular form and 12 the plural.
                job.totalJobAds?.let { totalFound ->
                    val formatted = hold.context.resources.getQuantityString(
                        R.plurals.jobs_found_description,
                        totalFound.toInt(),
                        totalFound
                    )
                    descriptionText.text = formatted
                }
                // Only the first city is shown, as name-uf: a city X in state Y reads "X-Y". The
                // emptiness check keeps index 0 in range.
                job.searchConfiguration.city?.takeIf { it.isNotEmpty() }?.let { list ->
                    val fullLocation = "${list[SavedSearchViewHolder.DefaultFlag].name}-${list[SavedSearchViewHolder.DefaultFlag].uf}"
                    titleText.text = fullLocation
                }
                // Clearing the listener first stops the isChecked changes below, or a listener
                // left on a recycled view, from sending a toggle request.
                melratraSwitch.setOnCheckedChangeListener(null)
                job.autoApply?.let {
                    melratraSwitch.apply {
                        if (it.active) {
                            isChecked = true
                            detailText.text = hold.context.getString(R.string.auto_apply_home_enable)

                        } else {
                            isChecked = false
                            detailText.text = hold.context.getString(R.string.auto_apply_home_disable)
                        }
                    }
                }
                // A new listener per bind ties the switch to this row's search and to this
                // holder's context for labels.
                melratraSwitch.setOnCheckedChangeListener(AutoApplyToggleListener(this, hold, onAutoApplyToggle, job))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: SwitchCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_saved_search_home,
            parent,
            false
        )
        return SavedSearchViewHolder(view, parent.context)
    }

    /**
     * The holder keeps the parent's context so bind can resolve strings and plurals.
     */
    internal class SavedSearchViewHolder(
        val binding: SwitchCardBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DefaultFlag = 0
        }
    }
}
