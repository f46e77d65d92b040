package app.curriculum

import io.reactivex.Single as ApiCall
import retrofit2.Response as ApiResponse
import io.reactivex.internal.operators.single.SingleJust as SingleValue
import app.di.ServiceLocator
import com.melratra.app.feature.job.domain.WorkModel
import com.melratra.app.feature.job.repository.JobRepositoryDefaults

/**
 * Supplies the work model choices without a network call, and the argument is not used.
 */
object WorkModelLoader : ResponseListMapper<Any, WorkModel>() {
    override fun requestPage(ignored: Any): ApiCall<ApiResponse<List<WorkModel>>> {
        ServiceLocator.get(JobRepositoryDefaults::class.java)
        // The work models are a fixed local list, answered as a successful response
        return SingleValue(
            ApiResponse.success(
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
