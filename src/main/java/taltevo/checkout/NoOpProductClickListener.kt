/*
 * Product click handler that ignores every tap.
 */
package taltevo.checkout

import com.melratra.app.feature.taltevo.checkout.domain.Product

internal object NoOpProductClickListener : Function1<Product, Unit> {
    override fun invoke(product: Product) {
    }
}
