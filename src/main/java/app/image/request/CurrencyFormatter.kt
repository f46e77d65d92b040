/*
 * Formats Double amounts as Brazilian real strings in the pt-BR locale from ServiceLocator,
 * normalizing each result with StringUtils. formatCurrencyWithLabel reuses formatCurrency and
 * moves a normalized symbol to the front, followed by a space.
 */
package app.image.request

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import app.di.ServiceLocator

object CurrencyFormatter {

    private val brazilCurrency: Currency = Currency.getInstance("BRL")

    /**
     * Resolved on first use, so LocaleSettings must be registered before the first format call.
     */
    private val locale: Locale by lazy {
        ServiceLocator<LocaleSettings>().brazilLocale
    }
    private val symbol: String by lazy {
        StringUtils.normalized(brazilCurrency.symbol)
    }

    fun formatCurrency(value: Double): String {
        val formatter = NumberFormat.getCurrencyInstance(locale)
        formatter.currency = brazilCurrency

        // The value is formatted at full Double precision: 12345678.91 formats as 12.345.678,91.
        return StringUtils.normalized(formatter.format(value))
    }

    @JvmStatic
    fun formatCurrencyWithLabel(value: Double): String {
        val currencyString = formatCurrency(value).replace(brazilCurrency.symbol, "")
        return "$symbol $currencyString"
    }

}
