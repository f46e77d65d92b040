/*
 * Shows salary ranges as a list of rows, bolds the row whose id equals selectedId and passes taps
 * to listener. Callers fill salaryRanges and set selectedId. onCreateViewHolder records the
 * layout's default typeface so that onBindViewHolder can restore it on recycled rows.
 */
package app.jobs.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.request.nunitoBold
import app.text.links.gone
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.SalaryRange

internal class SalaryRangeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val salaryRanges = ArrayList<SalaryRange>()
    var selectedId: Long = -1
    var listener: SalaryRangeListener? = null
    private var regularTypeface: Typeface? = null

    override fun getItemCount(): Int = salaryRanges.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SalaryRangeViewHolder
        val salaryRange = salaryRanges[position]

        // Reset the typeface first, because a recycled row may still be bold from an earlier bind.
        // A range with a null id is never bolded.
        viewHolder.nameView.setTypeface(regularTypeface)
        salaryRange.id?.let {
            if (selectedId == it) {
                viewHolder.nameView.setTypeface(nunitoBold)
            }
        }

        viewHolder.nameView.text = salaryRange.description

        viewHolder.itemView.setOnClickListener { listener?.onFilterSelected(salaryRange) }

        // Only the last row hides its divider. Every other row shows it again, because a row that
        // was last before recycling arrives with the divider hidden.
        if (position == salaryRanges.size - 1) {
            viewHolder.divider.gone()
        } else {
            viewHolder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The first holder created supplies regularTypeface. Later holders leave it unchanged.
        return SalaryRangeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_salary_range, parent, false)
        ).also { regularTypeface = regularTypeface ?: it.nameView.typeface }
    }
}
