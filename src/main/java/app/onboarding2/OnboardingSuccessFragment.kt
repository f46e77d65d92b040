/*
 * Shows the success page for returning users. onCreate reads the step under "ITEM_KEY" and an
 * image resource under "IMAGE_KEY" from the arguments. onCreateView inflates the binding, and
 * onViewCreated fills the subtitle, an HTML-formatted title and the image. No instance state is
 * saved, so these values come only from the arguments.
 */
package app.onboarding2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.databinding.ImageTwoTextBinding
import androidx.databinding.DataBindingUtil
import br.com.melratra.app.vagas.empregos.R

import com.melratra.app.feature.config.domain.OnBoardingStepReturning

import androidx.core.text.HtmlCompat

class OnboardingSuccessFragment : Fragment() {
    private var imageRes: Int? = null
    private var step: OnBoardingStepReturning? = null
    private lateinit var binding: ImageTwoTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            step = it.getParcelable("ITEM_KEY")
            // Bundle.getInt returns 0 for a missing key, so whenever arguments exist imageRes is
            // non-null, possibly 0.
            imageRes = it.getInt("IMAGE_KEY")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_carousel_on_boarding_success, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        step?.apply {
            binding.apply {
                // The step's title goes to subtitleView, while its description goes to titleView.
                subtitleView.text = title
                // Strong tags are rewritten as b before the text is passed to HtmlCompat.fromHtml with flag 0.
                titleView.text =
                    HtmlCompat.fromHtml(
                        description.replace("<strong>", "<b>")
                            .replace("</strong>", "</b>"),
                        0
                    )
            }
        }

        // imageRes stays null only when the fragment has no arguments.
        imageRes?.also {
            binding.imageView.setImageResource(it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
