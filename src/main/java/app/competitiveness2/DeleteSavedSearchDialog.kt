/*
 * Shows a confirmation dialog for deleting a saved job search. onCreate reads the filter from the
 * arguments, and onViewCreated fills the title, salary subtitle, footer and location tags from it
 * and wires three buttons. The confirm and close buttons run the matching listener from the
 * two-listener constructor and then dismiss, while the left button only dismisses. Listeners live
 * only in fields, so an instance made through the no-argument constructor has none, and its
 * buttons just close it.
 */
package app.competitiveness2

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.FilterChipsBinding
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.job.domain.JobSearchFilter
import com.melratra.app.feature.job.domain.SalaryRangeUtils
import tags.ColorTagItem
import tags.LocationTagItem
import tags.bindTag

class DeleteSavedSearchDialog() : DialogFragment() {

    private var binding: FilterChipsBinding? = null
    private var confirmListener: View.OnClickListener? = null
    var cancelListener: View.OnClickListener? = null
    /**
     * Set only in onCreate when arguments exist, but onViewCreated always reads it, so the
     * arguments must hold a JobSearchFilter under "SEARCH_TO_DELETE" or that read throws.
     */
    lateinit var searchFilter: JobSearchFilter

    @SuppressLint("ValidFragment")
    constructor(
        confirmListener: View.OnClickListener,
        cancelListener: View.OnClickListener
    ) : this() {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DismissOnBackDialog(this, requireActivity(), theme)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

        arguments?.let {
            searchFilter = requireArguments().getSerializable("SEARCH_TO_DELETE") as JobSearchFilter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // By this point the DialogFragment has already built its dialog, so its window is there to
        // take the background drawable.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        return inflater.inflate(R.layout.dialog_delete_saved_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable and every use goes through ?., so if bind yields null, no
        // listener is set and no view is filled.
        binding = DataBindingUtil.bind<FilterChipsBinding>(view)

        binding?.rightButton?.setOnClickListener {
            confirmListener?.onClick(view)
            dismiss()
        }

        binding?.closeButton?.setOnClickListener {
            cancelListener?.onClick(view)
            dismiss()
        }

        binding?.leftButton?.setOnClickListener {
            dismiss()
        }

        binding?.titleView?.text = searchFilter.role

        // The footer follows allowNotInformed: it is shown when true and removed from the layout
        // when false.
        if (searchFilter.allowNotInformed) {
            binding?.footerView?.visible()
        } else {
            binding?.footerView?.gone()
        }

        binding?.subtitleView?.text = SalaryRangeUtils.getSalaryRangeLabel(
            searchFilter.salary,
            getString(R.string.salary_range_label),
            getString(R.string.formatted_salary_range),
            getString(R.string.indifferent_salary)
        )

        val locations = searchFilter.locations
        // Null or empty locations leave the tags layout as inflated. Otherwise the layout is shown
        // and gets one bound tag per location, so two locations add two tags.
        if (!locations.isNullOrEmpty()) {
            binding?.tagsLayout?.visible()
            locations.forEach { location ->
                binding?.tagsLayout?.let { layout ->
                    bindTag(layout, ColorTagItem(LocationTagItem(location)))
                }
            }
        }
    }
    companion object
}
