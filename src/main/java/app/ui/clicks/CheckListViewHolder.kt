/*
 * Wraps a row view with its CheckListBinding, which is bound once when the holder is created and
 * reused on each bind.
 */
package app.ui.clicks

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckListBinding

class CheckListViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val binding: CheckListBinding = CheckListBinding.bind(view)


}
