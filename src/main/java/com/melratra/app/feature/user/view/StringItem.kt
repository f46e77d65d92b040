package com.melratra.app.feature.user.view

import app.curriculum.SelectableItem

/**
 * A plain text row of SelectMultItemActivity (given in its DATA_EXTRA list).
 */
class StringItem(private val text: String) : SelectableItem<String> {
    private var selected = false

    override fun getDisplayName(): String = text

    override fun getItem(): String = text

    override fun isSelected() = selected

    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
