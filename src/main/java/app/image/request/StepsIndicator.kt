/*
 * Shows the register step count in a title. It fills a string resource with the total, parses the
 * result as HTML, sets it on the view and then applies changePlural.
 */
package app.image.request

import android.content.Context
import androidx.core.text.HtmlCompat
import app.databinding.RegisterStepsBinding
import br.com.melratra.app.vagas.empregos.R
import app.text.links.changePlural

class StepsIndicator(
    val context: Context,
    val binding: RegisterStepsBinding
) {

    fun showStepsCount(totalSteps: Int) {

        val text = HtmlCompat.fromHtml(
            context.getString(
                R.string.register_steps_text_new_plan
            ).format(totalSteps.toString()),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        binding.titleText.text = text
        binding.titleText.changePlural()

    }

}
