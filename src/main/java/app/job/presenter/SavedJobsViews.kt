package app.job.presenter

import app.databinding.RecyclerListBinding2
import br.com.melratra.app.vagas.empregos.R

/*
 * The saved jobs tab's views (layout fragment_saved_jobs) under the names its presenter uses,
 * looked up by their ids.
 */

val RecyclerListBinding2.savedJobsEmptyBlock: android.widget.LinearLayout
    get() = root.findViewById(R.id.saved_jobs_empty_block)

val RecyclerListBinding2.savedJobsList: androidx.recyclerview.widget.RecyclerView
    get() = root.findViewById(R.id.saved_jobs_list)

