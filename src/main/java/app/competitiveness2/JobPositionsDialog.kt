/*
 * A dialog that lists a job ad's position cities. It reads a list of Position from the "JOB_ID"
 * argument and backs the RecyclerView with an inline adapter, one row per position. Each row shows
 * the city and state, plus the count when there is more than one opening.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.Position

/** Lists the cities of a job ad's positions, handed in under "JOB_ID" as a List<Position>. */
class JobPositionsDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_job_ad_positions, container, false)
        // If the argument is missing or not a list, the safe cast falls back to an empty list;
        // filterIsInstance then drops any element that is not a Position.
        val positions = (arguments?.getSerializable("JOB_ID") as? List<*>).orEmpty().filterIsInstance<Position>()
        root.findViewById<View>(R.id.job_ad_positions_close).setOnClickListener { dismiss() }
        root.findViewById<RecyclerView>(R.id.job_ad_positions_list).adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = positions.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_position_item, parent, false)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = positions[position]
                // A null city or state is skipped. For example, "Campinas" and "SP" give "Campinas
                // - SP", a state alone gives "SP", and both null give an empty label.
                val place = listOfNotNull(item.city, item.state).joinToString(" - ")
                // A quantity of 3 gives "Campinas - SP (3)"; a quantity of 1 or less shows the
                // place alone.
                holder.itemView.findViewById<TextView>(R.id.position_item_label).text =
                    if (item.quantity > 1) "$place (${item.quantity})" else place
            }
        }
        return root
    }
}
