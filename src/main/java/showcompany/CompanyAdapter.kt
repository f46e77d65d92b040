/*
 * Shows each company as a plain, padded TextView row built in code; setItems replaces the whole
 * list, and a tap reports that row's company.
 */
package showcompany

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R

/** The company rows (the company's name, or "Empresa confidencial"); a tap hands the company to [onClick]. */
class CompanyAdapter(private val onClick: (Company) -> Unit) : RecyclerView.Adapter<CompanyAdapter.Holder>() {
    private val items = ArrayList<Company>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Copies the given companies, so later changes to the caller's list leave the rows alone; then
     * every row is rebound.
     */
    fun setItems(companies: List<Company>) {
        items.clear()
        items.addAll(companies)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 16 dp in pixels for the screen's density, e.g. 32 at density 2.0.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
        return Holder(TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item.isConfidential) holder.text.context.getString(R.string.company_confidential) else item.name
        // The listener is set again on every bind, so a recycled holder reports the company it now
        // shows.
        holder.text.setOnClickListener { onClick(item) }
    }
}
