/*
 * Callback receiving the Term whose span was tapped in TermSpan.
 */
package consent.terms.ui

import com.melratra.app.feature.user.domain.Term

interface TermListener {
    fun onTermClick(
        term: Term
    )
}
