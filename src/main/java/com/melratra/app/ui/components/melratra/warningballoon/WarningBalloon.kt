/*
 * Inflates a warning balloon with a message and an optional close icon, configured from
 * WarningBalloon attributes at construction. The close-icon attribute decides both the icon's
 * visibility and whether a click listener may be attached later. The message and its color can
 * come from XML, and setMessage replaces the message with a string or a resource.
 */
package com.melratra.app.ui.components.melratra.warningballoon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.melratra.app.vagas.empregos.R

open class WarningBalloon(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var messageView: TextView
    private lateinit var closeIconView: ImageView
    /**
     * Set only in init, from the boolean attribute at index 0.
     */
    private var closeIconEnabled = false

    init {
        inflate(context, R.layout.component_warning_balloon, this)

        messageView = findViewById(R.id.warning_balloon_message)
        closeIconView = findViewById(R.id.warning_balloon_close_icon)

        // Without attrs none of this runs: closeIconEnabled stays false and the icon keeps
        // whatever visibility the layout gives it.
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.WarningBalloon, 0, 0)

            val message = a.getString(2)
            // The text color falls back to the warning_balloon_text_color resource when the
            // attribute is missing.
            val textColor = a.getColor(1, ContextCompat.getColor(context, R.color.warning_balloon_text_color))
            messageView.setTextColor(textColor)

            closeIconEnabled = a.getBoolean(0, false)
            if (closeIconEnabled) {
                closeIconView.visibility = View.VISIBLE
            } else {
                closeIconView.visibility = View.GONE
            }
            setupInitialMessage(message)

            a.recycle()
        }
    }

    private fun setupInitialMessage(message: String?) {
        this.messageView.text = message
    }

    fun setCloseIconClickListener(listener: View.OnClickListener?) {
        // Throws unless the icon was enabled through the attribute at inflation, because
        // closeIconEnabled cannot change afterwards.
        if (!closeIconEnabled) {
            throw RuntimeException(
                "In order to set a listener, you should first enable the icon" +
                        " by changing its visibility calling app:enableCloseIcon=true"
            )
        }
        closeIconView?.setOnClickListener(listener)
    }

    fun setMessage(message: String?) {
        messageView?.text = message
    }

    fun setMessage(resId: Int) {
        messageView?.setText(resId)
    }
}
