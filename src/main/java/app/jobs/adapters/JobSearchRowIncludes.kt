package app.jobs.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CvSentFormBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The search result row's included blocks (the cancellation/suspension banner, the info strip and
 * the expanded search header) under the names the adapter uses. Each block is found through one of
 * its own views, whose parent is the block.
 */

/** The banner shown on the first row (layout item_scheduled_jobsearch_banner). */
class SearchBannerViews(row: View) {
    val titleText: TextView = row.findViewById(R.id.txvSubtitle)
    val subtitleText: TextView = row.findViewById(R.id.txvTitle)
    val txvCancelationDate: TextView = row.findViewById(R.id.txvCancelationDate)
    val txvFooter: TextView = row.findViewById(R.id.txvFooter)
    val listView: RecyclerView = row.findViewById(R.id.rcvBenefits)
    val actionButton: TextView = row.findViewById(R.id.btnCancellation)
    val imageView: ImageView = row.findViewById(R.id.imgClose)
    val container: View = subtitleText.parent as ViewGroup
}

/** The coloured strip over an exclusive job (layout include_info_strip). */
class InfoStripViews(row: View) {
    val titleView: TextView = row.findViewById(R.id.txvInfoStripe)
    val layoutInfoStripe: View = titleView.parent as ViewGroup
}

/** The header of an expanded search's first row (layout item_job_search_header). */
class SearchHeaderViews(row: View) {
    val titleView: TextView = row.findViewById(R.id.headerExpandedSearchTitle)
    val layoutRoot: View = titleView.parent as ViewGroup
}

val CvSentFormBinding.includeContainerBanner: SearchBannerViews
    get() = SearchBannerViews(root)

val CvSentFormBinding.includeInfoStrip: InfoStripViews
    get() = InfoStripViews(root)

val CvSentFormBinding.reviewView: SearchHeaderViews
    get() = SearchHeaderViews(root)
