/*
 * Shows a fixed list of three policy links, each title in bold. A tap hands the row's string
 * resource id to the web-view action through PolicyClickListener.
 */
package app.policy

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.policy.view.PolicyMenuActivity
import com.melratra.app.feature.policy.view.PolicyMenuOpenWebViewAction
import app.policy.ui.PolicyClickListener
import app.policy.ui.PolicyViewHolder

class PolicyMenuAdapter(
    private val context: PolicyMenuActivity,
    private val callback: PolicyMenuOpenWebViewAction
) : RecyclerView.Adapter<PolicyViewHolder>() {

    /**
     * Rows follow this order: position 0 is cookies, 1 is privacy and 2 is contract; getItemCount
     * is the list's size.
     */
    private val states = listOf(
        R.string.text_cookies,
        R.string.text_privacy,
        R.string.text_contract
    )

    override fun getItemCount() = states.size

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        val text = states[position]
        holder.policyTitleView.text = SpannableStringBuilder().apply {
            // The builder starts empty, so start is 0 and the bold span covers the whole title; a
            // 7-character title gets a span from 0 to 7.
            val start = length
            append(holder.context.getString(text))
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // A new listener on each bind keeps a recycled holder tied to the current row's resource
        // id.
        holder.policyContainerView.setOnClickListener(PolicyClickListener(text, callback))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; the holder also
        // receives the activity as its context.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.view_holder_policy,
            parent,
            false
        )
        return PolicyViewHolder(context, itemView)
    }
}
