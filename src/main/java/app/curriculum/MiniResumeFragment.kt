package app.curriculum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.base.DispatchClickListener
import app.databinding.AbstractCustomInputToolbarBinding
import br.com.melratra.app.vagas.empregos.R
import app.profile.callbacks.MiniResumePresenter
import com.melratra.app.feature.user.domain.Curriculum

/**
 * Editor of the mini resume, the candidate's short summary (ProfileSectionEditActivity, section
 * MINI_RESUME). The resume comes in the "CURRICULUM" argument; saving is ResumeClickListener kind
 * 0, and the suggestion box fills the field from the resume (DispatchClickListener kind 13).
 */
class MiniResumeFragment : BaseFragment<MiniResumePresenter>() {

    override fun createPresenter() = MiniResumePresenter()
    override fun getLayoutResId() = R.layout.fragment_mini_resume

    lateinit var binding: AbstractCustomInputToolbarBinding

    var curriculum: Curriculum? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<AbstractCustomInputToolbarBinding>(inflater, R.layout.fragment_mini_resume, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, R.string.mini_resume)
        curriculum = arguments?.getSerializable("CURRICULUM") as? Curriculum
        curriculum?.miniResume?.let { binding.input.setText(it) }
        binding.includedLayout.positiveButton.setOnClickListener(ResumeClickListener(0, this))
        binding.includedLayout.negativeButton.setOnClickListener { requireActivity().finish() }
        curriculum?.let { binding.container.setOnClickListener(DispatchClickListener(13, it, this)) }
    }

    companion object {
        /** Position of the suggestion in the list of suggestions (there is one). */
        @JvmField
        val position = 0
    }
}
