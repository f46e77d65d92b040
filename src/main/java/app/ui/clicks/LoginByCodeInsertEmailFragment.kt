/*
 * Collects an email for passwordless login. The layout is inflated through InputActionBinding, the
 * message is shown with a bold segment, and both the action button and the keyboard action of the
 * input call submitEmail. submitEmail validates the email, asks AuthRepository for a passwordless
 * login, and passes the result to the presenter with a success handler and an error handler, both
 * built with the email. onPasswordlessAuthorization forwards an email and authorization to the
 * host activity's presenter, but only when the host is a LoginByCodeActivity.
 */
package app.ui.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseActivity
import app.base.BaseFragment
import app.callbacks.LoginByCodePresenter
import app.callbacks.OpenLoginByCodeTask
import app.callbacks.PasswordlessAuthorizationHandler
import app.callbacks.PasswordlessLoginErrorHandler
import app.callbacks.PasswordlessLoginPresenter
import app.callbacks.ScopedActionHandler
import app.callbacks.ScopedHandler
import app.databinding.InputActionBinding
import app.di.ServiceLocator
import spans.SpannableFormatter
import app.image.request.nunitoBold
import auth.AuthRepository
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.feature.auth.domain.PasswordlessLoginAuthorization
import com.melratra.app.feature.auth.view.LoginByCodeActivity

class LoginByCodeInsertEmailFragment : BaseFragment<Any>() {
    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : InputActionBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutResId() = R.layout.fragment_login_by_code_insert_email

    override fun createPresenter() = PasswordlessLoginPresenter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = InputActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val stringResource = getString(R.string.login_by_code_insert_email_message)
        val boldText = getString(R.string.login_by_code_insert_email_message_bold_part)
        val formattedMessage = SpannableFormatter.withBoldPart(nunitoBold, stringResource, boldText)
        binding.messageText.text = formattedMessage

        binding.actionButton.setOnClickListener { submitEmail() }
        // The safe call means that if the inner edit text is null, no editor listener is set and
        // only the button can submit.
        binding.input.inputContentEditText?.setOnEditorActionListener(SubmitOnEnterListener(this))
    }

    fun submitEmail() {
        // The keyboard is hidden before validation, so it closes even when the input is invalid
        // and the method returns early.
        getHostActivity()?.hideKeyboardFromBinding()

        // Any state other than VALID stops here, before any request is made.
        if (binding.input.validate(true) != validation.ValidationState.VALID) return

        val email = binding.input.getText()
        // This cast holds because createPresenter returns a PasswordlessLoginPresenter.
        val presenter = presenter as PasswordlessLoginPresenter
        presenter.runGuarded(androidx.core.app.SharedActions(3, presenter))
        val requestedAuthorization = ServiceLocator[AuthRepository::class.java].requestPasswordlessLogin(email);

        presenter.observeResult(
                requestedAuthorization,
                ScopedHandler(1, PasswordlessAuthorizationHandler(presenter, email)),
                ScopedActionHandler(1, PasswordlessLoginErrorHandler(presenter, email)))
    }

    fun onPasswordlessAuthorization(email: String?, auth: PasswordlessLoginAuthorization) {
        val activity: BaseActivity? = getHostActivity()

        // Any other host, or no host at all, makes this a no-op, and the authorization is dropped.
        if (activity is LoginByCodeActivity) {
            val presenter = activity.presenter as LoginByCodePresenter
            presenter.runGuarded(OpenLoginByCodeTask(presenter, email, auth))
        }
    }
}
