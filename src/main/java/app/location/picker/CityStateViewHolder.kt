/*
 * Holds the views of one item_city_state row, looked up once by id: the name TextView and a
 * divider.
 */
package app.location.picker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R

class CityStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val divider: View = itemView.findViewById(R.id.item_city_state_divider)
    val cityStateName: TextView = itemView.findViewById(R.id.item_city_state_name)
}
