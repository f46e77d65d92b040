/*
 * An Rx Action that runs the JobDetailPresenter's bookmark steps by action code. Code 0 tracks an
 * unsave event and, when the ad exists and the view's featureEnabled is set, starts removing the
 * bookmark. Code 1 shows an error, and any other code finishes a successful save. Removal results
 * go to BookmarkRemovedHandler and failures to BookmarkRemoveErrorHandler, both bound to the
 * presenter.
 */
package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.AnalyticsManager
import com.melratra.app.analytics.Event
import com.melratra.app.feature.user.repository.BookmarkRepository
import app.text.links.AnalyticsBundleMapper
import app.callbacks.ScopedHandler
import app.consumers.ResultConsumer
import app.base.NavigationSource
import app.di.ServiceLocator

class BookmarkToggleTask(val owner: JobDetailPresenter, val action: Int) : io.reactivex.functions.Action {
    override fun run() {
        when (action) {
            0 -> {
                // Action 0 requires an attached view; a null view throws here.
                val view = owner.view!!

                val ad = view.selectedJobAdDetail.ad


                // The event is tracked before the ad and feature checks, so it fires whether or
                // not removal starts.
                view.trackJobAdEvent(
                    Event.create("ct_Unsave_Job"),
                    ad
                )

                if (ad != null && view.featureEnabled) {
                    val presenter = view.owner
                    val adId = ad.id
                    presenter.post(JobDetailViewTask(presenter, 1))

                    val obs = ServiceLocator.get(BookmarkRepository::class.java)
                        .removeBookmark(adId, presenter.userSession().userId)

                    val removedHandler = BookmarkRemovedHandler(presenter)
                    val removedConsumer = ResultConsumer(5, removedHandler)

                    val removeErrorHandler = BookmarkRemoveErrorHandler(presenter)
                    presenter.subscribe(obs, removedConsumer, ScopedHandler(7, removeErrorHandler))

                    // The first toolbar menu item switches to the unbookmarked icon and is
                    // unchecked at once, without waiting for the removal result.
                    view.binding.toolbar.menu.getItem(0).setIcon(R.drawable.ic_bookmark_border)
                    view.binding.toolbar.menu.getItem(0).isChecked = false

                }
            }
            1 -> {
                val errorView = owner.view
                errorView!!.showError()
            }
            else -> {
                // Each step reads owner.view again and skips itself when it is null.
                val loadingView = owner.view
                loadingView?.dismissLoading()

                val view2 = owner.view
                view2?.setBookmarkChecked()

                val view3 = owner.view
                view3?.showMessageResource(R.string.create_bookmark_success)

                val view = owner.view
                // The extra analytics event is sent only on the suggestion screen, and only when
                // every link in the shareJobLink chain is non-null.
                if (view != null && view.screen == NavigationSource.SUGGESTION) {
                    val jobSuggestionFlow = view.jobSuggestionEvents

                    jobSuggestionFlow?.screensJobSuggestion?.jobSuggestion?.elements?.shareJobLink?.let {
                        AnalyticsManager.trackNewGA4Events(AnalyticsBundleMapper.toBundle(it))
                    }

                }

            }
        }
    }

}
