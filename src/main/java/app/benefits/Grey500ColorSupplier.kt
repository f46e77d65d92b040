/*
 * Supplies the grey500 color resource id itself, not a resolved color int.
 */
package app.benefits

import br.com.melratra.app.vagas.empregos.R

internal object Grey500ColorSupplier : Function0<Int> {
    override fun invoke(): Int = R.color.grey500
}
