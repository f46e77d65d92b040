package education

import app.callback.BasePresenter
import education.view.EducationFragment
import di.ServiceLocator
import repository.EducationRepository

class EducationPresenter : BasePresenter<EducationFragment>() {
    /**
     * Resolved from ServiceLocator once, when the presenter is constructed.
     */
    val repository: EducationRepository =
        ServiceLocator.get(EducationRepository::class.java)
}
