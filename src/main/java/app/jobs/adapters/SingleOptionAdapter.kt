/*
 * Lists items of any type as single-choice rows, takes each label from the supplied function, and
 * highlights the row that matches selectedItem. replaceItems swaps the whole list. Callers set
 * selectedItem, and the adapter reads it on each bind. Clicks on the row and on its radio button
 * are passed to click dispatchers together with the item.
 */
package app.jobs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.DispatchClickListener
import app.image.request.nunitoBold
import app.image.request.nunitoRegular
import app.ui.clicks.ViewClickDispatcher
import br.com.melratra.app.vagas.empregos.R

class SingleOptionAdapter<T>(private val getItemLabel: (T) -> String?) :
    RecyclerView.Adapter<SingleOptionViewHolder>() {

    private val items: ArrayList<T> = arrayListOf()
    var selectedItem: T? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SingleOptionViewHolder, position: Int) {
        val item = items[position]

        with(holder.itemView) {
            val context = context

            setOnClickListener(
                DispatchClickListener(
                    7,
                    this@SingleOptionAdapter,
                    item
                )
            )

            val itemClick =
                ViewClickDispatcher(
                    6,
                    this@SingleOptionAdapter,
                    item
                )
            val radioButton = holder.radioButton
            radioButton.setOnClickListener(itemClick)
            radioButton.text = getItemLabel.invoke(item)


            // Rows match by label, not identity. The elvis result is compared as a whole, so with
            // no selection any item labelled with an empty string is highlighted, and two items
            // that share a label are both highlighted.
            if (selectedItem?.let(getItemLabel) ?: "" == getItemLabel.invoke(item)) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.selago))
                radioButton.typeface = nunitoBold
                radioButton.isChecked = true
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                radioButton.typeface = nunitoRegular
                radioButton.isChecked = false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleOptionViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_single_option_list, parent, false)
        return SingleOptionViewHolder(itemView)
    }

    /**
     * A null collection leaves the list empty.
     */
    fun replaceItems(collection: Collection<T>?) {
        items.clear()

        collection?.let { items.addAll(it) }

        notifyDataSetChanged()
    }
}
