/*
 * Supplies the work model options through the ResponseListMapper contract without a network call.
 * requestPage ignores its argument and returns an already completed Single that holds three fixed
 * models. Each model is a one-entry map from key to display label. extractItems casts the body
 * back to that list, and toItem wraps each model in an item.
 */
package app.curriculum

import io.reactivex.Single
import retrofit2.Response
import io.reactivex.internal.operators.single.SingleJust
import app.di.ServiceLocator
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.job.repository.JobRepositoryDefaults

object WorkModelLoader : ResponseListMapper<Any, WorkModel>() {
    override fun requestPage(ignored: Any): Single<Response<List<WorkModel>>> {
        ServiceLocator.get(JobRepositoryDefaults::class.java)
        // The work models are a fixed local list, answered as a successful response
        return SingleJust(
            Response.success(
                listOf(
                    WorkModel(mapOf(Pair("presential", "Presencial"))),
                    WorkModel(mapOf(Pair("hybrid", "Híbrido"))),
                    WorkModel(mapOf(Pair("remote", "Home Office")))
                )
            )
        )
    }

    override fun toItem(workModel: WorkModel) = WorkModelItem(workModel)
    override fun extractItems(response: Any?) = response as List<WorkModel>
}
