package app.curriculum

import app.callback.BasePresenter
import app.di.ServiceLocator
import com.melratra.app.feature.user.repository.ResumeRepository

class AdditionalInfoPresenter : BasePresenter<AdditionalInfoFragment>() {
    private val TIMEOUT_MS = 5000

    /**
     * Resolved from the ServiceLocator on first use, then reused.
     */
    val resumeRepoLazy: Lazy<ResumeRepository> = lazy {
        ServiceLocator.get(ResumeRepository::class.java)
    }

    /** The longest additional-info text that is saved (the resume's long texts take up to 1,200 characters). */
    val maxLength: Int = 1200

    /** Back to the idle state: no progress over the form. */
    fun resetStatus() {
        view?.hideProgress()
    }
}
