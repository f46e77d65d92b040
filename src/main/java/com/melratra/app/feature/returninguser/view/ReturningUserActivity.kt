/*
 * Presents a consent screen to returning users and sends their answer to the presenter. onCreate
 * binds the layout and calls init, which adds a checklist fragment and starts two presenter
 * subscriptions: one for analytics events and one that loads and maps the inactive-returning-user
 * data. It then styles the header, hides the subtitle and wires the accept button to submitEmail.
 * submitEmail passes the typed email and the consent switch state to the presenter as a
 * TermsSaveTask.
 */
package com.melratra.app.feature.returninguser.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.internal.operators.observable.ObservableMap
import returninguser.api.ReturningUserApi
import returninguser.api.ReturningUserMapper
import returninguser.api.ReturningUserService
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.callbacks.ConsumerAdapter
import app.callbacks.ConsumerDispatcher
import app.callbacks.LambdaAdapter
import app.ui.clicks.CheckInfoRulesFragment
import com.melratra.app.feature.auth.domain.CheckList
import com.melratra.app.feature.config.domain.events.UserReturning
import com.melratra.app.feature.config.domain.events.repository.ReturningUserEventsGARepositoryImpl
import com.google.gson.Gson
import app.text.links.gone
import app.text.links.visible
import app.connection.ErrorScreenNavigator
import app.databinding.AbstractConsentBinding
import app.connection.error.ErrorDispatcher
import fonts.montserratBold
import io.reactivex.Observable
import app.returninguser.terms.CallbackAdapter
import app.returninguser.terms.ErrorCallbackHandler
import app.returninguser.terms.ErrorRetryHandler
import app.returninguser.terms.ReturningUserPresenter
import app.returninguser.terms.ReturningUserSuccessHandler
import app.returninguser.terms.TermsSaveTask
import app.returninguser.terms.UserReturningEventsHandler
import java.net.SocketTimeoutException

class ReturningUserActivity :
    BaseActivity2<ReturningUserPresenter>() {
    var userReturning: UserReturning? = null
    lateinit var binding: AbstractConsentBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_returning_user
    }

    /**
     * Routes a new SocketTimeoutException through the error router, so a generic failure is
     * handled the same way as a timeout.
     */
    override fun showGenericError() {
        ErrorDispatcher.ErrorRouter.handle(SocketTimeoutException(), ErrorScreenNavigator(), null)
    }

    fun init() {
        // The four check items come from string resources and keep this order in the list and in
        // the JSON built from it.
        val termsList: MutableList<CheckList> = mutableListOf(
            CheckList(
                getString(R.string.returning_check_1),
            ),
            CheckList(
                getString(R.string.returning_check_2),
            ),
            CheckList(
                getString(R.string.returning_check_3),
            ),
            CheckList(
                getString(R.string.returning_check_4),
            )
        )
        // The list is turned into JSON so the fragment can receive it as a single String argument
        // under "DATA_PARAM"; the fragment must read that same key.
        val openedTerms = Gson().toJson(termsList)
        val termsFragment: Fragment = CheckInfoRulesFragment()
        val arguments = Bundle()
        arguments.putString("DATA_PARAM", openedTerms)
        termsFragment.arguments = arguments
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment goes into R.id.fragmentCheck with the tag "checkFragment". Because the
        // transaction is on the back stack, a back press pops the fragment before it leaves the
        // activity.
        transaction.add(R.id.fragmentCheck, termsFragment, "checkFragment")
        transaction.addToBackStack(null)
        transaction.commit()

        val eventsPresenter = presenter as ReturningUserPresenter
        val eventsGA: Observable<UserReturning> =
            eventsPresenter.eventsGaRepository.value.getEventsGA()
        // The events observable gets a success handler and an error handler, and both are bound to
        // the same presenter.
        eventsPresenter.subscribeMaybe(
            eventsGA,
            ConsumerAdapter(27, UserReturningEventsHandler(eventsPresenter)),
            ConsumerDispatcher(24, ErrorCallbackHandler(eventsPresenter))
        )

        val dataPresenter = presenter as ReturningUserPresenter
        val service: ReturningUserService = dataPresenter.consentRepository.value
        // The endpoint is cast to ReturningUserApi, and the request is given the service as its
        // repository and then scheduled before it is mapped.
        val request = (service.getEndpoint() as ReturningUserApi).getInactiveReturningUser()
            .setRepository(service)
            .schedule()
        // Maps the loaded response before handing it to the presenter
        val mapped = ObservableMap(request, CallbackAdapter(1, ReturningUserMapper(service)))
        // Mapped results go to the success handler, and errors go to the retry handler; both are
        // bound to the presenter.
        dataPresenter.subscribeMaybe(
            mapped,
            LambdaAdapter(28, ReturningUserSuccessHandler(dataPresenter)),
            CallbackAdapter(0, ErrorRetryHandler(dataPresenter))
        )

        // Builds the user agent from the app label, version and the system http agent
        val appContext: Context? = application
        if (appContext != null) {
            val label = appContext.applicationInfo.loadLabel(appContext.packageManager)
            val uaBuilder = StringBuilder()
            uaBuilder.append(label)
                .append("/2.45.1-20240521_2020 ")
                .append(System.getProperty("http.agent"))
            uaBuilder.toString()
        }
    }

    fun submitEmail() {
        val email: String = binding!!.input.text
        val termsPresenter = presenter as ReturningUserPresenter
        // The task carries the presenter, the switch's checked state and the email, in that order,
        // and runs through runGuarded.
        termsPresenter.runGuarded(
            TermsSaveTask(
                termsPresenter,
                binding!!.consentView.binding.switchView.isChecked,
                email
            )
        )
    }

    override fun createPresenter(): ReturningUserPresenter {
        return ReturningUserPresenter()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before the accept listener is set, because submitEmail reads it
        // when that listener fires.
        binding = getBinding() as AbstractConsentBinding
        init()
        setStatusBarColor(R.color.new_ui_blue_dark, true)
        val montserratBold = montserratBold
        binding!!.titleText.typeface = montserratBold
        binding!!.subtitleText.typeface = montserratBold
        val userEmail = getString(R.string.title_returning_user)
        binding!!.titleText.text = userEmail
        // getDimensionPixelSize already returns pixels, so COMPLEX_UNIT_PX stops the size from
        // being scaled a second time, as SP units would.
        binding!!.titleText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimensionPixelSize(R.dimen.reg_initial_info_header_1_freemium)
                .toFloat()
        )
        val view: TextView = binding!!.subtitleText
        // The subtitle gets the bold typeface but is then hidden, so only the title shows.
        view.gone()
        binding!!.acceptButton.setOnClickListener { view: View? -> submitEmail() }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
