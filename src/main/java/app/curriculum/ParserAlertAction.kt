/*
 * Reloads the resume data and shows the profile's header text. With the ChatGPT flag on, it also
 * logs the parser card event, replaces the header text with the smart-analysis alert and makes the
 * header clickable. The parser alert screen view is logged whether or not the flag is on.
 */
package app.curriculum

import app.profile.callbacks.ProfessionalExperiencePresenter
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.user.view.ProfileFragment

class ParserAlertAction(private val fragment: ProfileFragment) : Function0<Unit> {
    override fun invoke() {
        (fragment.presenter as ProfessionalExperiencePresenter).loadResumeData()
        val binding = fragment.binding
        binding.headerText.visible()

        // With the flag off, the header is shown with whatever text and click behaviour it already
        // had.
        if ((fragment.presenter as ProfessionalExperiencePresenter).featureFlags.isChatGptEnable()) {
            fragment.eventsRepository.trackEvents(
                "ct_Chatgpt_Card_Info_Com_Parser",
                "mensagem-chatgpt-com-parser",
                "card:novidade-com-parser",
                null
            )
            val alertText = fragment.requireContext().getString(R.string.text_alert_parse_cv_smart_analysis)

            binding.headerText.setText(alertText)
            binding.headerText.setOnClickListener(ProfileClickListener(fragment, 2))
        }
        fragment.eventsRepository.trackViewGA("mensagem-alerta-parser-preenchimento")
    }
}
