/*
 * A non-cancelable dialog fragment that shows the exclusive-jobs modal. On view creation it reads
 * the source screen from its arguments and observes the view model's modal data, which fills the
 * texts. The call-to-action is handed to the shared ActionClickListener together with this dialog
 * and the screen. "Not now" and the close icon both track the same event and dismiss. The view
 * model, config, flag and storage are all lazy, so they are first looked up when a view callback
 * reads them.
 */
package app.competitiveness2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.ActionClickListener
import app.base.BaseDialogFragment
import app.base.NavigationSource
import app.di.ServiceLocator
import app.job.presenter.ModalExclusiveJobsViewModel
import app.storage.KeyValueStore
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.domain.JobDetailFlow
import com.melratra.app.analytics.domain.JobSuggestionFlow
import com.melratra.app.analytics.domain.SearchJobFlow
import com.melratra.app.feature.config.domain.FeatureFlags
import crm.CrmDialogViewModel
import org.koin.android.ext.android.get

/**
 * The "exclusive jobs" modal (argument "SCREEN": the NavigationSource it was opened from). Its
 * texts come from the config service through the view model; the button goes to the plans (the
 * checkout landing page when that flag is on), "not now" and the close icon dismiss it.
 */
class ExclusiveJobsDialog : BaseDialogFragment() {

    /**
     * Scoped to this dialog through ViewModelProvider(this), so the view model lives as long as
     * the dialog; it is created on the first read in onViewCreated.
     */
    val viewModelLazy: Lazy<ModalExclusiveJobsViewModel> = lazy {
        ViewModelProvider(this)[ModalExclusiveJobsViewModel::class.java]
    }
    val viewModel: ModalExclusiveJobsViewModel get() = viewModelLazy.value

    /**
     * Built without locking (LazyThreadSafetyMode.NONE), unlike the other lazies here.
     */
    val configLazy: Lazy<CrmDialogViewModel> = lazy(LazyThreadSafetyMode.NONE) { get<CrmDialogViewModel>() }
    /**
     * The flag is read once, on first access, and the value is kept for the dialog's lifetime even
     * if the flag changes later.
     */
    val lpCheckoutLazy: Lazy<Boolean> = lazy { ServiceLocator.get(FeatureFlags::class.java).isLpCheckoutEnable() }

    private val storage by lazy { ServiceLocator.get(KeyValueStore::class.java) }
    /**
     * These flows are read from storage on every access. A missing key gives null, and a stored
     * value of another type throws ClassCastException at the cast.
     */
    val searchFlow: SearchJobFlow? get() = storage.get("SEARCH_EVENTS") as SearchJobFlow?
    val suggestionFlow: JobSuggestionFlow? get() = storage.get("JOB_SUGGESTION_EVENTS") as JobSuggestionFlow?
    val jobDetailFlow: JobDetailFlow? get() = storage.get("job_details_events") as JobDetailFlow?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_exclusive_jobs_info, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do not close the modal; only the buttons and the close icon do.
        isCancelable = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "SCREEN" argument gives a null screen, which is still passed to the listener.
        val screen = arguments?.getSerializable("SCREEN") as NavigationSource?
        viewModel.modalExclusiveJobs.observe(viewLifecycleOwner, Observer { modal ->
            view.findViewById<TextView>(R.id.txvModalTitle).text = modal.title
            // Runs on every emission while the view is active, replacing all five texts each time.
            view.findViewById<TextView>(R.id.txvModalText).text = modal.text
            view.findViewById<TextView>(R.id.txvDescription).text = modal.description
            view.findViewById<TextView>(R.id.btnAction).text = modal.ctaLabel
            view.findViewById<TextView>(R.id.txvNotNow).text = modal.cancelLabel
        })
        view.findViewById<View>(R.id.btnAction).setOnClickListener(ActionClickListener(4, this, screen))
        view.findViewById<View>(R.id.txvNotNow).setOnClickListener { notNow() }
        view.findViewById<View>(R.id.imgClose).setOnClickListener { notNow() }
    }

    private fun notNow() {
        // Tracking comes before dismiss, and the same labels are sent whether the tap was on the
        // link or on the close icon.
        viewModel.trackModalEvent("btn_modal_SaiaNaFrente_AgoraNao", "busca_modal-o-que-e-vagas-saia-na-frente", "link:agora-nao")
        dismiss()
    }
}
