/*
 * Resolves `ServicesHolder` from the owner's Koin container and is called once by
 * `QuestionBottomSheet`'s lazy delegate.
 */
package app.competitiveness2

import android.content.ComponentCallbacks
import app.job.presenter.ServicesHolder
import org.koin.android.ext.android.getKoin

class QuestionViewModelLazy(val owner: ComponentCallbacks) : () -> ServicesHolder {
  override fun invoke(): ServicesHolder =
    owner.getKoin().get()
}
