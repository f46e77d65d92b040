/*
 * Tells the user their CV has not been viewed yet. It offers a button to the account page and an
 * underlined link to an external benefits page, and each tap logs its click before navigating. The
 * view and counter events are sent from onCreateView, so they fire every time the view is created,
 * not once per fragment.
 */
package app.benefits

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.databinding.HtmlTextBlockBinding
import app.home.menu.EventTrackingPresenter
import app.text.links.setUnderline
import br.com.melratra.app.vagas.empregos.R

class NotVisualizationCvFragment : BaseFragment<EventTrackingPresenter>() {
    private lateinit var binding: HtmlTextBlockBinding

    override fun getLayoutResId(): Int = R.layout.fragment_not_visualization_cv

    override fun createViewModel(): EventTrackingPresenter {
        return EventTrackingPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = HtmlTextBlockBinding.inflate(inflater, container, false)
        binding.titleText.setTypeface(null, Typeface.BOLD)
        binding.textBlock.setUnderline()
        binding.actionButton.setOnClickListener {
            // Logged before connect, so the click is recorded even though navigation leaves the
            // screen.
            screen.subscription().click("btn-transparencia_seu-cv-ainda-nao-foi-visto_contratar")
            requireActivity().connect("pref-vagacerta://resume/account")
        }

        binding.textBlock.setOnClickListener {
            screen.subscription().click("btn-transparencia_seu-cv-ainda-nao-foi-visto_link-mais-informacoes")
            requireActivity().connect("https://portal.example/parceiros/vaga-certa/beneficios")
        }
        // The presenter must already exist when onCreateView runs, because its events repository
        // is used here.
        presenter.apply {
            eventsRepository.trackViewGA("transparencia_seu-cv-ainda-nao-foi-visto")
            eventsRepository.trackEvents(
                "ct_Transparencia_Seu-CV-nao-foi-visto"
            )
        }
        return binding.root
    }
}
