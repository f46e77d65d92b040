/*
 * Presents a bottom sheet, forced to the expanded state, and hands the user's choice to its target
 * fragment through onActivityResult. Both buttons send the same request code and differ only in
 * the result: the text button gives RESULT_OK and the image button gives RESULT_CANCELED, and each
 * then dismisses the sheet. The caller must set a target fragment, or the answer reaches no one.
 */
package app.competitiveness2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseTextImageButtonBinding
import br.com.melratra.app.vagas.empregos.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class EasyApplyBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BaseTextImageButtonBinding

    /**
     * Overriding getTheme makes the dialog use this bottom sheet style when it is built.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_easy_application_with_questionnaire_bottom_sheet, container, false, null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        with(binding) {
            textButton.setOnClickListener {
                targetFragment?.onActivityResult(EASY_APPLY_WITOUT_QUESTIONNAIRE, Activity.RESULT_OK, null)
                dismiss()
            }

            imageButton.setOnClickListener {
                targetFragment?.onActivityResult(EASY_APPLY_WITOUT_QUESTIONNAIRE, Activity.RESULT_CANCELED, null)
                dismiss()
            }
        }
    }

    companion object {
        /** Request code of the answer this sheet hands to its target fragment (apply without the questionnaire or not). */
        const val EASY_APPLY_WITOUT_QUESTIONNAIRE = 7301
    }
}
