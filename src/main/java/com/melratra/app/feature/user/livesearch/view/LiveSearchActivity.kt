/*
 * Screen for live option search. A text input streams each change to the presenter, and the
 * results appear in a list through SearchAdapter. The option source is a serialized Intent extra,
 * and the presenter is built from it. startSearch puts that extra in, and the companion helpers
 * later read the caller's result back out of the returned Intent. Tapping a result goes to the
 * presenter. The keyboard's search action ends the screen with result code 964, and if the list is
 * empty it also returns the typed text.
 */
package com.melratra.app.feature.user.livesearch.view

import adapter.SearchAdapter
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import selection.options.OptionSource
import selection.options.SelectableOption
import app.livesearch.LiveSearchParams
import app.databinding.SearchListBinding
import app.livesearch.LiveSearchPresenter

class LiveSearchActivity : BaseActivity2<LiveSearchPresenter>() {

    private lateinit var binding: SearchListBinding

    override fun getLayoutId(): Int = R.layout.activity_live_search

    override fun createPresenter() =
        LiveSearchPresenter(intent.getSerializableExtra(EXTRA_STRATEGY) as OptionSource<*, *>)

    /**
     * The adapter is created when the activity is constructed, and each row click goes to
     * onSearchResultClick.
     */
    val searchAdapter = SearchAdapter(this::onSearchResultClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as SearchListBinding
        setStatusBarColor(R.color.status_bar_dark, true)

        val lastSearch = intent.getStringExtra(EXTRA_LAST_SEARCH)
        val hint = intent.getStringExtra(EXTRA_HINT)

        binding.searchInput.run {

            // Both extras are optional, and the input keeps its defaults when they are missing.
            lastSearch?.let { setText(it) }
            hint?.let { setHint(it) }

            binding.resultsList.run {
                adapter = searchAdapter
                // This context belongs to the results list, because this block runs with the
                // RecyclerView as its receiver.
                layoutManager = LinearLayoutManager(context)
            }

            binding.backButton.setOnClickListener {
                onBackPressed()
            }

            // The label is needed because inside run, this refers to the search input and not the
            // activity.
            setOnTextUpdateListener(this@LiveSearchActivity::onTextUpdate)
            setOnSearchActionListener(this@LiveSearchActivity::onDoneAction)
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested on every resume, including a return from another screen.
        binding.searchInput.requestFocus()
    }

    companion object LiveSearchIntents {
        private const val EXTRA_STRATEGY = "EXTRA_STRATEGY"
        private const val EXTRA_HINT = "EXTRA_HINT"
        private const val EXTRA_LAST_SEARCH = "EXTRA_LAST_SEARCH"
        private const val EXTRA_SEARCH_RESULT = "EXTRA_SEARCH_RESULT"
        private const val EXTRA_CUSTOM_RESULT = "EXTRA_CUSTOM_RESULT"
        private const val SEARCH_REQUEST_CODE = 2404

        fun isSearchRequestCode(requestCode: Int?) = requestCode == SEARCH_REQUEST_CODE
        /**
         * These compare result codes despite the parameter name. onDoneAction sets 964, so
         * isCustomResultCode matches its result.
         */
        fun isSearchResultCode(requestCode: Int?) = requestCode == 965
        fun isCustomResultCode(requestCode: Int?) = requestCode == 964

        fun getCustomResult(data: Intent?) = data?.getStringExtra(EXTRA_CUSTOM_RESULT)

        /**
         * If the selected-option extra is present, this returns its label. Otherwise it falls back
         * to the typed custom text, and it returns null when data is null.
         */
        fun getSearchResultLabel(data: Intent?): String? = when {
            data != null && data.hasExtra(EXTRA_SEARCH_RESULT) -> {
                val searchResult = data.getSerializableExtra(EXTRA_SEARCH_RESULT) as SelectableOption<*>?
                searchResult?.label
            }
            else -> getCustomResult(data)
        }

        fun getSearchResultValue(data: Intent?): Any? {
            // Returns null when data is null or carries no selected option.
            val searchResult = data?.getSerializableExtra(EXTRA_SEARCH_RESULT) as SelectableOption<*>?
            return searchResult?.getItem()
        }

        fun startSearch(
            fragment: Fragment?, searchStrategy: OptionSource<*, *>, config: LiveSearchParams, requestCode: Int
        ) {
            // Does nothing when fragment is null. The result goes to this fragment's
            // onActivityResult, not to its activity.
            fragment?.run {
                startActivityForResult(
                    Intent(context, LiveSearchActivity::class.java)
                        .putExtra(EXTRA_HINT, config.hint)
                        .putExtra(EXTRA_LAST_SEARCH, config.lastSearch)
                        .putExtra(EXTRA_STRATEGY, searchStrategy),
                    requestCode
                )
            }
        }

        fun startSearchDefault(fragment: Fragment?, searchStrategy: OptionSource<*, *>, config: LiveSearchParams) =
            startSearch(fragment, searchStrategy, config, SEARCH_REQUEST_CODE)

        /** The role search of the resume's interest section, opened on the current goal. */
        fun openSearchOnProfileScreen(fragment: com.melratra.app.feature.user.view.InterestSectionFragment, goal: String) {
            // Tags are cleared before the search opens, whatever the user then picks or cancels.
            fragment.clearAllTags()
            startSearchDefault(fragment, selection.options.ProfileRoleSource, LiveSearchParams(fragment.binding.fifthInput.getHint(), goal))
        }
    }

    private fun onSearchResultClick(searchResult: SelectableOption<*>) {
        presenter.selectSearchResult(searchResult)
    }

    private fun onTextUpdate(text: String) {
        presenter.doLiveSearch(text)
    }

    private fun onDoneAction() {
        // An empty adapter means no result matched, so the raw input text is returned as the
        // custom result. Otherwise the Intent goes back without extras.
        val data = if (searchAdapter.isEmpty()) {
            Intent().putExtra(EXTRA_CUSTOM_RESULT, binding.searchInput.text)
        } else Intent()

        setResult(964, data)
        finish()
    }
}
