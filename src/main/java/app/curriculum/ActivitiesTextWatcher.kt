/*
 * After every edit of the watched text, logs one fixed tracking event through the fragment's
 * events repository; the text isn't sent.
 */
package app.curriculum

import android.text.Editable
import app.image.request.EmptyTextWatcher

class ActivitiesTextWatcher(private val fragment: ExperienceSectionFragment) :
	EmptyTextWatcher() {

	override fun afterTextChanged(s: Editable?) {
		with(fragment) {
			eventsRepository.value.trackEvents(
				"ct_Chatgpt_Preenchimento_Atividades",
				"adicionar-experiencia-profissional/editar-experiencia-profissional",
				"onblur:atividades",
				null
			)
		}
	}
}
