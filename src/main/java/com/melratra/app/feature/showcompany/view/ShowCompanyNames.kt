package com.melratra.app.feature.showcompany.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** Shows [dialog] over the screen (BaseActivity.showDialogFragment), as the company list names it. */
internal fun app.base.BaseActivity.openFragment(dialog: DialogFragment, args: Bundle?) = showDialogFragment(dialog, args)
