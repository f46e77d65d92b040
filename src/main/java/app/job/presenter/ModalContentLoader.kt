package app.job.presenter

import app.config2.ConfigService
import app.config2.SalaryModalMapper
import com.melratra.app.feature.config.domain.ModalExclusiveJobs

/**
 * The endpoint is cast to ConfigService, so any other endpoint type throws ClassCastException when
 * load runs.
 */
class ModalContentLoader(private val viewModel: ExclusiveJobsViewModel) {

    // Fetches the exclusive jobs modal content and publishes it to the view model
    fun load() {
        val value = viewModel.exclusiveJobsService.value
        val completable = (value.endpoint as ConfigService).getModalExclusiveJobs().schedule()
        completable
            .map(SalaryModalMapper(value, 2))
            .cast(ModalExclusiveJobs::class.java)
            .subscribe({ t: ModalExclusiveJobs ->
                viewModel.modalExclusiveJobs.value = t
            }, { _: Throwable ->
                // Modal content stays unset when the request fails
            })
    }
}
