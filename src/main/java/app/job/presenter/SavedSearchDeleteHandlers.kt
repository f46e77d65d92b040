package app.job.presenter

import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.ProfessionalSubAreaInterest
import tags.TagSelectionListener

/** A saved search was deleted: loading hides, "search deleted" shows and the list is rebuilt. */
class SuccessReloadHandler(private val presenter: SavedSearchesPresenter) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        presenter.runGuarded(SearchJobTask(presenter, 0))
    }
}

/** Deleting a saved search failed: loading hides and the error shows; the list stays as it was. */
class ApplyErrorHandler(private val presenter: SavedSearchesPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        presenter.runGuarded(ViewActionTask(presenter, 1))
        presenter.view?.let { it.showMessage(it.getString(R.string.generic_error_message)) }
    }
}

/** A professional sub-area tag of the job filter was removed: it leaves the filter and the curriculum. */
class TagsCallback(private val presenter: JobSearchPresenter2) : TagSelectionListener<Any> {
    override fun onTagSelected(value: Any) {
        val area = value as ProfessionalSubAreaInterest
        presenter.professionalAreas.remove(area)
        presenter.curriculum?.professionalAreas?.remove(area)
    }
}
