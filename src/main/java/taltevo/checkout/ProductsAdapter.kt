/*
 * RecyclerView adapter that shows one row per product from a fixed list. It inflates
 * item_super_apply into a FourTextBinding for each view holder and fills the four texts from the
 * product's price. A tap on a row calls onClick with that row's product.
 */
package taltevo.checkout

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FourTextBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.taltevo.checkout.domain.Product

class ProductsAdapter(
    private val products: List<Product>,
    val onClick: (Product) -> Unit
) :
    RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    /**
     * Holds only the most recently inflated row; each holder keeps its own binding for binding
     * data.
     */
    lateinit var binding: FourTextBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_super_apply,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.bind(product)
        // The listener is set on every bind, so a recycled view calls onClick with its current
        // product.
        holder.itemView.setOnClickListener { onClick(product) }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    inner class ProductViewHolder(private val binding: FourTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            binding.apply {
                fourthText.text = product.price.total.text
                fourthText.setTypeface(null, Typeface.BOLD)
                // Value and payment condition are joined by one space, so "10" and "x" give "10
                // x".
                thirdText.text = product.price.total.value + " " + product.price.total.paymentCondition
                thirdText.setTypeface(null, Typeface.BOLD)
                firstText.text = product.price.total.label
                firstText.setTypeface(null, Typeface.BOLD)
                secondText.text = product.price.exclusivePriceText
            }
        }
    }
}
