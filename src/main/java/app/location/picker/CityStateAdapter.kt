/*
 * Shows a list of locations in a RecyclerView, one name per row. The caller fills locations
 * directly and sets listener and showAllCitiesOption. Each bound row reports its Location to the
 * listener when tapped. Position 0 may be relabelled as an "all cities" entry when it is a State.
 */
package app.location.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State

class CityStateAdapter : RecyclerView.Adapter<CityStateViewHolder>() {

    @JvmField
    var listener: OnLocationSelectedListener? = null
    /**
     * Used only for row 0, and only when that row holds a State.
     */
    @JvmField
    var showAllCitiesOption = false
    @JvmField
    val locations = ArrayList<Location>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityStateViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_city_state, parent, false)

        return CityStateViewHolder(view)
    }

    override fun onBindViewHolder(holder: CityStateViewHolder, position: Int) {
        val context = holder.itemView.context
        val location = locations[position]

        // For example, with [State, City] and the flag set, row 0 shows the all-cities text, but a
        // tap still passes the State.
        if (position == 0) {
            val text = if (showAllCitiesOption && location is State) {
                context.getString(R.string.location_selection_all_cities)
            } else {
                location.name
            }

            holder.cityStateName.text = text
        } else {
            holder.cityStateName.text = location.name
        }

        // The listener gets the Location captured at bind time, so the row reports whatever item
        // it was last bound to.
        holder.itemView.setOnClickListener {
            listener?.onLocationSelected(location)
        }
    }

    override fun getItemCount() =
            locations.size
}
