package app.image.request

import android.graphics.Typeface

/** The app's typefaces (the top-level values of FontsKt.kt) for callers that name them through Fonts. */
object Fonts {
    val nunitoBold: Typeface get() = app.image.request.nunitoBold
    val nunitoRegular: Typeface get() = app.image.request.nunitoRegular
    val nunitoLight: Typeface get() = app.image.request.nunitoLight
    val nunitoItalic: Typeface get() = app.image.request.nunitoItalic
    val montserratBold: Typeface get() = app.image.request.montserratBold
    val montserratMedium: Typeface get() = app.image.request.montserratMedium
}
