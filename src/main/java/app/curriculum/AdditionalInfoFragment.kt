/*
 * Shows the additional-info form: a toolbar and one text input whose save button hands clicks to a
 * ScreenClickRouter. When the arguments carry a Curriculum under "CURRICULUM", the fragment keeps
 * it in curriculum and prefills the input from its specializations. SaveAdditionalInfoAction later
 * reads that same curriculum back from this fragment and updates it after a successful save.
 */
package app.curriculum

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.databinding.InputToolbarBinding
import app.toolbar.ToolbarUtils
import app.ui.clicks.ScreenClickRouter
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.domain.Curriculum

class AdditionalInfoFragment : BaseFragment<AdditionalInfoPresenter>() {
    override fun createPresenter(): AdditionalInfoPresenter =
        AdditionalInfoPresenter()

    override fun getLayoutResId(): Int =
        R.layout.fragment_additional_info

    lateinit var binding: InputToolbarBinding
    var curriculum: Curriculum? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the view has no data-binding layout, so the layout must
        // be wrapped for data binding.
        val boundRoot = androidx.databinding.DataBindingUtil.bind<InputToolbarBinding>(view)!!
        binding = boundRoot
        ToolbarUtils.setup(hostActivity, binding.toolbar)
        val melratraLoader = binding.includedBinding.container
        melratraLoader.setVisibility(View.VISIBLE)

        // A missing or differently typed argument gives null, which leaves curriculum null and the
        // input empty.
        val retrievedCurriculum = arguments?.getSerializable("CURRICULUM") as? Curriculum
        retrievedCurriculum?.let { curriculum ->
            this.curriculum = curriculum
            val specs = curriculum.specializations
            // Null and whitespace-only text are not copied into the input.
            if (!specs.isNullOrBlank()) {
                binding.input.setInputText(curriculum.specializations)
            }
        }

        val saveButton = binding.includedBinding.positiveButton
        saveButton.setOnClickListener(ScreenClickRouter(28, this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
