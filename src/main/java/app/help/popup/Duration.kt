package app.help.popup

import com.google.android.material.snackbar.Snackbar

/** How long a snackbar or message stays on screen, as Snackbar's length constants. */
enum class Duration(val length: Int) {
    SHORT(Snackbar.LENGTH_SHORT),
    LONG(Snackbar.LENGTH_LONG),
    INDEFINITE(Snackbar.LENGTH_INDEFINITE)
}

/** The name some dialogs use for Duration. */
typealias BaseDialogDuration = Duration
