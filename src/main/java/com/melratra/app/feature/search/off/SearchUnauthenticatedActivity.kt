/*
 * Opens job search for a visitor who is not logged in, with no query and nothing selected.
 * onCreate builds one empty filter and writes it to the shared key-value store. It also puts the
 * filter into the fragment's arguments and then adds JobSearchFragment into the layout's fragment
 * container.
 */
package com.melratra.app.feature.search.off

import android.os.Bundle
import app.base.BaseActivity2
import app.base.TransitionType
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobSearchFilter
import app.di.ServiceLocator
import app.competitiveness2.JobSearchFragment
import search.SearchUnauthenticatedActivityDelegate
import app.storage.KeyValueStore

class SearchUnauthenticatedActivity : BaseActivity2<Any?>() {
    override fun getContainerId(): Int? = R.id.fragment_container

    override fun getLayoutId(): Int {
        return R.layout.activity_search_unauthenticated
    }

    override fun createPresenter(): Any? {
        return SearchUnauthenticatedActivityDelegate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_unauthenticated)
        setStatusBarColor(R.color.primary, true)
        // An empty filter makes the search run as soon as the fragment appears
        val searchFilter = JobSearchFilter("", ArrayList(), null, false, ArrayList())
        val store = ServiceLocator.get(KeyValueStore::class.java)
        // The store key matches the argument key in the Bundle below, so the stored value and the
        // fragment argument are found under the same name.
        store.put(searchFilter, "JobFilterFragment.DATA_SEARCH_FILTER")
        // Both store writes come before addFragmentDefault, so they are already in place when the
        // fragment is created and first reads them.
        store.put(true, "JOB_SEARCH_WHEN_APPEAR")
        addFragmentDefault(
            JobSearchFragment::class.java,
            Bundle().apply { putSerializable("JobFilterFragment.DATA_SEARCH_FILTER", searchFilter) },
            TransitionType.NONE,
            false
        )
    }
}
