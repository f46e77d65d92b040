/*
 * Shows the user's applied jobs in a RecyclerView inside a scroll view, with a label naming the
 * chosen submission type (cvSubmission). The AppliesPresenter does the loading and tracking. Every
 * scroll change is forwarded to presenter.onScroll, which reads the paging fields declared here,
 * and onContentLoaded clears the in-flight flag afterwards. A new type arrives through
 * onActivityResult, which resets paging and calls trackEventDeferred again. The chosen type is
 * saved in onSaveInstanceState and read back when the fragment is recreated.
 */
package app.competitiveness2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.CustomInputFormBinding
import app.job.presenter.AppliesPresenter
import app.jobs.adapters.JobAppliesAdapter
import br.com.melratra.app.vagas.empregos.R

class AppliedJobsFragment : BaseFragment<AppliesPresenter>() {
    /**
     * The selected submission type, or null until one is picked or restored. Its name fills the
     * filter label and its value is passed to trackEventDeferred.
     */
    internal var cvSubmission: CvSubmission? = null
    internal lateinit var adapter: JobAppliesAdapter
    var source : String? = null
    /** Paging state read by AppliesPresenter.onScroll: the next page, a page in flight, rows seen. */
    internal var nextPage = 2L
    internal var pageLoading = false
    /**
     * Reset to -1, together with nextPage going back to 2, whenever onActivityResult delivers a
     * new type.
     */
    internal var countAtLastPage = -1

    override fun getTitle(): String = "Vagas aplicadas"

    override fun getLayoutResId(): Int = R.layout.fragment_applied_jobs

    override fun createPresenter(): AppliesPresenter {
        return AppliesPresenter()
    }

    lateinit var binding: CustomInputFormBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CustomInputFormBinding.bind(view)
        // A tap on a row hands that item to presenter.openSubmission.
        adapter = JobAppliesAdapter {
            (presenter as AppliesPresenter).openSubmission(
                it
            )
        }
        val layout = LinearLayoutManager(context)
        // The first button starts selected with white text, to match the "all" label set just
        // below.
        binding.primaryButton.run {
            isSelected = true
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }

        binding.customInput.setText(getString(R.string.title_all))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layout

        // Paging is driven by the outer scroll view rather than the RecyclerView, so every scroll
        // change checks again using the list's layout manager.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            (presenter as AppliesPresenter).onScroll(layout)
        }
        binding.spacerView.setOnClickListener {
            (presenter as AppliesPresenter).trackEventWithAction(
                LogEvents.ME_APPLIED_JOBS_PAGE,
                LogEvents.CLICK_ACTION + LogEvents.ME_APPLIED_JOBS_SPACER_ACTION)
        }

        // After recreation the saved type is read here so the label and the tracking call below
        // use it. Without a saved state, any value already held is kept.
        if (savedInstanceState != null) {
            cvSubmission = savedInstanceState.getSerializable(KEY_CV_SUBMISSION) as? CvSubmission
        }
        cvSubmission?.name?.let { binding.customInput.setText(it) }
        (presenter as AppliesPresenter).trackEventDeferred(1L, cvSubmission?.value, source)
    }

    /** A page of applies was shown: the loading indicator goes. */
    fun onContentLoaded() {
        hideLoading()
        // Marks that no page is in flight, so a later scroll can ask for the next one.
        pageLoading = false
    }

    /**
     * The maps are keyed by the three binding buttons. The first maps to a null status and the
     * other two to "active" and "inactive", and all three share one color. The listener gets both
     * maps plus the clicked button.
     */
    fun setupFilterButton(button: Button) {
        val statusByButton = mapOf(
            binding.primaryButton to null,
            binding.tertiaryButton to "active",
            binding.secondaryButton to "inactive"
        )

        val colorByButton = mapOf(
            binding.primaryButton to R.color.blue_800,
            binding.tertiaryButton to R.color.blue_800,
            binding.secondaryButton to R.color.blue_800
        )

        button.setOnClickListener(
            FilterButtonClickListener(
                this,
                button,
                statusByButton,
                colorByButton
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data
    : Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless they answer request 9520 and carry a non-null
        // CV_SUBMISSION_EXTRA.
        if (data == null || requestCode != 9520 || !data.hasExtra(
                "CV_SUBMISSION_EXTRA"
            ) || data.getSerializableExtra("CV_SUBMISSION_EXTRA") == null
        ) return

        // The switch below matches the type's name exactly. Any name outside the four listed logs
        // nothing but still updates the label and paging.
        cvSubmission = data.getSerializableExtra("CV_SUBMISSION_EXTRA") as CvSubmission?

        when (cvSubmission?.name) {
            "Todos" -> {
                (presenter as AppliesPresenter).trackEventWithAction("meus-cvs-enviados",
                    "clique:tipo-todos"
                        )
                (presenter as AppliesPresenter).trackEvent("ct_Type_All")
            }
            "Candidatura simples" -> {
                (presenter as AppliesPresenter).trackEventWithAction("meus-cvs-enviados",
                    "clique:tipo-candidatura-simples")
                (presenter as AppliesPresenter).trackEvent("ct_Type_Simple")
            }
            "Envio Turbo" -> {
                (presenter as AppliesPresenter).trackEventWithAction("meus-cvs-enviados",
                    "clique:tipo-envio-turbo")
                (presenter as AppliesPresenter).trackEvent("ct_Btn_Envio_Turbo")
            }
            "Envio automático (Autoenvio de CV)" -> {
                (presenter as AppliesPresenter).trackEventWithAction("meus-cvs-enviados",
                    "clique:tipo-envio-automatico"
                        )
                (presenter as AppliesPresenter).trackEvent("ct_Btn_Auto_Envio")
            }
        }

        // A type without a name leaves the label empty.
        binding.customInput.setText(cvSubmission?.name ?: "")
        // Paging restarts for the new filter: the next page is 2 again and the row count is reset
        // before trackEventDeferred runs.
        nextPage = 2L
        countAtLastPage = -1
        (presenter as AppliesPresenter).trackEventDeferred(1L, cvSubmission?.value, source)
    }

    /**
     * Only the selected type is saved. The paging fields are not saved and start from their
     * defaults after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable(KEY_CV_SUBMISSION, cvSubmission)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            cvSubmission = savedInstanceState.getSerializable(KEY_CV_SUBMISSION) as? CvSubmission
        }
    }

    companion object {
        private const val KEY_CV_SUBMISSION = "KEY_CV_SUBMISSION"
        const val INITIAL_TAB = 0
    }
}
