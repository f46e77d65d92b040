/*
 * Extension properties on ComponentPanelBinding expose the competitiveness card's views, where the
 * binding has no generated field for them, under the names the binder reads. Each image and text
 * view is found by its id under the binding's root. The card and the position section map straight
 * to the root and to the included layout's root.
 */
package app.competitiveness

import app.databinding.ComponentPanelBinding
import br.com.melratra.app.vagas.empregos.R

/*
 * The competitiveness card's views (layout item_card_feat_competitiveness) under the names the
 * binder uses, looked up by their ids.
 */

val ComponentPanelBinding.imgBlockCandidate: androidx.appcompat.widget.AppCompatImageView
    get() = root.findViewById(R.id.imgBlockCandidate)

/**
 * Nothing is cached, so every read of these properties walks the view tree again; keep the result
 * in a local when a caller reads it many times.
 */
val ComponentPanelBinding.imgBlockCompatibility: androidx.appcompat.widget.AppCompatImageView
    get() = root.findViewById(R.id.imgBlockCompatibility)

val ComponentPanelBinding.imgBlockPosition: androidx.appcompat.widget.AppCompatImageView
    get() = root.findViewById(R.id.imgBlockPosition)

val ComponentPanelBinding.txtMoreInfo: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.txtMoreInfo)

val ComponentPanelBinding.txtValueCandidate: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.txtValueCandidate)

val ComponentPanelBinding.txtValueCompatibility: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.txtValueCompatibility)

val ComponentPanelBinding.txtValuePosition: androidx.appcompat.widget.AppCompatTextView
    get() = root.findViewById(R.id.txtValuePosition)

/** The card itself. */
val ComponentPanelBinding.cardCompetitiveness: android.view.View
    get() = root

/** The position section (the included competitiveness_position_layout). */
val ComponentPanelBinding.competitivenesLayoutPosition: android.view.View
    get() = infoSection.root
