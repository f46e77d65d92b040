/*
 * Returns the blue_800 color resource id for type BLUE_COLOR and the MelratraApplication from
 * ServiceLocator for every other type, not only APP_CLASS; the companion holds one shared supplier
 * per type.
 */
package app.benefits

import app.di.ServiceLocator
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.MelratraApplication

class ResourceSupplier(val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            BLUE_COLOR -> R.color.blue_800
            else -> ServiceLocator.get(MelratraApplication::class.java)
        }
    }

    companion object {
        val BLUE_COLOR_SUPPLIER = ResourceSupplier(BLUE_COLOR)
        val APP_SUPPLIER = ResourceSupplier(APP_CLASS)

        const val BLUE_COLOR = 0

        const val APP_CLASS = 1
    }
}
