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
 * The app's shared small callback; [kind] selects what
 * it does with [target]:
 * 3, 22, 25 (Action): the presenter's view shows the loading overlay before a request;
 * 11, 14, 17, 18 (Action): the presenter's view hides the loading overlay (11 also tells of a
 * generic error);
 * 4 (Action): the presenter's screen goes back;
 * 10 (Action): the job filter screen applies the presenter's filter;
 * 19 (Action): the returning-user screen tells that the e-mail is already registered;
 * 20 (Action): the splash screen opens the screen the launch router picks for the session and
 * closes;
 * 6 (Consumer): keeps the authorization of a successful sign-in response;
 * 24 (Consumer): a course added to the resume goes back to the resume screen;
 * 9 (Function3): combines three values through the Kotlin function in [target];
 * 21 (Function): maps a response with no body through the client ([target]) that made it.
 */
class SharedActions(@JvmField val kind: Int, @JvmField val target: Any?) :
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
            10 -> {
                val presenter = target as app.job.presenter.JobSearchPresenter2
                (presenter.view as com.melratra.app.feature.job.view.JobFilterFragment?)?.applyJobFilter(presenter.jobSearchFilter)
            }
            19 -> (view as com.melratra.app.feature.returninguser.view.ReturningUserActivity?)?.binding?.input
                ?.showErrorResource(br.com.melratra.app.vagas.empregos.R.string.register_personal_data_email_already_taken)
            20 -> (view as? Activity)?.run {
                startActivity(LaunchRouter().getIntent())
                finish()
            }
            else -> throw IllegalStateException("SharedActions kind $kind is no Action")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            6 -> AuthRepository.saveAuthorization(value as Response<com.melratra.app.feature.auth.domain.Authorization>)
            24 -> (view as app.curriculum.CourseCompsFragment?)?.run {
                refreshHost()
                saveCourseComps(
                    com.melratra.app.feature.user.domain.Transaction.ADD,
                    ((value as Response<*>).body() as com.melratra.app.feature.user.domain.CourseCompsResponse).courseComps
                )
            }
            else -> throw IllegalStateException("SharedActions kind $kind is no Consumer")
        }
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            21 -> (target as ApiClient<*>).mapEmptyResponse(value as Response<*>) ?: Unit
            else -> throw IllegalStateException("SharedActions kind $kind is no Function")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any, third: Any): Any {
        return when (kind) {
            9 -> (target as (Any, Any, Any) -> Any).invoke(first, second, third)
            else -> throw IllegalStateException("SharedActions kind $kind is no Function3")
        }
    }
}
