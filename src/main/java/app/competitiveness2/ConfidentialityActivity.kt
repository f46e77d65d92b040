package app.competitiveness2

import android.os.Bundle
import app.base.BaseActivity
import app.base.TransitionType
import app.calvilia.ui.TransparencyListFragment
import br.com.melratra.app.vagas.empregos.R

/**
 * The companies that viewed the user's CV (TransparencyListFragment), opened from the transparency
 * modal's icon. The list may open job search in the same container.
 */
class ConfidentialityActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_search_unauthenticated

    override fun getContainerId(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            replaceFragment(TransparencyListFragment::class.java, intent.extras, TransitionType.NONE, false)
        }
    }
}
