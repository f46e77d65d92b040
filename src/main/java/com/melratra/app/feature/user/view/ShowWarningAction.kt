/*
 * Shows the warning balloon on the professional-area screen's toolbar, with 3 filled into the
 * maximum-areas message, unless SelectProfessionalAreaActivity.disableWarningBalloon is set; its
 * close icon gets SectionClicks(4, receiver) as listener.
 */
package com.melratra.app.feature.user.view

import app.text.links.visible

import br.com.melratra.app.vagas.empregos.R
import languagesection.SectionClicks

class ShowWarningAction(private val receiver: SelectProfessionalAreaActivity) : () -> Unit {

    override fun invoke() {
        if (!SelectProfessionalAreaActivity.disableWarningBalloon)
            with(receiver.binding.recyclerToolbarWarningBalloon) {
                this.visible()
                setMessage(
                    String.format(
                        receiver.getString(R.string.message_max_professional_area_to_select),
                        3
                    )
                )
                setCloseIconClickListener(SectionClicks(4, receiver))
            }
    }
}
