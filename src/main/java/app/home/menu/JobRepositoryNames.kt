package app.home.menu

import com.melratra.app.feature.job.domain.SearchJob
import com.melratra.app.feature.job.repository.JobRepository
import io.reactivex.Observable

/** The user's saved searches, under the name the saved-search check uses. */
fun JobRepository.getSavedSearches(): Observable<List<SearchJob>> = fetchSavedSearches()
