/*
 * Shows a fixed job-detail info panel in a bottom sheet that opens fully expanded; tapping the
 * title or the close button dismisses it.
 */
package app.competitiveness2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TitleCloseBinding
import app.text.links.setBold
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class JobDetailBottomSheet: BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TitleCloseBinding

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves the view unattached, because the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil
            .inflate(inflater, R.layout.layout_info_aggregated_job_detail_bottom_sheet, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.run {
            titleAggregatedJob.setBold()

            titleText.setOnClickListener {
                dismiss()
            }

            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }

}
