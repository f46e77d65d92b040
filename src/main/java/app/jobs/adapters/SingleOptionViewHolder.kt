/*
 * Holds the radio button, looked up once in each inflated single-option row, so binding does not
 * search for it again.
 */
package app.jobs.adapters

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R

class SingleOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val radioButton: RadioButton = view.findViewById(R.id.item_single_option_radio_button)
}
