/*
 * Inflates one tag view per call and appends it to a flexbox. The label and close icon take the
 * style's text color, and the background is tinted with the style's background color. A tag whose
 * label is null or blank is never added. Instead its listener, if any, receives the value right
 * away, as a selection would.
 */
package tags

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.clicks.ViewClickDispatcher
import br.com.melratra.app.vagas.empregos.R
import com.google.android.flexbox.FlexboxLayout
import androidx.core.content.ContextCompat

fun bindTag(container: FlexboxLayout, tag: TagItem) {
    val inflater = LayoutInflater.from(container.context)
    val view = inflater.inflate(R.layout.melratra_tag_dynamic, container, false)

    val data = tag.data
    val tagText = data.text
    // A tag without a label is not shown; its listener is notified instead
    if (tagText.isNullOrBlank()) {
        // The cast is needed because data is TagData<out Any>; the listener really accepts the
        // value's own type.
        @Suppress("UNCHECKED_CAST")
        val listener = data.listener as TagSelectionListener<Any>?
        listener?.onTagSelected(data.value)
        return
    }

    view.findViewById<TextView>(R.id.dynamic_tag_text)!!.apply {
        text = tagText
        setTextColor(ContextCompat.getColor(context, tag.textColor()))
    }

    view.background.setTint(ContextCompat.getColor(view.context, tag.backgroundColor()))

    view.findViewById<ImageView>(R.id.dynamic_tag_close)!!.apply {
        if (tag.hasListener) {
            // Close clicks are forwarded to ViewClickDispatcher along with the icon and the tag.
            setOnClickListener(ViewClickDispatcher(8, this, tag))
            val textColor = ContextCompat.getColor(context, tag.textColor())
            setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        } else {
            // GONE rather than INVISIBLE, so the icon takes no space in the flex row.
            visibility = View.GONE
        }
    }

    container.addView(view)
}
