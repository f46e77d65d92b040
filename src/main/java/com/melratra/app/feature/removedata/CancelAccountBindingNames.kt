/*
 * Maps the account-removal screen's names onto binding fields, so removeDataToolbar.layoutToolbar
 * reaches the Toolbar inside the footer include.
 */
package com.melratra.app.feature.removedata

import androidx.appcompat.widget.Toolbar
import app.databinding.AbstractTwoButtonsBinding
import app.databinding.AppBarBinding

// The account-removal layout's toolbar include (activity_cancel_account).

val AbstractTwoButtonsBinding.removeDataToolbar: AppBarBinding get() = footer

val AppBarBinding.layoutToolbar: Toolbar get() = toolbar
