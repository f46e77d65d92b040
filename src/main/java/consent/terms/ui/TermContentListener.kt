/*
 * Callback receiving the TermContent whose span was tapped in TermContentSpan.
 */
package consent.terms.ui

import com.melratra.app.feature.returninguser.view.domain.TermContent

interface TermContentListener {
    fun onTermClick(
        content: TermContent
    )
}
