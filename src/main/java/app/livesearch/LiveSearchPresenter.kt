package app.livesearch

import android.content.Intent
import app.callback.BasePresenter
import app.callbacks.TaskDispatcher
import com.melratra.app.feature.user.livesearch.view.LiveSearchActivity
import io.reactivex.disposables.Disposable
import selection.options.OptionSource
import selection.options.SelectableOption

/**
 * Live search over one option source: each typed text replaces the pending look-up, and its
 * options replace the list; blank text clears it. Picking an option returns it to the caller.
 */
class LiveSearchPresenter(private val strategy: OptionSource<*, *>) : BasePresenter<LiveSearchActivity>() {

    private var pendingSearch: Disposable? = null

    fun doLiveSearch(text: String) {
        pendingSearch?.dispose()
        if (text.isBlank()) {
            runGuarded(TaskDispatcher(16, this, null))
            return
        }
        @Suppress("UNCHECKED_CAST")
        val source = strategy as OptionSource<Any?, Any?>
        pendingSearch = subscribeMaybe(
            source.search(text).toObservable().map { response ->
                source.extractItems(response.body()).orEmpty().filterNotNull().map { source.toOption(it) }
            },
            { options -> runGuarded(TaskDispatcher(16, this, options)) },
            { error -> logError(error as Throwable) }
        )
    }

    /** Returns the picked option to the screen that opened the search (result code 965). */
    fun selectSearchResult(option: SelectableOption<*>) {
        val activity = view ?: return
        activity.setResult(965, Intent().putExtra("EXTRA_SEARCH_RESULT", option))
        activity.finish()
    }
}
