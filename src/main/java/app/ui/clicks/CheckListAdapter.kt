/*
 * Builds one row per CheckList, inflated from item_check_info_rules and wrapped in
 * CheckListViewHolder. On bind, each row's text view gets the nunitoBold typeface, and then the
 * item goes to the binding's setCheckList.
 */
package app.ui.clicks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.request.nunitoBold
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.domain.CheckList

class CheckListAdapter(
    private val checkLists: List<CheckList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.item_check_info_rules, parent, false)
        return CheckListViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return checkLists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val checkList = checkLists[position]
        (holder as CheckListViewHolder).apply {
            with(binding) {
                textView.typeface = nunitoBold
                setCheckList(checkList)
            }
        }
    }

}
