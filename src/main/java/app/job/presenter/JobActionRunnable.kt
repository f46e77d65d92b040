/*
 * An RxJava Action that finishes work for one of two presenters, chosen by action. When action is
 * 0, presenter is cast to AppliesPresenter; any other value casts it to SavedJobsPresenter, so the
 * pair passed in must match or run throws ClassCastException. In the applied-jobs branch, jobId
 * works only as a flag. In the saved-jobs branch, it is the job to open.
 */
package app.job.presenter

import android.os.Bundle
import android.view.View
import app.callback.BasePresenter
import app.competitiveness2.AppliedJobsFragment
import app.competitiveness2.DispatchRunnable
import app.competitiveness2.SavedJobsFragment
import app.text.links.gone
import app.text.links.visible
import app.ui.clicks.ClickDispatcher4
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.job.view.JobActivity

class JobActionRunnable(private val presenter: BasePresenter<*>, private val jobId: Long, private val action: Int) :
    io.reactivex.functions.Action {

    override fun run() {
        when (action) {
            0 -> {

                val appliesPresenter = presenter as AppliesPresenter

                val appliedJobsFragment = appliesPresenter.getView() as AppliedJobsFragment?
                appliedJobsFragment?.refreshHost()

                // jobId 1 marks the error state: the error screen and event are tracked, the list
                // is hidden, the try-again layout is shown, and taps on hintText go to
                // ClickDispatcher4(7).
                if (jobId == 1L) {
                    val appliedJobsFragment1 = appliesPresenter.getView() as AppliedJobsFragment?
                    appliedJobsFragment1?.let {
                        (it.presenter as AppliesPresenter).trackScreenView("meus-cvs-enviados_erro")
                        (it.presenter as AppliesPresenter).trackEvent("ct_Ballon_Erro")
                        it.binding.appliedJobsList.gone()
                        // post queues DispatchRunnable(0) on the list's UI thread, so it runs
                        // after this visibility change rather than inside it.
                        it.binding.appliedJobsList.post(
                            DispatchRunnable(0, it)
                        )
                        val layout = it.binding.tryAgain
                        layout.visible()
                        val clickListener: View.OnClickListener =
                            ClickDispatcher4(7, it)
                        it.binding.hintText.setOnClickListener(clickListener)
                    }
                }
            }
            else -> {
                // If the fragment's view is already null, nothing is tracked and no screen is
                // opened.
                val savedJobsFragment = (presenter as SavedJobsPresenter).getView() as SavedJobsFragment?
                if (savedJobsFragment != null) {

                    val event: Event = Event.create("ct_JobAd_Detail_Search").addLongProperty("jobAdId", jobId)
                    AnalyticsManager.track(event)
                    // JOB_IDS always receives a one-element list that holds only jobId.
                    val list = ArrayList<Long>()
                    list.add(jobId)

                    val args = Bundle()
                    args.putSerializable("JOB_IDS", list)
                    args.putSerializable("ORIGIN", "saved")
                    savedJobsFragment.startActivityWithFlags(JobActivity::class.java, 1000, args)


                }

            }
        }

    }
}
