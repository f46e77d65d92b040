/*
 * Callable supplier that looks up a SimilarJobViewModel from the Koin container of the given
 * component on every invocation.
 */
package app.competitiveness2

import android.content.ComponentCallbacks
import app.job.presenter.SimilarJobViewModel
import org.koin.android.ext.android.getKoin

internal class FragmentKoinSupplier(private val component: ComponentCallbacks) : () -> SimilarJobViewModel {
    override fun invoke(): SimilarJobViewModel {
        return component.getKoin().get<SimilarJobViewModel>()
    }
}
