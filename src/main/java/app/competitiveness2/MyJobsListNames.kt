package app.competitiveness2

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListLoadingBinding
import app.databinding.RecyclerListBinding2

// The "My jobs" lists' views (layouts fragment_saved_jobs and fragment_saved_searches, ids in
// brackets) under the names their fragments use for them.

/** [saved_jobs_list] */
internal val RecyclerListBinding2.savedJobsList: RecyclerView get() = pagedListView

/** [saved_jobs_error_container] */
internal val RecyclerListBinding2.savedJobsErrorContainer: LinearLayout get() = emptyContent

/** [saved_jobs_error_message] */
internal val RecyclerListBinding2.countLabel: TextView get() = emptyView

/** [saved_searches] */
internal val ListLoadingBinding.savedSearches: RecyclerView get() = list

/** [saved_search_empty_list_message] */
internal val ListLoadingBinding.savedSearchEmptyListMessage: TextView get() = emptyText

/** [btnNotSync] */
internal val ListLoadingBinding.btnNotSync get() = primaryButton

/** [btnSync] */
internal val ListLoadingBinding.btnSync get() = secondaryButton

/** [selectionWarningBalloon] */
internal val ListLoadingBinding.selectionWarningBalloon get() = warningBalloon
