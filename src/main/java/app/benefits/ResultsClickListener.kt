/*
 * Serves two ResumeFragment buttons, chosen by kind. Kind 0 swaps the retry content for the loader
 * and calls reloadListener. Any other kind logs the card-quem-te-viu events and opens an
 * ActionDialog wrapping QuemViuClickAction.
 */
package app.benefits

import android.view.View
import app.text.links.gone
import app.extensions.toEventParams
import app.text.links.visible

class ResultsClickListener(
    val owner: ResumeFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.binding.tryAgainConent.gone()
                owner.binding.reLoading.visible()
                owner.reloadListener?.reload()
            }
            else -> {
                owner.eventRepository.trackEvents("card-quem-te-viu", "botao:quero-saber-quem-viu-meu-cv")
                owner.eventRepository.trackEvents("ct_Btn_Quero_Saber_Quem_Viu")
                // The GA4 event is sent only when every link in this nullable chain is present.
                owner.candidateAreaFlow?.screensCandidateArea?.candidateAreaEvents?.elements?.quemViuCVButton?.let {
                    owner.eventRepository.trackNewGA4Events(it.toEventParams())
                }
                owner.navigator().showFragment(ActionDialog(QuemViuClickAction(owner)), null)
            }
        }
    }
}
