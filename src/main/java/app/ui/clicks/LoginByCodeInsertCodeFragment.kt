/*
 * Screen where the user types a passwordless login code, driven by a LoginByCodePresenter built
 * from the email and authorization arguments. The authorization is saved with the instance state
 * and put back over the argument copy when the view is recreated. While the fragment is started, a
 * broadcast receiver waits for SMS Retriever results and launches the user-consent screen.
 * onActivityResult then takes the last run of digits from the SMS and hands it to the presenter.
 * submitCode sends the code with a PKCE challenge and exchanges the reply with the verifier for
 * tokens, and the results go to the LoginInteractor's callbacks.
 */
package app.ui.clicks

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.callbacks.TaskDispatcher
import app.callbacks.InsertCodeViewSetup
import app.callbacks.LoginByCodePresenter
import app.callback.PasswordlessLoginFailure
import app.callbacks.LoginActionTask
import androidx.core.app.SharedActions
import app.databinding.CustomInputButtonBinding
import app.di.ServiceLocator
import app.error.ErrorReporter
import app.interactor.LoginInteractor
import auth.AuthApi
import app.storage.KeyValueStore
import app.image.request.LocaleSettings
import app.image.request.HashUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.domain.CreateAccountFlow
import com.melratra.app.api.observable.ResultConsumer
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import com.melratra.app.feature.auth.domain.PasswordlessLoginPayload
import com.google.android.gms.common.api.Status
import java.text.SimpleDateFormat
import java.util.Calendar

class LoginByCodeInsertCodeFragment : BaseFragment<Any>() {

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CustomInputButtonBinding

    private val service: KeyValueStore =
        ServiceLocator.get(KeyValueStore::class.java)

    /**
     * One instance is kept so that onStop unregisters the same receiver that onStart registered.
     */
    private val smsReceiver = SmsRetrievedReceiver()

    private inner class SmsRetrievedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other action are ignored.
            if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" != intent.action) return

            val extras = intent.extras
            val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as Status

            // The consent intent is launched only when the status code is 0 (success). Its result
            // returns in onActivityResult under REQUEST_CODE_SMS.
            if (status.statusCode == 0) {
                val consentIntent =
                    extras!!.getParcelable<Intent>("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT")

                // If no activity can handle the consent intent, the error is reported instead of
                // crashing, and the user can still type the code.
                try {
                    startActivityForResult(consentIntent, REQUEST_CODE_SMS)
                } catch (e: ActivityNotFoundException) {
                    ServiceLocator.get(ErrorReporter::class.java).report(e)
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_login_by_code_insert_code

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomInputButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the presenter's current authorization, which onViewCreated puts back over the one
        // that createPresenter reads from the arguments.
        val authorization = (presenter as LoginByCodePresenter).authorization
        outState.putSerializable("KEY_LOGIN_BY_CODE_INSERT_CODE_AUTH", authorization)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // True only when there is no saved state; the view setup step receives it so it can tell a
        // fresh screen from a recreated one.
        val isFirstCreation = savedInstanceState == null
        val auth = savedInstanceState
            ?.getSerializable("KEY_LOGIN_BY_CODE_INSERT_CODE_AUTH") as? PasswordlessLoginAuthorization

        val presenter = presenter as LoginByCodePresenter
        // On first creation auth is null, so the authorization from the arguments stays in place.
        if (auth != null) {
            presenter.authorization = auth
        }
        presenter.onView(InsertCodeViewSetup(presenter, isFirstCreation))

        // The flow is null when the store has no entry under this key, and then
        // ModalCodeFocusListener sends nothing.
        createAccountFlow = service.get("create_account_events") as CreateAccountFlow?
        binding.inputView.inputContentEditText?.onFocusChangeListener = ModalCodeFocusListener(this)
    }

    override fun createPresenter(): Any {
        val bundle = requireArguments()

        // Both arguments are required: a missing email throws through !!, and a missing or wrongly
        // typed authorization fails the cast.
        return LoginByCodePresenter(
            email = bundle.getString("KEY_LOGIN_BY_CODE_INSERT_CODE_EMAIL")!!,
            authorization = bundle.getSerializable("KEY_LOGIN_BY_CODE_INSERT_CODE_AUTH") as PasswordlessLoginAuthorization
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A denied consent (not RESULT_OK), another request code or no data leaves the field
        // untouched.
        if (requestCode == REQUEST_CODE_SMS && resultCode == Activity.RESULT_OK && intent != null) {
            var message: String? =
                intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")

            val presenter = (presenter as LoginByCodePresenter)
            // A missing message becomes empty, which gives a blank code, so nothing is dispatched.
            if (message == null) message = ""

            // The message is split on runs of non-digits, and the last non-empty piece is the
            // code. For example, "Your code is 123456." splits into "", "123456", "" and yields
            // 123456; a message with no digits yields "".
            val words = message.split("\\D+".toRegex()).toTypedArray()
            val code = if (message.isNotEmpty()) words.lastOrNull { it.isNotEmpty() }.orEmpty() else ""

            if (!code.isBlank()) {
                presenter.onView(TaskDispatcher(0, presenter, code))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Passing the permission restricts delivery to senders that hold it, and the null
        // scheduler delivers on the main thread; with no host activity nothing is registered.
        hostActivity?.registerReceiver(
            smsReceiver,
            intentFilter,
            "com.google.android.gms.auth.api.phone.permission.SEND",
            null
        )

        // inicia a escuta do SMS com consentimento do usuário
        com.google.android.gms.auth.api.phone.SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so SMS results are handled only while the
        // fragment is started.
        hostActivity?.unregisterReceiver(smsReceiver)
        super.onStop()
    }

    /**
     * Swaps the title for a countdown message for 30 seconds, then restores the title; each call
     * starts a separate timer.
     */
    fun startResendCountdown() {
        binding.messageView.visibility = View.VISIBLE
        binding.titleView.visibility = View.GONE

        val timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks can arrive after the fragment is detached, and getString and the binding
                // need an attached fragment.
                if (!isAdded) return

                // Worked example: 25400 ms left gives 25 seconds, minute 0 and second 25, which
                // formats as "0:25".
                val seconds = (millisUntilFinished / 1000).toInt()
                val minute = seconds / 60
                val second = seconds % 60

                //cria um calendario com a hora atual e seta o minuto e segundo
                val locale = ServiceLocator.get(LocaleSettings::class.java).deviceLocale
                // The calendar only carries the minute and second for formatting; the pattern
                // ignores its hour and date.
                val calendar = Calendar.getInstance()
                calendar[Calendar.MINUTE] = minute
                calendar[Calendar.SECOND] = second

                // "m:ss" leaves minutes below 10 without a leading zero.
                val pattern = if (minute >= 10) "mm:ss" else "m:ss"
                val minuteAndSecond = SimpleDateFormat(pattern, locale).format(
                    calendar.time
                )

                val countdownMessage =
                    getString(R.string.login_by_code_insert_code_wait_for_new_code, minuteAndSecond)
                binding.messageView.text = countdownMessage
            }

            // Restores the title only if the fragment is still added, for the same reason as the
            // check in onTick.
            override fun onFinish() {
                if (isAdded) {
                    binding.messageView.visibility = View.GONE
                    binding.titleView.visibility = View.VISIBLE
                }
            }
        }

        timer.start()
    }

    // Analytics
    var createAccountFlow: CreateAccountFlow? = null
    fun submitCode() {
        // The keyboard is hidden before validation, so even invalid input closes it.
        hostActivity?.hideKeyboardFromBinding()

        // Invalid input stops here, and no request is sent.
        if (binding.inputView.isValid()) {
            val code = binding.inputView.getText()
            val presenter = presenter as LoginByCodePresenter
            presenter.onView(SharedActions(3, presenter))
            val interactor = ServiceLocator.get(LoginInteractor::class.java)
            val key = presenter.authorization.key
            val state = presenter.authorization.state
            val onSuccess = LoginActionTask(presenter, 0)
            val onError = PasswordlessLoginFailure(presenter)
            // The callbacks are set on the interactor before subscribing; onError also handles the
            // stream's own errors.
            interactor.successCallback = onSuccess
            interactor.errorCallback = onError
            val repository = interactor.repository
            // PKCE: gera o verificador e o desafio S256 enviado no login
            val codeVerifier = HashUtils.randomString()
            val codeChallenge = HashUtils.sha256(codeVerifier)
            // The payload carries the "S256" method, the challenge, the authorization's key and
            // state, and the typed code; the verifier stays local until the exchange.
            val payload = PasswordlessLoginPayload("S256", codeChallenge, key, state, code)
            val request = (repository.getEndpoint() as AuthApi).signInPasswordless(payload)
                .setRepository(repository)
                .schedule()
            // Wraps the sign-in request so the repository-bound action sees each successful
            // response before the exchange step.
            val observed = io.reactivex.internal.operators.single.SingleDoOnSuccess(request, androidx.core.app.SharedActions(6, repository))
            // The code in the answer is exchanged, with the verifier, for the session's tokens.
            val exchanged = observed.flatMap { response -> repository.exchangeAuthorizationCode(response, codeVerifier) }
            // A failure in either the sign-in or the exchange reaches the PasswordlessLoginFailure
            // handler; a success goes to ResultConsumer with the interactor.
            exchanged.subscribe(ResultConsumer(15, interactor), onError)
        }
    }

    companion object {
        /**
         * Ties the SMS consent activity's result back to onActivityResult.
         */
        const val REQUEST_CODE_SMS = 16897
    }
}
