/*
 * Custom LinearLayout that inflates ConstraintContainerBinding into itself during construction and
 * keeps the binding for callers. The tips helper, events repository and colors are all lazy, so
 * each is resolved on first read.
 */
package com.melratra.app.feature.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.databinding.ConstraintContainerBinding
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository
import app.di.ServiceLocator
import app.routes.TipsHelper

class TipSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs
) {
    var binding: ConstraintContainerBinding? = null
    private val tipsHelper: TipsHelper by lazy {
        ServiceLocator.get(TipsHelper::class.java)
    }
    private val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }
    private var context: Context? = null

    /** The view's context, for the helpers that build its parts. */
    val myContext: Context
        get() = getContext()
    /**
     * These three hold resolved color values, while the three below hold only resource ids.
     */
    private val redColor: Int by lazy {
        ContextCompat.getColor(
            getContext(),
            R.color.red_500
        )
    }
    private val blueColor: Int by lazy {
        ContextCompat.getColor(
            getContext(),
            R.color.blue_800
        )
    }
    private val greyColor: Int by lazy {
        ContextCompat.getColor(
            getContext(),
            R.color.grey_500
        )
    }
    private val blueInt: Int by lazy {
        R.color.blue_800
    }
    private val redInt: Int by lazy {
        R.color.red_500
    }
    private val greyInt: Int by lazy {
        R.color.grey_500
    }

    init {
        // Attaching to this view makes the inflated layout its child.
        this.binding = ConstraintContainerBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )
        // myContext reads getContext(), not this field.
        this.context = context
    }
}
