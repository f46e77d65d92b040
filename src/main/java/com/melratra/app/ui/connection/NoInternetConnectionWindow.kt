/*
 * Full-screen popup showing a processing-request error screen, built once from
 * window_processing_request_error through data binding. It exposes its binding, event tracking and
 * retry listener so a NoInternetConnectionPresenter can fill and drive it, while showGenericError
 * supplies the default content. The secondary button closes the popup and then asks the listener
 * to try again.
 */
package com.melratra.app.ui.connection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.connection.error.Retryable
import app.databinding.ApplyDetailBinding
import app.di.ServiceLocator
import app.profile.model.UserSession
import reporting.ErrorReporter
import app.text.links.gone
import app.text.links.visible
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.analytics.EventsRepository

class NoInternetConnectionWindow(
    val context: Context,
    val tryAgainListener: TryAgainListener,
    lifecycleOwner: LifecycleOwner
) : PopupWindow(), LifecycleObserver {

    /**
     * Not assigned in this class; retryable and connectionStateListener both return it.
     */
    var state: Retryable? = null

    val binding: ApplyDetailBinding

    /**
     * Each service is fetched from ServiceLocator on first access, not at construction.
     */
    val eventsRepository: EventsRepository by lazy { ServiceLocator.get(EventsRepository::class.java) }

    val errorReporter: ErrorReporter by lazy { ServiceLocator.get(ErrorReporter::class.java) }

    val userSession: UserSession by lazy { ServiceLocator.get(UserSession::class.java) }

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.window_processing_request_error, null)
        // The !! makes construction fail instead of leaving binding null.
        binding = androidx.databinding.DataBindingUtil.bind<ApplyDetailBinding>(view)!!

        lifecycleOwner.lifecycle.addObserver(this)

        // Only dateText gets the bold font; the other texts keep the layout's typeface.
        val semiBold = ResourcesCompat.getFont(context, R.font.montserrat_bold)
        binding.dateText.typeface = semiBold

        // MATCH_PARENT in both directions makes the popup fill its parent when shown.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // Dismissal comes before the callback, so the listener runs with the popup already closed.
        binding.secondaryButton.setOnClickListener {
            this.dismiss()
            tryAgainListener.onTryAgainRequested()
        }

        contentView = view
    }

    /**
     * Unlike the SAFE_BOX content, this leaves statusText untouched and uses the shorter
     * back_later summary; the primary button only dismisses.
     */
    fun showGenericError() {
        binding.apply {
            icon.setImageResource(R.drawable.cathita)
            dateText.text = context.getString(R.string.window_processing_request_error_label_sorry)
            titleText.text = context.getString(R.string.window_processing_request_error_instability_label)
            summaryHtml.visible()
            summaryHtml.text = context.getString(R.string.window_processing_request_error_back_later)
            secondaryButton.gone()
            primaryButton.visible()
            primaryButton.setOnClickListener {
                this@NoInternetConnectionWindow.dismiss()
            }
        }
    }

    /** The retry state of the error shown (the same as state). */
    val retryable: Retryable?
        get() = state

    val connectionStateListener: Retryable?
        get() = state

    val listener: TryAgainListener
        get() = tryAgainListener

    /**
     * Both the secondary button and the presenter call onTryAgainRequested.
     */
    interface TryAgainListener {
        fun onRetryRequested()
        fun onDismissRequested()
        fun onConnectionRestored()
        fun onTryAgainRequested()
    }
}
