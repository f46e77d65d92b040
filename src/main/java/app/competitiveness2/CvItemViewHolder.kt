/*
 * Holds a CV list row's divider and name views, looked up once per holder so each rebind skips the
 * search.
 */
package app.competitiveness2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R

class CvItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val divider: View = itemView.findViewById(R.id.item_cv_divider)

    @JvmField
    val name: TextView = itemView.findViewById(R.id.item_cv_name)
}
