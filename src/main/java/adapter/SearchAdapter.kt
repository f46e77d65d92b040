package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import selection.options.SelectableOption

/**
 * The results of a live search, one row per option showing its label. A tap hands the option to
 * onClick. The presenter fills items and calls notifyItemsChanged.
 */
class SearchAdapter(
    private val onClick: (SelectableOption<*>) -> Unit,
) : RecyclerView.Adapter<SearchAdapter.ResultHolder>() {

    /** What a tap on an option does, for listeners that hand an option over themselves. */
    val onOptionSelected: (SelectableOption<*>) -> Unit get() = onClick

    val items: MutableList<Any?> = ArrayList()

    fun isEmpty(): Boolean = items.isEmpty()

    fun notifyItemsChanged() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val option = items[position] as SelectableOption<*>
        holder.label.text = option.label
        holder.itemView.setOnClickListener { onClick(option) }
    }

    class ResultHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById<TextView>(android.R.id.text1)
    }
}
