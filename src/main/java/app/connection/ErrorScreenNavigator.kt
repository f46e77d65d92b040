package app.connection

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.connection.error.ErrorDispatcher
import app.di.ServiceLocator
import com.melratra.app.MelratraApplication
import com.melratra.app.feature.auth.view.LoginActivity

/**
 * Cuida da navegação para as telas de erro e de login do app
 */
class ErrorScreenNavigator {
    private object ApplicationProvider : () -> MelratraApplication {
        override fun invoke(): MelratraApplication =
            ServiceLocator
                .get(MelratraApplication::class.java)
    }

    /**
     * Resolved on first use, so the locator must hold the application by then.
     */
    val app by lazy(ApplicationProvider)

    /**
     * Avisa, por broadcast local, o tipo de erro ocorrido
     */
    fun broadcastError(errorType: ErrorDispatcher.ErrorScreenType) {
        // With no app context the broadcast is skipped without any error.
        app.getAppContext()?.let {
            LocalBroadcastManager.getInstance(it).run {
                sendBroadcast(
                    Intent("br.com.melratra.MELRATRA_NO_INTERNT").apply {
                        // The error type sits in a Bundle under the same key as the extra, so
                        // receivers unwrap both levels.
                        val errorBundle = Bundle()
                        errorBundle.putSerializable("ERROR_TYPE", errorType)
                        putExtra("ERROR_TYPE", errorBundle)
                    }
                )
            }
        }
    }

    /**
     * Abre a tela de login do app
     */
    fun openLogin() {
        val intent = Intent(
            app.getAppContext(),
            LoginActivity::class.java
        )
        // CLEAR_TASK with NEW_TASK drops the existing back stack, leaving login as the only
        // screen; NEW_TASK also allows starting from a non-activity context.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        app.getAppContext()?.startActivity(intent)
    }
}
