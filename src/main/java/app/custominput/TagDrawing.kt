package app.custominput

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R
import tags.TagStyle

/**
 * Adds the tag [style] describes (a status chip such as "interview refused") to this layout: its
 * text in the style's text colour over its background colour, without the close icon.
 */
fun LinearLayout.drawGif(style: TagStyle) {
    val tag = LayoutInflater.from(context).inflate(R.layout.melratra_tag_dynamic, this, false)
    tag.id = style.getId()
    tag.findViewById<TextView>(R.id.dynamic_tag_text).apply {
        setText(style.getText())
        // JobTagStyle hands the text colour as its tint and the background as its text colour.
        setTextColor(ContextCompat.getColor(context, style.getTintColor()))
    }
    tag.background?.setTint(ContextCompat.getColor(context, style.getTextColor()))
    tag.findViewById<ImageView>(R.id.dynamic_tag_close).visibility = View.GONE
    addView(tag)
}
