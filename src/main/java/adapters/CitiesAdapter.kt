/*
 * Feeds an autocomplete dropdown: the adapter shows objects, and its one lazily made filter
 * rebuilds that list from the full list. Filtering runs on the Filter's worker thread while
 * publishResults and the view calls run on the main thread, so both lists are touched under lock.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R
import java.text.Normalizer

/**
 * Autocomplete adapter for locations: while a filter is active, [originalValues] keeps the full
 * list and [objects] the matches. A location matches when its name, or a word of it, starts with
 * the typed text, ignoring case and accents.
 */
class CitiesAdapter<T>(private val context: Context) : BaseAdapter(), Filterable {

    val lock = Any()
    var objects: MutableList<T>? = ArrayList()
    var originalValues: ArrayList<T>? = null
    var notifyOnChange = true
    private var filter: Filter? = null

    /**
     * Before any filtering, items go straight into the shown list; after it, they go into the full
     * list and appear once filtering runs again.
     */
    fun addAll(items: Collection<T>) {
        synchronized(lock) {
            (originalValues ?: objects)?.addAll(items)
        }
        if (notifyOnChange) notifyDataSetChanged()
    }

    /**
     * Re-arms notifyOnChange after every refresh, so addAll notifies again.
     */
    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        notifyOnChange = true
    }

    override fun getCount(): Int = objects?.size ?: 0

    override fun getItem(position: Int): T? = objects?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The dropdown layout's root must be a TextView, as both new and recycled views are cast
        // to one.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.dropdown_bold_item, parent, false)) as TextView
        view.text = getItem(position)?.toString()
        return view
    }

    override fun getFilter(): Filter = filter ?: LocationFilter().also { filter = it }

    /**
     * Example: "São Paulo" decomposes so the tilde becomes a separate mark, the mark is dropped,
     * and the result is "sao paulo".
     */
    private fun fold(text: CharSequence): String =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace("\\p{M}+".toRegex(), "").lowercase()

    private inner class LocationFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (originalValues == null) {
                synchronized(lock) { originalValues = ArrayList(objects ?: emptyList()) }
            }
            // Matches run on a copy, so the lock is not held while filtering.
            val values = synchronized(lock) { ArrayList(originalValues!!) }
            val matches = if (prefix.isNullOrEmpty()) values else {
                val typed = fold(prefix)
                values.filter { item ->
                    val name = fold(item.toString())
                    // Typed "pau" fails on "sao paulo" as a whole but matches its word "paulo";
                    // typed "sao p" matches the whole name.
                    name.startsWith(typed) || name.split(" ").any { it.startsWith(typed) }
                }
            }
            results.values = ArrayList(matches)
            results.count = matches.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            objects = results.values as MutableList<T>
            if (results.count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }
}
