/*
 * Presenter typed to SearchUnauthenticatedActivity that adds nothing beyond BasePresenter.
 */
package search

import app.callback.BasePresenter
import com.melratra.app.feature.search.off.SearchUnauthenticatedActivity

class SearchUnauthenticatedActivityDelegate : BasePresenter<SearchUnauthenticatedActivity>() {
}
