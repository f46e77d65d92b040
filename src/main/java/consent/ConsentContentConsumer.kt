/*
 * Function object that forwards each ConsentContent unchanged to the wrapped callback.
 */
package consent

import com.melratra.app.feature.user.domain.ConsentContent

class ConsentContentConsumer(
    private val onConsent: (ConsentContent) -> Unit
) : (ConsentContent) -> Unit {
    override fun invoke(consent: ConsentContent) { onConsent.invoke(consent) }
}
