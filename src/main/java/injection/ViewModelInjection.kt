package injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** The screen's view model of [type], kept in the screen's view model store. */
object ViewModelInjection {
    fun <T : ViewModel> resolveViewModel(owner: ViewModelStoreOwner, type: KClass<T>): T =
        ViewModelProvider(owner)[type.java]
}
