/*
 * Loads the answers given for one job application and publishes the outcome into the
 * ServicesHolder's holder as a ViewState. fetch sets Loading, then asks the apply repository's
 * endpoint for the answers for jobId and subscribes to the result. onResponse turns a successful
 * response into Success, and any other response into Error. Failures, whether thrown while
 * building the request or delivered to the subscriber, are reported through errorReporter and end
 * in Error.
 */
package app.job.presenter

import com.melratra.app.feature.job.domain.AnswersAppliedJobs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.apply.ApplyRepository
import app.apply.ApplyEndpoint
import app.state.ViewState
import retrofit2.Response

class AnswersAppliedJobsFetcher(private val viewModel: ServicesHolder,private val jobId: Long) {


    fun fetch() {
        try {

            val mutableLiveData = viewModel.holder
            val progressInfo = ViewState.Loading<List<AnswersAppliedJobs>>()
            // Loading is set before the request exists, so if setup throws, the catch reports
            // the error and moves the holder to Error.
            mutableLiveData.value = progressInfo

            val applyRepository = viewModel.applyRepository.value as ApplyRepository
            (applyRepository.getEndpoint() as ApplyEndpoint)
                .getAnswersAppliedJobs(jobId)
                .setRepository(applyRepository)
                .schedule()
                .subscribe({ onResponse(it) }, { error: Throwable ->
                    viewModel.errorReporter.value.report(error)
                    // The holder is written inside viewModelScope, which runs on the main
                    // dispatcher, so the write happens on the main thread whatever thread the
                    // subscriber callback uses.
                    viewModel.viewModelScope.launch {
                        viewModel.holder.value = ViewState.Error()
                    }
                })

        } catch (exception: Exception) {
            viewModel.errorReporter.value.report(exception)
            viewModel.viewModelScope.launch {
                viewModel.holder.value = ViewState.Error()
            }
        }
    }

    private fun onResponse(response: Response<List<AnswersAppliedJobs>>)  {
        viewModel.viewModelScope.launch {
            viewModel.holder.value =
                if (response.isSuccessful) {
                    // A successful response with a null body, for example an empty 204 reply,
                    // still becomes Error rather than Success.
                    response.body()?.let { ViewState.Success(it) }
                        ?: ViewState.Error()
                } else {
                    ViewState.Error()
                }
        }
    }

}
