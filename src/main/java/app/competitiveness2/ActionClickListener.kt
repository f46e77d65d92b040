/*
 * Handles clicks on the applied-jobs screen by a fixed action code. Code 0 opens the CV submission
 * type screen with the fragment's current submission. Any other code logs two search-button events
 * and opens the home screen through a link built from the app scheme.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.View
import app.job.presenter.AppliesPresenter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.job.view.TypeCvSubmissionActivity

class ActionClickListener(private val owner: AppliedJobsFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val bundle = Bundle().apply {
                    // The extra is added only when cvSubmission is non-null, so the started screen
                    // may receive an empty bundle.
                    owner.cvSubmission?.let { cvSubmission -> putSerializable("CV_SUBMISSION_EXTRA", cvSubmission) }
                }
                owner.startActivityWithFlags(TypeCvSubmissionActivity::class.java, 9520, bundle)
            }

            else -> {
                (owner.presenter as AppliesPresenter).run {
                    trackEventWithAction("meus-cvs-enviados", "botao:pesquisar-vagas")
                    trackEvent("ct_Btn_Pesquisar_Vaga")
                }
                val baseActivity = owner.baseActivity
                baseActivity.startActivityWithOptions(HomeActivity::class.java,
                    false, null, "${baseActivity.getString(R.string.app_scheme)}://jobs.example/home?JOB_SEARCH_ARRAY"
                )
            }
        }
    }
}
