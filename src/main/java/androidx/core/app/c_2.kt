package androidx.core.app

import android.app.Activity
import app.api.ApiClient
import app.base.BaseActivity
import app.base.BaseFragment
import app.callback.BasePresenter
import app.launch.LaunchRouter
import auth.AuthRepository
import retrofit2.Response

/**
 * The app's shared small callback (the code refers to it by this short name); [kind] selects what
 * it does with [target]:
 * 3, 22, 25 (Action): the presenter's view shows the loading overlay before a request;
 * 11, 14, 17, 18 (Action): the presenter's view hides the loading overlay (11 also tells of a
 * generic error);
 * 4 (Action): the presenter's screen goes back;
 * 20 (Action): the splash screen opens the screen the launch router picks for the session and
 * closes;
 * 6 (Consumer): keeps the authorization of a successful sign-in response;
 * 9 (Function3): combines three values through the Kotlin function in [target];
 * 21 (Function): maps a response with no body through the client ([target]) that made it.
 */
@Suppress("ClassName")
class c_2(@JvmField val kind: Int, @JvmField val target: Any?) :
    io.reactivex.functions.Action,
    io.reactivex.functions.Consumer<Any?>,
    io.reactivex.functions.Function<Any, Any>,
    io.reactivex.functions.Function3<Any, Any, Any, Any> {

    private val view: Any?
        get() = (target as BasePresenter<*>).view

    private fun showLoading() {
        (view as? BaseActivity)?.showLoading()
        (view as? BaseFragment<*>)?.showLoading()
    }

    private fun hideLoading() {
        (view as? BaseActivity)?.hideLoading()
        (view as? BaseFragment<*>)?.hideLoading()
    }

    override fun run() {
        when (kind) {
            3, 22, 25 -> showLoading()
            11 -> {
                hideLoading()
                ((view as? BaseFragment<*>)?.hostActivity ?: view as? BaseActivity)?.showGenericErrorMessage()
            }
            14, 17, 18 -> hideLoading()
            4 -> (view as? Activity)?.onBackPressed()
            20 -> (view as? Activity)?.run {
                startActivity(LaunchRouter().getIntent())
                finish()
            }
            else -> throw IllegalStateException("c_2 kind $kind is no Action")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            6 -> AuthRepository.saveAuthorization(value as Response<com.melratra.app.feature.auth.domain.Authorization>)
            else -> throw IllegalStateException("c_2 kind $kind is no Consumer")
        }
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            21 -> (target as ApiClient<*>).mapEmptyResponse(value as Response<*>) ?: Unit
            else -> throw IllegalStateException("c_2 kind $kind is no Function")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any, third: Any): Any {
        return when (kind) {
            9 -> (target as (Any, Any, Any) -> Any).invoke(first, second, third)
            else -> throw IllegalStateException("c_2 kind $kind is no Function3")
        }
    }
}
