package app.custominput

import app.di.ServiceLocator
import com.melratra.app.MelratraApplication

/** The running application, as registered in the ServiceLocator at start. */
object MelratraApplicationProvider {
    val melratra: MelratraApplication
        get() = ServiceLocator.get(MelratraApplication::class.java)
}
