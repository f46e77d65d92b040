package di

import android.view.View
import com.skydoves.balloon.Balloon

/** Shows the tooltip below its anchor (posted, so it runs after the current click). */
class TooltipRunnable(private val anchor: View, private val balloon: Balloon) : Runnable {
    override fun run() {
        balloon.showAlignBottom(anchor)
    }
}
