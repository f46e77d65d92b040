/*
 * Shows the entries in cvSubmissions as rows inflated from item_cv_submission, and bolds the row
 * whose id equals selectedId. Each bind attaches a fresh JobClickListener with code 3 that carries
 * this adapter and the row's entry. The last row hides its divider. Callers fill the list and set
 * selectedId, then notify the adapter.
 */
package app.competitiveness2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.JobClickListener
import app.image.request.nunitoBold
import app.text.links.gone
import br.com.melratra.app.vagas.empregos.R

internal class CvSubmissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val cvSubmissions: ArrayList<CvSubmission>
    var listener: OnResultListener? = null
    /**
     * Starts at -1, so no row is bold unless an entry's id is -1.
     */
    var selectedId: Long

    init {
        this.cvSubmissions = ArrayList<CvSubmission>()
        this.selectedId = -1
    }

    override fun getItemCount(): Int {
        return this.cvSubmissions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only source of holders, and it only
        // builds CvItemViewHolder.
        val cvItemViewHolder = holder as CvItemViewHolder
        val cvSubmission = this.cvSubmissions[position]
        val textView = cvItemViewHolder.name
        if (this.selectedId == cvSubmission.id) {
            textView.setTypeface(nunitoBold)
        }
        textView.setText(cvSubmission.name)
        cvItemViewHolder.itemView.setOnClickListener(JobClickListener(3, this, cvSubmission))
        // With 4 entries, only position 3 hides its divider. The else branch sets VISIBLE again
        // because a recycled holder may have been the last row before.
        if (position == -1 + this.cvSubmissions.size) {
            cvItemViewHolder.divider.gone()
        } else {
            cvItemViewHolder.divider.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CvItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cv_submission, parent, false))
    }
}
