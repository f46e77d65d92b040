/*
 * Shows a list of Benefit2 items as plain text rows, one text view per item, with no click
 * handling. A null list gives zero rows, and each bind sets the row's text from the item at its
 * position.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.bff.Benefit2
import app.databinding.HtmlTextBaseBinding
import br.com.melratra.app.vagas.empregos.R

internal class SettingsAdapter(private val items: List<Benefit2>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as SettingsViewHolder
        // getItemCount is zero for a null list, so bind is only reached when items is present.
        items?.get(position)?.let {
            hold.binding.htmlText.text = it.text
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: HtmlTextBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_benefits,
            parent,
            false)
        return SettingsViewHolder(view)
    }

    internal inner class SettingsViewHolder(val binding: HtmlTextBaseBinding) :
        RecyclerView.ViewHolder(binding.root)
}
