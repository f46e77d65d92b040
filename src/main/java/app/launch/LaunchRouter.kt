/*
 * Chooses the first activity to open from the UserSession state, testing the conditions in order
 * so that the first match wins and later branches see only the remaining cases.
 */
package app.launch

import android.app.Application
import android.content.Intent
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity
import com.melratra.app.feature.home.view.HomeActivity
import com.melratra.app.feature.planscreen.view.PlansScreenActivity
import com.melratra.app.feature.returninguser.view.ReturningUserActivity
import app.di.ServiceLocator
import app.navigation.IntentSource
import app.profile.model.SessionStatus
import app.profile.model.UserSession

/**
 * Roteamento de inicio do app baseado no estado de sessao do usuario.
 * Decide qual tela exibir com base no status da sessao (ativo, inativo, logado).
 */
class LaunchRouter : IntentSource {

    private val app by lazy { ServiceLocator.get(MelratraApplication::class.java) as Application }
    /**
     * The session is resolved when the router is built, while the application is resolved only on
     * the first getIntent call.
     */
    private val userHelper = ServiceLocator.get(UserSession::class.java)

    override fun getIntent(): Intent =
        when {
            // For example, status ACTIVE with isNewMelratraPlan true opens PlansScreenActivity
            // even if the user is logged in.
            userHelper.status == SessionStatus.ACTIVE && userHelper.isNewMelratraPlan ->
                Intent(app.applicationContext, PlansScreenActivity::class.java)
            userHelper.isInactive ->
                Intent(app.applicationContext, ReturningUserActivity::class.java)
            // A logged-in user on the new plan whose status is not ACTIVE and who is not inactive
            // falls through to LoginActivity.
            userHelper.isLogged && !userHelper.isNewMelratraPlan ->
                Intent(app.applicationContext, HomeActivity::class.java)
            else ->
                Intent(app.applicationContext, LoginActivity::class.java)
        }
}
