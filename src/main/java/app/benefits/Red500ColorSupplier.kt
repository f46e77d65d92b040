/*
 * Supplies the red500 color resource id itself, not a resolved color int.
 */
package app.benefits

import br.com.melratra.app.vagas.empregos.R

internal object Red500ColorSupplier : Function0<Int> {
    override fun invoke(): Int = R.color.red500
}
