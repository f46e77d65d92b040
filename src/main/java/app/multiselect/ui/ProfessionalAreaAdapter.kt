/*
 * Lists professional areas as cards, each showing how many items are selected under it, and caps
 * the combined selection at three unless unlimitedSelection is set. setItems supplies the areas
 * and a map from each area to its SelectionStatus. Every bind sums the map's totalItemsSelected
 * values to decide whether the cap is hit. At the cap, areas without a map entry are drawn
 * inactive and onLimitExceeded runs. Clicks go to a DispatchClickListener built from the adapter
 * and the area.
 */
package app.multiselect.ui

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.DispatchClickListener
import app.curriculum.SelectableItem
import app.curriculum.SelectionStatus
import app.databinding.RelativeCardBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.SelectProfessionalAreaActivity
import app.text.links.gone
import app.text.links.visible

class ProfessionalAreaAdapter(
    listener: SelectProfessionalAreaActivity,
    private val onLimitExceeded: () -> Unit,
    private val unlimitedSelection: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Typed as OnProfessionalAreaChangedListener, so the activity passed in must implement that
     * interface.
     */
    val listener: OnProfessionalAreaChangedListener = listener
    private val items = ArrayList<SelectableItem<*>>()
    /**
     * setItems replaces this with the caller's own map, so changes the caller later makes to that
     * map appear on the next bind.
     */
    private var selectionCounts = mutableMapOf<SelectableItem<*>, SelectionStatus>()

    private val maxSelections = 3

    override fun getItemCount(): Int = items.size

    /**
     * Each position has its own view type, so holders are only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ProfessionalAreaViewHolder

        val data = items[position]
        val professionalAreaName = data.getDisplayName()
        holder.labelView.text = professionalAreaName

        var isLimitReached = false
        val status = selectionCounts[data]

        if (!unlimitedSelection) {
            // Sums the selected items of all areas, stopping once the limit is reached
            val selected = selectionCounts.values.fold(0) { acc, v ->
                when {
                    acc >= maxSelections -> return@fold acc
                    else -> acc + v.totalItemsSelected
                }
            }

            // For example, totals of 2, 2 and 1 give 2, then 4, and then the fold stops adding. So
            // selected is 4 and the cap of 3 is reached. Totals of 1 and 1 give 2, which is below
            // the cap. The order follows the map's iteration.
            isLimitReached = selected >= maxSelections
        }

        val tag = holder.currentAreasTagView
        // The tag and the active look are reset first, so each branch below only changes what
        // differs. When no branch matches, the card stays active without a tag.
        tag.gone()
        holder.updateState(true)

        when {
            // At the limit, enabled areas keep their count and stay active. Areas with no entry
            // are greyed out and trigger onLimitExceeded on each bind. Disabled entries keep the
            // default look: active with no tag.
            isLimitReached -> {
                status?.let {
                    if (it.enabled) with(tag) {
                        tag.visible()
                        tag.text = it.totalItemsSelected.toString()

                        holder.updateState(true)
                    }
                } ?: run {
                    if (status == null) {
                        // This runs once for each such card that is bound, so it can fire several
                        // times in one pass over the list.
                        onLimitExceeded()
                        holder.updateState(false)
                    }
                }
            }
            // Below the cap, only enabled entries show their count.
            status?.enabled == true -> with(tag) {
                tag.visible()
                tag.text = status.totalItemsSelected.toString()

                holder.updateState(true)
            }
        }

        holder.itemView.setOnClickListener(
            DispatchClickListener(14, this, data)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProfessionalAreaViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_professional_area,
                parent, false
            ) as RelativeCardBinding
        )

    fun setItems(
        newlist: ArrayList<SelectableItem<*>>,
        selectionCounts: MutableMap<SelectableItem<*>, SelectionStatus>
    ) {
        this.selectionCounts = selectionCounts

        items.run {
            clear()
            addAll(newlist)
        }

        // Rebinds every card, which works out the cap again from the new map.
        this@ProfessionalAreaAdapter.notifyDataSetChanged()
    }

    fun interface OnProfessionalAreaChangedListener {
        fun onAreaChanged(name: String, item: SelectableItem<*>)
    }

    inner class ProfessionalAreaViewHolder internal constructor(private val binding: RelativeCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val currentAreasTagView = binding.detailText
        val labelView = binding.titleText

        /**
         * true gives dark text and icon, and the card is clickable and enabled. false gives light
         * text and a pale icon, and the card is neither clickable nor enabled, so a touch does not
         * reach the click listener set in onBindViewHolder. The icon is tinted with SRC_IN, which
         * keeps its shape and replaces its colour.
         */
        fun updateState(boolean: Boolean) {
            if (boolean) {
                labelView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.tundora
                    )
                )

                binding.iconImage.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.tundora
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                labelView.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.light_text
                    )
                )

                binding.iconImage.setColorFilter(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.gainsboro
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            }

            itemView.isClickable = boolean
            itemView.isEnabled = boolean
        }
    }
}
