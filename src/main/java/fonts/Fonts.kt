package fonts

import android.graphics.Typeface

// The app's fonts (loaded in app.image.request), under the names some callers import.
val montserratBold: Typeface get() = app.image.request.montserratBold
val nunitoBold: Typeface get() = app.image.request.nunitoBold
val nunitoLight: Typeface get() = app.image.request.nunitoLight
val nunitoRegular: Typeface get() = app.image.request.nunitoRegular
