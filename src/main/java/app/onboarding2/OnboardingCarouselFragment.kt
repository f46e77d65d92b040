/*
 * Displays one onboarding step as a carousel page. The step is restored in onCreate from saved
 * state if there is any, otherwise from the fragment arguments, both under "ITEM_KEY".
 * onSaveInstanceState writes it back under the same key. onCreateView must set the binding before
 * onViewCreated fills it with the title, either the description text or a detail list, and the
 * step image.
 */
package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.HtmlItemBinding
import androidx.databinding.DataBindingUtil
import app.image.request.PhotoLoader
import app.text.links.gone
import app.text.links.visible

import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.feature.config.domain.OnBoardingStep

class OnboardingCarouselFragment : Fragment() {

    private var step: OnBoardingStep? = null

    private lateinit var binding: HtmlItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            step = getParcelable("ITEM_KEY")
            // This return exits onCreate itself, so when saved state exists the arguments are
            // never read.
            return
        }

        arguments?.also {
            step = it.getParcelable("ITEM_KEY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_carousel_item, null)
        // The non-null assertion throws if bind returns no binding for the inflated view.
        binding = DataBindingUtil.bind<HtmlItemBinding>(view)!!
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("ITEM_KEY", step)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null step nothing is populated and the views keep their layout defaults.
        step?.also {
            with(binding) {
                labelText.text = it.title
                labelText.visibility = View.VISIBLE

                // A non-empty description takes the text view and hides the list. An empty one
                // shows the list, which gets an adapter only when details is non-null.
                if (it.description.isNotEmpty()) {
                    htmlText.text = it.description
                    htmlText.visible()

                    itemsList.gone()
                } else {
                    itemsList.visible()

                    htmlText.gone()
                    it.details?.also { list ->
                        itemsList.adapter = OnboardingDetailAdapter(list)
                    }
                }

                PhotoLoader.loadPhoto(requireContext(), it.image, imageView)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
