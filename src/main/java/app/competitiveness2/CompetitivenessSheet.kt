/*
 * Shows an expanded, non-cancelable bottom sheet that logs analytics events when it appears and on
 * each button press. One button opens the job competitiveness screen and the other calls the
 * injected ReloadCallback; both then dismiss the sheet. The events repository is resolved lazily
 * from ServiceLocator on first use.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HtmlButtonBinding2
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import com.melratra.app.feature.job.repository.ReloadCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.di.ServiceLocator

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * a Fragment needs.
 */
class CompetitivenessSheet(val jobRepository: ReloadCallback = ReloadCallback {}) : BottomSheetDialogFragment() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    private val eventsRepositoryLazy: Lazy<EventsRepository> = lazy { ServiceLocator.get(EventsRepository::class.java) }

    private lateinit var binding: HtmlButtonBinding2

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the container here; the returned root is added by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_competitiveness_confirmation_bottom_sheet,
            container,
            false,
            null
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast and ?. skip expanding when there is no dialog or it is not a
        // BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog
        val behavior = dialog?.behavior
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        getEventsRepository().trackEvents("modal-competitividade-salvar-vaga-crm", "onview")
        getEventsRepository().trackEvents("ct_Competividade_Salvar_Vaga_Modal")
        // Per click: track, navigate, then dismiss; requireContext runs before dismiss while the
        // fragment is still attached.
        binding.textButton.setOnClickListener{
            getEventsRepository().trackEvents("modal-competitividade-salvar-vaga-crm-vejacomo")
            JobKeywordIntent.openJobCompetitiveness(requireContext(), HowItWorks.FROM_BOTTOM_SHEET)
            dismiss()
        }
        binding.iconButton.setOnClickListener{
            getEventsRepository().trackEvents("modal-competitividade-salvar-vaga-crm-confirmar")
            jobRepository.reload()
            dismiss()
        }
        // Disables back-press and outside-touch dismissal, so the sheet closes only through its
        // buttons or the restore check in onCreate.
        isCancelable = false
    }

    fun getEventsRepository():EventsRepository = eventsRepositoryLazy.value

}
