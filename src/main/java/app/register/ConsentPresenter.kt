package app.register

import app.callback.BasePresenter
import com.melratra.app.feature.register.view.ProfessionalProfileFragment

class ConsentPresenter : BasePresenter<ProfessionalProfileFragment>() {
    /**
     * Both repositories resolve from ServiceLocator lazily, on first access.
     */
    val eventsRepository by lazy(ConsentEventsProvider)
    val funnilRepository by lazy(ConsentFunnilProvider)
}
