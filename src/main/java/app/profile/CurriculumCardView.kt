/*
 * Base card that inflates a title, content text and button into itself, then fills their texts
 * from styled XML attributes. Subclasses can strip extra layout children and attach a click
 * listener to the button.
 */
package app.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.databinding.AbstractButtonTextBinding
import br.com.melratra.app.vagas.empregos.R

abstract class CurriculumCardView(context: Context, attrs: AttributeSet?) :
    LinearLayout(
        context,
        attrs
    ) {
    lateinit var binding: AbstractButtonTextBinding

    init {
        binding = androidx.databinding.DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_melratra_curriculum_card,
            this,
            true
        )

        // Without XML attributes, as with views created in code, the texts stay as the layout
        // defines them. A missing attribute becomes an empty string.
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.MelratraCurriculumCard,
                0,
                0
            )

            val title = typedArray.getString(2).orEmpty()
            val buttonText = typedArray.getString(0).orEmpty()
            val content = typedArray.getString(1).orEmpty()

            // Recycled once all three values are read and before binding is touched.
            typedArray.recycle()

            binding.run {
                titleView.text = title
                button.text = buttonText
                contentView.text = content
            }
        }
    }

    /**
     * Keeps the first child of layout and removes the rest. For example, with 4 children, indices
     * 1 to 3 are removed; with 1 child, nothing is removed.
     */
    fun removeExtraViews() {
        binding.layout.removeViews(
            1,
            binding.layout.childCount - 1
        )
    }

    /**
     * Passing null clears the button's listener.
     */
    fun setButtonOnClickListener(listener: View.OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }
}
