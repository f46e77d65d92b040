/*
 * Inflates a section with an icon, a title and content text, filled from SectionView attributes
 * read once at construction, with the icon tinted by the color attribute. Only the content text
 * can change afterwards, through setText.
 */
package com.melratra.app.ui.components.melratra.sectionview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.melratra.app.vagas.empregos.R

open class SectionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var contentView: TextView

    private var text: String? = null

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.SectionView, 0, 0)

        var label: String? = null
        var color = Color.BLACK
        var icon: Drawable? = null

        // Reading inside try makes sure the TypedArray is recycled even if a lookup throws; any
        // missing value stays null and the color falls back to black.
        try {
            label = a.getString(3)
            color = a.getColor(0, Color.BLACK)
            icon = a.getDrawable(2)
            text = a.getString(1)
        } finally {
            a.recycle()
        }

        // The views exist only after this inflation, and setText relies on contentView being
        // assigned here.
        inflate(context, R.layout.section_view, this)

        val iconView: ImageView = findViewById(R.id.section_view_icon)
        iconView.setColorFilter(color)
        iconView.setImageDrawable(icon)

        val titleView: TextView = findViewById(R.id.section_view_title)
        titleView.text = label
        contentView = findViewById(R.id.section_view_content)
        contentView.text = text
    }

    fun setText(text: String?) {
        this.text = text
        contentView.text = text
    }
}
