package app.competitiveness2

import android.view.View

// The job detail's own view steps, as JobDetailFragment runs them through its presenter.

/** The host of a job detail, told when the user's resume was sent from it. */
interface JobDetailListener {
    fun onResumeSent()
}

/** The detail's empty page button ([kind] 0): back to the list the detail was opened from. */
class JobDetailClickListener(private val fragment: JobDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hostActivity?.onBackPressed()
    }
}
