package app.job.presenter

import com.melratra.app.api.observable.ObservableResponseCommand
import java.util.Objects

class SubmitSuccessHandler(private val handler: JobApplyPresenter) :

        (mm.x_2<*>, Boolean) -> Unit {

    /**
     * hasObserver is ignored; the response is passed on to the view command.
     */
    override fun invoke(response: mm.x_2<*>, hasObserver: Boolean) {
        Objects.toString(response)
        handler.runGuarded(ObservableResponseCommand(5, handler, response))
    }
}
