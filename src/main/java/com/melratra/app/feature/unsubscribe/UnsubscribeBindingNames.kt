/*
 * Getters that rename generic binding fields to the unsubscribe screens' names, so
 * unsubscribeToolbar.layoutToolbar reaches the included Toolbar.
 */
package com.melratra.app.feature.unsubscribe

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.databinding.AppBarBinding
import app.databinding.TintButtonBinding
import app.databinding.TintButtonContainerBinding

// The unsubscribe layouts' ids for the slots of their bindings.

val TintButtonContainerBinding.unsubscribeToolbar: AppBarBinding get() = containerBinding

/**
 * Same name on TintButtonBinding, so both layouts reach their toolbar include as
 * unsubscribeToolbar.
 */
val TintButtonBinding.unsubscribeToolbar: AppBarBinding get() = includedButtonsBinding

val TintButtonBinding.letsGo: AppCompatTextView get() = labelText

val AppBarBinding.layoutToolbar: Toolbar get() = toolbar
