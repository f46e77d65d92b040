/*
 * Shows an expanded bottom sheet about an applied job. If `isAnswered`, it tracks the answered
 * events and asks the view model for the answers to `jobId`. Otherwise it tracks the
 * no-questionnaire events, shows a fixed subtitle and hides the description. In both cases a
 * message ending in the job title is shown, with the title styled as a link that runs
 * `QuestionsRetryAction(this)`. Last, `viewModel.questions(this)` runs in the fragment's lifecycle
 * scope.
 */
package app.competitiveness2

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import app.databinding.ProgressRowBinding
import app.job.presenter.ServicesHolder
import app.text.links.ActionClickableSpan
import app.text.links.gone

import br.com.melratra.app.vagas.empregos.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

class QuestionBottomSheet(
    private val isAnswered : Boolean = false,
    val jobId : Long = 0L,
    private val jobTitle : String? = null,
    val onSelectCallback: (Long) -> Unit = {}
) : BottomSheetDialogFragment() {

  lateinit var binding : ProgressRowBinding

  private val viewModelLazy = lazy(
      mode = LazyThreadSafetyMode.NONE,
      initializer = QuestionViewModelLazy(this)
  )

  // `ServicesHolder` is resolved from Koin by `QuestionViewModelLazy` on first access, with no
  // synchronization.
  val viewModel: ServicesHolder  by viewModelLazy


  /** Closes the sheet, so the job it was about can be opened instead. */
  fun resetState() {
    dismiss()
  }

  override fun getTheme(): Int {
    return R.style.BottomSheetDialogTheme
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Re-created by the system (rotation, restore) without its callbacks and data: it closes.
    if (savedInstanceState != null) dismissAllowingStateLoss()
  }


  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.layout_job_detail_question_bottom_sheet,
        container,
        false
    ) as ProgressRowBinding

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    super.onViewCreated(view, savedInstanceState)
    val dialog = this.dialog as? BottomSheetDialog
    dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

    if (isAnswered) {

      // `eventsRepository` is a `Lazy`, so `.value` creates the repository on first use.
      viewModel.eventsRepository.value.trackViewGA("detalhes-do-envio_suas-respostas")
      viewModel.eventsRepository.value.trackEvents("ct_Modal_Com_Quest")

      viewModel.retrieveAnswersAppliedJobs(jobId)
    }  else {

      viewModel.eventsRepository.value.trackViewGA("detalhes-do-envio_vagas-sem-questionario")
      viewModel.eventsRepository.value.trackEvents("ct_Modal_Sem_Quest")

      val message = getString(R.string.subtitle_detail_without_question)
      binding.titleText.text = message
      binding.txvDescriptionDetailJob.gone()

    }

    val message = "${getString(R.string.job_title_detail_job)} $jobTitle"
    val action = binding.txvShowDetailJob
    val clickableSpan = QuestionsRetryAction(this)

    // Highlights the job title inside the message as an underlined, bold, clickable link
    val start = message.indexOf(jobTitle ?: "")
    val end = (jobTitle?.length ?: 0) + start
    val spannable = SpannableString(message)
    spannable.setSpan(ActionClickableSpan(clickableSpan), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The colour is resolved without a theme, so only the plain resource value is used.
    val color = ResourcesCompat.getColor(action.resources, R.color.blue_800, null)
    spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    action.text = spannable
    // Without this movement method, the `ClickableSpan` never receives taps.
    action.movementMethod = LinkMovementMethod.getInstance()

    binding.closeButton.setOnClickListener {
      dismiss()
    }

    // The coroutine is cancelled when the fragment's lifecycle is destroyed.
    lifecycleScope.launch {
      viewModel.questions(this@QuestionBottomSheet)
    }
  }
}
