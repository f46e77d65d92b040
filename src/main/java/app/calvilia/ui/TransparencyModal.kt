/*
 * Dialog that logs an analytics event when its view is created and when either button is clicked.
 * The primary button starts CreateResumeModalActivity with a fixed entry point and then dismisses;
 * the close button only dismisses.
 */
package app.calvilia.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import br.com.melratra.app.vagas.empregos.databinding.DialogConfidentialCompaniesBinding
import com.melratra.app.analytics.EventsRepository
import app.base.BaseDialogFragment

class TransparencyModal : BaseDialogFragment() {

    /**
     * Resolved from ServiceLocator on first use, which is the view event in onViewCreated.
     */
    val eventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.dialog_confidential_companies, container, false).apply {
            // Runs only when a dialog window exists; the transparent drawable replaces the
            // window's default background behind the layout.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // This is the fragment's isCancelable, since Window has none, so back presses and
                // outside taps no longer close the dialog; only the buttons do.
                isCancelable = false
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation; the three events share their first two arguments and
        // differ only in the label.
        eventsRepository.trackEvents(
            "ct_Trasnaprency_confidential_company",
            "modal-empresas-confidenciais",
            "onview",
            null
        )

        DialogConfidentialCompaniesBinding.bind(view).apply {
            htmlButton.setOnClickListener {
                eventsRepository.trackEvents(
                    "ct_Trasnaprency_confidential_company",
                    "modal-empresas-confidenciais",
                    Constants.EventLabels.ON_CLICK_CONNECT,
                    null
                )
                CreateResumeModalActivity.intent(
                    context = view.context,
                    entryPoint = Constants.BottomSheetAction.RECEIVE_VACANCIES_PREMIUM_COMPANIES
                ).also { intent -> startActivity(intent) }
                dialog?.dismiss()
            }

            closeButton.setOnClickListener {
                eventsRepository.trackEvents(
                    "ct_Trasnaprency_confidential_company",
                    "modal-empresas-confidenciais",
                    Constants.EventLabels.ON_CLICK_CLOSE,
                    null
                )
                dialog?.dismiss()
            }
        }
    }
}
