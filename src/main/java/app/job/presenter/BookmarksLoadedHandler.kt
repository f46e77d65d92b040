package app.job.presenter

import com.melratra.app.feature.job.domain.JobAdBookmarks

/**
 * Listener chamado após uma requisição para buscar as vagas salvas pelo usuário.
 *
 * Se a requisição foi um sucesso as vagas salvas pelo usuário são armazenadas
 * na variável do [SavedJobsPresenter.jobAds].
 *
 * @param page - Página atual.
 */
class BookmarksLoadedHandler(
    private val page: Long,
    private val presenter: SavedJobsPresenter
) : (retrofit2.Response<JobAdBookmarks?>) -> Unit {

    override operator fun invoke(response: retrofit2.Response<JobAdBookmarks?>) {
        val jobAdBookmarks = response.body()

        if (jobAdBookmarks?.jobAds != null) {
            // totalCount takes maxPages from the response, not the number of ads.
            presenter.totalCount = jobAdBookmarks.maxPages
            presenter.jobAds = jobAdBookmarks.jobAds
        } else {
            // A missing body or ad list resets the state to empty, so later code never sees stale
            // ads.
            presenter.totalCount = 0
            presenter.jobAds = arrayListOf()
        }

        // Every saved ad is always shown as viewed.
        presenter.jobAds.orEmpty().forEach {
            it.isVisualized = true
        }

        presenter.jobAdsLoaded = true

        presenter.refreshSavedJobs(page)
    }
}
