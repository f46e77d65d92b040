/*
 * Holds a policy row's title text view and container layout, found once by id when the holder is
 * created, along with the context passed in by its creator.
 */
package app.policy.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R.id as ViewIds

class PolicyViewHolder(
    val context: Context,
    view: View
) : RecyclerView.ViewHolder(view) {

    val policyTitleView: TextView = view.findViewById(ViewIds.policyTitle)
    val policyContainerView: ConstraintLayout = view.findViewById(ViewIds.policyContainer)
}
