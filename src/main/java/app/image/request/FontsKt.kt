/*
 * Loads Nunito Sans and Montserrat typefaces from the assets fonts folder into top-level values.
 * They are all initialized together when any one is first read, so ServiceLocator must already
 * provide MelratraApplication by then.
 */
package app.image.request

import android.graphics.Typeface
import com.melratra.app.MelratraApplication
import io.github.inflationx.calligraphy3.TypefaceUtils
import app.di.ServiceLocator

val nunitoBold: Typeface = loadFont("NunitoSans-Bold.ttf")
val nunitoRegular: Typeface = loadFont("NunitoSans-Regular.ttf")
val nunitoLight: Typeface = loadFont("NunitoSans-Light.ttf")
private val nunitoSemiBoldItalic: Typeface = loadFont("NunitoSans-SemiBoldItalic.ttf")
val nunitoItalic: Typeface = loadFont("NunitoSans-Italic.ttf")


val montserratBold: Typeface = loadFont("Montserrat-Bold.ttf")
val montserratMedium: Typeface = loadFont("Montserrat-Medium.ttf")

/**
 * Builds the asset path fonts/<name>, e.g. fonts/Montserrat-Bold.ttf.
 */
private fun loadFont(name: String): Typeface {
    return TypefaceUtils.load(ServiceLocator<MelratraApplication>().assets, "fonts/$name")
}
