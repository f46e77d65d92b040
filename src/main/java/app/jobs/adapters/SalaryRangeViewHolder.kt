package app.jobs.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R

/** One salary range row (layout item_salary_range): its label and the divider under it. */
class SalaryRangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val nameView: TextView = view.findViewById(R.id.item_salary_range_name)
    val divider: View = view.findViewById(R.id.item_salary_range_divider)
}
