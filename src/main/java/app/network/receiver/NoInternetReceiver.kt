/*
 * Receives a no-internet broadcast and, when a feature flag allows it, shows an error screen on
 * the activity held by the dispatcher passed in. onReceive checks the flags, the intent action and
 * a serialized error type. It then tells that activity to hide the keyboard and update its
 * no-internet window.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.base.BaseActivity
import app.connection.error.ErrorDispatcher
import com.melratra.app.api.observable.ActionDispatcher2
import com.melratra.app.feature.config.domain.FeatureFlags
import app.di.ServiceLocator

class NoInternetReceiver(actionDispatcher: ActionDispatcher2<BaseActivity>) : BroadcastReceiver() {
    val observable: ErrorCallback
    val featureToggle: ErrorDispatcher.FeatureToggle

    init {
        observable = actionDispatcher
        featureToggle = ErrorDispatcher.FeatureToggle
    }

    override fun onReceive(context: Context, intent: Intent?) {

        val featureFlags = ServiceLocator.get<FeatureFlags>(FeatureFlags::class.java)
        // The screen counts as enabled if either the no-internet flag or the request-error flag is
        // on. A missing FeatureFlags service counts as off.
        val isScreenEnabled = if (featureFlags != null && featureFlags.isScreenNoInternetEnabled()) {
            true
        } else {
            val requestErrorFlags = ServiceLocator.get<FeatureFlags>(FeatureFlags::class.java)
            requestErrorFlags != null && requestErrorFlags.isScreenRequestErrorEnabled()
        }

        if (isScreenEnabled && intent != null &&
            "br.com.melratra.MELRATRA_NO_INTERNT" == intent.action
        ) {
            val bundle = intent.getBundleExtra("ERROR_TYPE")
            // The error type is stored in a Bundle under ERROR_TYPE, itself under the same key. A
            // missing bundle or a value of another type gives null, and then nothing happens.
            val errorType: ErrorDispatcher.ErrorScreenType? =
                bundle?.getSerializable("ERROR_TYPE") as? ErrorDispatcher.ErrorScreenType

            if (errorType != null) {
                // Both casts throw ClassCastException if the dispatcher or its target is of
                // another type.
                val view = (observable as ActionDispatcher2<*>).target as BaseActivity
                view.hideKeyboardFromBinding()
                view.sslBlockShown = true
                if (ErrorDispatcher.ErrorScreenType.REQUEST == errorType ||
                    ErrorDispatcher.ErrorScreenType.SAFE_BOX == errorType ||
                    ErrorDispatcher.ErrorScreenType.SSL_EXCEPTION == errorType
                ) {
                    view.updateNoInternetWindow(errorType)
                } else {
                    view.updateNoInternetWindow(errorType)
                }
            }
        }
    }

    interface ErrorCallback
}
