package errorcallback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.ServiceLocator
import com.melratra.app.api.error.domain.ResponseError
import errorhandling.ErrorHandler

/** Tells the open screens about a request failure by the app's local broadcast, or starts sign-in over. */
class DefaultErrorCallback {
    fun onError(type: ErrorHandler.ErrorType, responseError: ResponseError?) {
        val context = ServiceLocator.get(Context::class.java) ?: return
        val errorBundle = Bundle()
        errorBundle.putSerializable("ERROR_TYPE", app.connection.error.ErrorDispatcher.ErrorScreenType.valueOf(type.name))
        val intent = Intent("br.com.melratra.MELRATRA_NO_INTERNT").putExtra("ERROR_TYPE", errorBundle)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun onUnauthorized() {
        // As MelratraApplication.restartLoginWithLogout: the launcher over a cleared task routes a signed-out user to sign-in.
        val context = ServiceLocator.get(Context::class.java) ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }
}
