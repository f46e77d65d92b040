/*
 * A curriculum card for the job objective. It inflates its own content layout into the base card's
 * layout and hides the base card's button. It then fills four text rows from bindInterest, which
 * also shows or hides the level rows.
 */
package com.melratra.app.feature.user.ui

import br.com.melratra.app.vagas.empregos.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.databinding.SixTextViewBinding
import app.profile.CurriculumCardView

class MelratraInterestCard(
    context: Context,
    attributeSet: AttributeSet?
) : CurriculumCardView(context, attributeSet) {

    /**
     * Inflated with attachToRoot false so that init adds it itself. It must stay declared above
     * init, because init reads it and property initializers run in source order.
     */
    private var contentBinding: SixTextViewBinding =
        androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_curriculum_card_interest_content, binding.layout, false)

    init {
        binding.button.setVisibility(View.GONE)
            binding.layout.addView(contentBinding.root)
    }

    /**
     * textOne and textTwo always show or hide together, so changing one without the other needs
     * this method changed.
     */
    fun setHierarchicalLevelVisibility(visible: Boolean) {
        with(contentBinding) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            textTwo.visibility = visibility
            textOne.visibility = visibility
        }
    }

    /** Shows the objective: role, salary claim, areas and levels (a blank one hides its rows). */
    fun bindInterest(role: String?, salary: String?, areas: String?, levels: String?) {
        with(contentBinding) {
            textThree.text = role.orEmpty()
            textSix.text = salary.orEmpty()
            textFour.text = areas.orEmpty()
            textOne.text = levels.orEmpty()
        }
        setHierarchicalLevelVisibility(!levels.isNullOrBlank())
    }
}
