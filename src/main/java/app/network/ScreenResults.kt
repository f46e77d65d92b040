package app.network

import android.os.Bundle
import android.widget.Toast
import app.curriculum.MiniResumeFragment
import app.profile.callbacks.MiniResumePresenter
import com.melratra.app.feature.user.domain.EditableSections
import com.melratra.app.feature.user.domain.ResumeInfo
import com.melratra.app.feature.user.domain.SectionData
import com.melratra.app.feature.user.domain.Transaction
import com.melratra.app.feature.user.view.ProfileSectionEditActivity

/**
 * The request results the screens hand on as (kind, target), the used Consumer kinds of the
 * dispatcher left out of the build (ActionDispatcher):
 * 26 = the mini resume saved (MiniResumePresenter); 28 = saving the mini resume failed.
 */
class ScreenResults(val kind: Int, val target: Any?) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            26 -> {
                val presenter = target as MiniResumePresenter
                val resumeInfo =
                    t as ResumeInfo?
                val fragment = presenter.getView() as MiniResumeFragment
                fragment.hideLoading()
                // A missing result or curriculum shows the failure toast and saves nothing.
                if (resumeInfo == null || resumeInfo.curriculum == null) {
                    Toast
                        .makeText(
                            (presenter.getView() as MiniResumeFragment).context,
                            br.com.melratra.app.vagas.empregos.R.string.cant_save_curriculum,
                            Toast.LENGTH_LONG
                        ).show()
                } else {
                    val curriculum = resumeInfo.curriculum
                    val data = SectionData()
                    val bundle = Bundle()

                    // Only the mini resume of the edited curriculum is replaced
                    fragment.curriculum?.miniResume = curriculum.miniResume
                    // If the fragment holds no curriculum, null is stored under CURRICULUM.
                    bundle.putSerializable("CURRICULUM", fragment.curriculum)
                    data.section = EditableSections.MINI_RESUME
                    data.transaction = Transaction.UPDATE
                    data.data = bundle
                    (fragment.requireActivity() as ProfileSectionEditActivity).applySectionData(data)
                }
            }

            28 -> {
                // A failed save ends like a save without a curriculum: the failure toast, nothing saved.
                val fragment = (target as MiniResumePresenter).getView() as MiniResumeFragment
                fragment.hideLoading()
                Toast.makeText(fragment.context, br.com.melratra.app.vagas.empregos.R.string.cant_save_curriculum, Toast.LENGTH_LONG).show()
            }

            else -> throw IllegalStateException("ScreenResults kind $kind is no result")
        }
    }
}
