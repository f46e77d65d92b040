package app.job.presenter

import com.melratra.app.feature.job.domain.AnswersAppliedJobs
import app.home.menu.ConsumerAdapter
import app.callbacks.ScopedHandler
import i4.ApplyRepository
import i4.ApplyService
import m9.UiState
import retrofit2.Response as x_2
import r9.ErrorReporter

class AnswersAppliedJobsFetcher(private val viewModel: ServicesHolder,private val jobId: Long) {


    fun fetch() {
        // Any exception thrown while building or subscribing the request goes to the error
        // reporter instead of propagating to the caller.
        try {

            val mutableLiveData = viewModel.holder
            val progressInfo = UiState.Loading<List<AnswersAppliedJobs>>()
            // Loading is set before the request exists, so if setup throws, the catch only reports
            // the error and the holder keeps Loading.
            mutableLiveData.value = progressInfo

            val applyRepository = viewModel.applyRepository.value as ApplyRepository
            (applyRepository.getEndpoint() as ApplyService)
                .getAnswersAppliedJobs(jobId)
                .setRepository(applyRepository)
                .schedule()
                .h(ConsumerAdapter(7, this::onResponse), ScopedHandler(9) { error: Throwable ->
                    (viewModel.errorReporter.value as ErrorReporter).b(error)
                })

        } catch (exception: Exception) {
            (viewModel.errorReporter.value as ErrorReporter).b(exception)
        }
    }

    private fun onResponse(response: x_2<List<AnswersAppliedJobs>>)  {
        com.skydoves.balloon.a_2.B(com.skydoves.balloon.a_2.x(viewModel), null, null, { _: Any?, _: Any? ->
            viewModel.holder.value =
                if (response.a()) {
                    // A successful response with a null body ends as the same Error(3, null) as a
                    // failed one.
                    response.b?.let { UiState.Success(it) }
                        ?: UiState.Error(3, null)
                } else {
                    UiState.Error(3, null)
                }
        }, 3)
    }

}
