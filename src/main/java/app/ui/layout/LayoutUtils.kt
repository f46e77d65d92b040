package app.ui.layout

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * Utilitário para operações com Layouts
 *
 * Esta classe encapsula operações utilitárias com layouts.
 */
object LayoutUtils {

    /**
     * Converte dp para pixels
     *
     * @param value Valor em dp
     * @return Valor em pixels
     */
    fun dpToPx(context: Context, value: Int): Int {
        // Truncates toward zero: 10 dp at density 2.75 gives 27.5, returned as 27 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * Define margens de um LinearLayout
     *
     * @param layout LinearLayout a ser modificado
     * @param start Margem start em dp (opcional)
     * @param top Margem top em pixels (opcional)
     * @param end Margem end em dp (opcional)
     * @param bottom Margem bottom em dp (opcional)
     */
    fun setMargins(
        layout: LinearLayout,
        start: Int?,
        top: Int?,
        end: Int?,
        bottom: Int?
    ) {
        // Layouts without margin params stay untouched and no layout is requested.
        if (layout.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            start?.let { params.leftMargin = dpToPx(layout.context, it) }
            // top is set as raw pixels; start, end and bottom convert from dp. A null argument
            // keeps that margin.
            top?.let { params.topMargin = it }
            end?.let { params.rightMargin = dpToPx(layout.context, it) }
            bottom?.let { params.bottomMargin = dpToPx(layout.context, it) }
            layout.requestLayout()
        }
    }

}
