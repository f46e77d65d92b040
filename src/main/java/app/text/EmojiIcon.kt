/*
 * Maps each emoji name used as an image source to a drawable resource id, with a lookup by that
 * name.
 */
package app.text

import androidx.annotation.DrawableRes
import br.com.melratra.app.vagas.empregos.R

enum class EmojiIcon(
    val source: String,
    @DrawableRes val drawable: Int
) {
    MUSCLE("muscle", R.drawable.emoji_muscle),
    EYE("eye", R.drawable.emoji_eye),
    EYES("eyes", R.drawable.emoji_eyes),
    CABINET("cabinet", R.drawable.emoji_cabinet),
    CAMERA("camera", R.drawable.emoji_camera),
    WHEELCHAIR("wheelchair", R.drawable.emoji_wheelchair),
    MEGA("mega", R.drawable.emoji_mega);

    companion object {
        @JvmStatic
        fun getBySource(source: String): Int? {
            EmojiIcon.values().forEach {
                if (it.source == source) {
                    return it.drawable
                }
            }

            return null
        }
    }
}
