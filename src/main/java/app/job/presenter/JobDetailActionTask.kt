/*
 * An Rx Action for JobDetailPresenter whose code picks the step. Code 0 shares the selected ad
 * through a chooser, 1 shows loading, and 2 shows an error. Any other code completes a bookmark
 * removal by dismissing loading, unchecking the bookmark and showing a message.
 */
package app.job.presenter

import android.content.Intent
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import app.text.links.AnalyticsBundleMapper
import app.image.request.TextUtils2
import app.help.popup.ErrorReporter
import app.di.ServiceLocator

class JobDetailActionTask(val owner: JobDetailPresenter, val action: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> {
                // The analytics event is sent before the view is read, so it fires even when
                // sharing later fails.
                owner.jobDetailFlow?.screensJobDetail?.jobDetail?.elements?.shareJobLink?.let {
                    val bundle = AnalyticsBundleMapper.toBundle(it)
                    AnalyticsManager.trackNewGA4Events(bundle)
                }

                // Sharing requires an attached view; a null view throws here, outside the try.
                val view = owner.view!!

                val ad = view.selectedJobAdDetail.ad

                // A null ad makes ad!! throw inside the try. The exception is then reported and no
                // chooser opens, although the share event was already tracked.
                try {
                    view.trackJobAdEvent(Event.create("ct_Share_Job"), ad)
                    val adTitle = TextUtils2.capitalize(ad!!.title)
                    val adLink = view.getString(R.string.share_link, adTitle, ad.id)
                    val shareIntent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(
                            Intent.EXTRA_SUBJECT,
                            view.getString(R.string.app_name)
                        )
                        putExtra(
                            Intent.EXTRA_TEXT,
                            view.getString(R.string.job_ad_share_message, adLink)
                        )
                    }
                    // Wrapping the intent in a chooser makes the user pick the target app each
                    // time.
                    view.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            view.getString(R.string.share_title)
                        )
                    )
                } catch (exception: Exception) {
                    ServiceLocator.get(ErrorReporter::class.java).report(exception)
                }
            }
            1 -> {
                val view = owner.view
                view?.showLoading()
            }
            2 -> {
                val view = owner.view
                view?.showError()
            }
            else -> {
                // Each call reads owner.view again and is skipped when it is null.
                val view = owner.view
                view?.dismissLoading()
                val detailView = owner.view
                detailView?.setBookmarkUnchecked()
                val view2 = owner.view
                view2?.showMessageResource(R.string.remove_bookmark_success)
            }
        }
    }

}
