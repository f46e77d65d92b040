/*
 * Presenter for EducationFragment. It takes its EducationRepository from ServiceLocator once, when
 * the presenter is constructed.
 */
package education

import app.callback.BasePresenter
import education.view.EducationFragment
import app.di.ServiceLocator
import repository.EducationRepository

class EducationPresenter : BasePresenter<EducationFragment>() {
    val repository: EducationRepository =
        ServiceLocator.get(EducationRepository::class.java)
}
