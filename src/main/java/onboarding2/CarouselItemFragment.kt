/*
 * Shows one onboarding step as a page. onCreate restores the step from saved state or from the
 * arguments, and onSaveInstanceState writes it back under the same key. onViewCreated fills the
 * inflated layout: title, then either the description text or the details list, then the image.
 */
package onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.HtmlItemBinding
import app.image.request.PhotoLoader
import app.onboarding2.OnboardingDetailAdapter
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.config.domain.OnBoardingStep

class CarouselItemFragment : Fragment() {

    private lateinit var binding: HtmlItemBinding

    private var step: OnBoardingStep? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is checked before the arguments, so a recreated fragment shows the step it
        // saved. If neither bundle holds a step, step stays null and onViewCreated leaves the
        // layout unfilled.
        step = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(ITEM_KEY)
        } else {
            arguments?.getParcelable(ITEM_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // binding is lateinit and set only here, so onViewCreated depends on this having run
        // first.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_carousel_item, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {

        outState.putParcelable(ITEM_KEY, step)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        step?.let { step ->

            binding.labelText.text = step.title
            binding.labelText.visible()

            // A non-empty description is shown as text and the list is hidden. An empty one shows
            // the list, and the adapter is set only when details is non-null, so a null details
            // leaves the list visible with no adapter.
            if (step.description.isNotEmpty()) {

                binding.htmlText.text = step.description
                binding.htmlText.visible()

                binding.itemsList.gone()

            } else {
                binding.itemsList.visible()

                step.details?.let { items ->
                    binding.itemsList.adapter = OnboardingDetailAdapter(items)
                }
            }

            PhotoLoader.loadPhoto(
                requireContext(),
                step.image,
                binding.imageView
            )
        }
    }

    companion object {

        const val defaultValue = 0

        private const val ITEM_KEY = "ITEM_KEY"
    }
}
