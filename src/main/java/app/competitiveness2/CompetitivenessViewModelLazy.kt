/*
 * Supplies the bottom sheet view model from the owner's Koin container, called once by the lazy
 * delegate.
 */
package app.competitiveness2

import android.content.ComponentCallbacks
import app.job.presenter.CompetitivenessBottomSheetViewModel
import org.koin.android.ext.android.getKoin

class CompetitivenessViewModelLazy(val owner: ComponentCallbacks) : () -> CompetitivenessBottomSheetViewModel {
  override fun invoke(): CompetitivenessBottomSheetViewModel {
    return owner.getKoin().get()
  }
}
