package snackbar

import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    /** What a tap on a snackbar's action does with the snackbar. */
    fun interface SnackbarAction {
        fun onAction(snackbar: Snackbar)
    }
}
