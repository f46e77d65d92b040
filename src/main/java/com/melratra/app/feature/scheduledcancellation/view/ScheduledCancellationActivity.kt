/*
 * Shows the scheduled plan cancellation screen, with its texts taken from the ActionPage that
 * getIntent puts in the "dialogContent" extra. onCreate reads the extras and tracks a screen view,
 * choosing the events by the searchBanner flag. It then fills the views and wires two actions: the
 * main button asks the view model for a desk link, and the underlined leave text records
 * abandonment and goes back. View model state is collected in lifecycleScope. Loading shows the
 * spinner. Success opens GiveUpCancellationDialog with the same extras. Error shows a generic
 * message and resets the state to Idle.
 */
package com.melratra.app.feature.scheduledcancellation.view

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.content.Context
import android.content.Intent
import app.bff.ScheduledCancellationBanner

import app.base.BaseActivity
import app.bff.ActionPage
import app.cancellation.ScheduledCancellationViewModel
import app.cancellation.ui.FinishActivityCallback
import app.cancellation.ui.GiveUpCancellationDialog
import app.databinding.TextButtonBinding
import app.image.request.Result

import br.com.melratra.app.vagas.empregos.R

import colors.ResourceColors

import com.melratra.app.analytics.EventsRepository
import com.melratra.app.analytics.domain.PlanCancellationFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoin

import kotlinx.coroutines.flow.collectLatest

import app.di.ServiceLocator

import app.storage.KeyValueStore

import ui.ToolbarUtils

class ScheduledCancellationActivity : BaseActivity() {

    // Obtém o ViewModel do container de injeção
    val viewModel: ScheduledCancellationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking; every shown access comes from a click listener
        // or from lifecycleScope, both of which run on the main thread.
        getKoin().get<ScheduledCancellationViewModel>()
    }


    /**
     * Assigned first thing after super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TextButtonBinding
    val eventsRepository: EventsRepository by lazy {
        ServiceLocator.get(EventsRepository::class.java)
    }

    /**
     * Shared key-value store; this screen reads its PlanCancellationFlow from it under
     * "CANCELLATION_EVENTS".
     */
    private val cancellationEvents: KeyValueStore by lazy {
        ServiceLocator.get(KeyValueStore::class.java)
    }

    /**
     * Null when the store holds nothing under the key. In that case the abandonment event below is
     * skipped, but back navigation still runs.
     */
    var cancellationFlow: PlanCancellationFlow? = null

    /**
     * Null when the extra is missing or getIntent got a null banner. The views then keep their
     * layout texts, and the dialog receives null.
     */
    private var dialogContent: ActionPage? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_schedulled_cancellation
    }

    /**
     * True only when getIntent was called with isHomeFlow false, which selects the search tracking
     * events.
     */
    var searchBanner = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = getBinding() as TextButtonBinding

        // The nullable cast returns null for a missing entry, but throws ClassCastException if
        // another type is stored under the key.
        cancellationFlow = cancellationEvents.get("CANCELLATION_EVENTS") as PlanCancellationFlow?

        dialogContent = intent.getParcelableExtra("dialogContent")



        // Defaults to false, so an intent without the flag is tracked as the home flow.
        searchBanner = intent.getBooleanExtra("searchBanner", false)

        if(searchBanner){
            eventsRepository.trackEvents("ct_Screen_Tela_Cancel_Search")
            eventsRepository.trackViewGA("tela-busca-cancelamento-plano")
        }else{
            eventsRepository.trackEvents("ct_Screen_Tela_Cancelamento")
            eventsRepository.trackViewGA("tela-home-cancelamento-plano")
        }



        dialogContent?.run {
            binding.footerText.text = this.title
            binding.bodyHtml.text = this.text
            binding.tintButton.text = this.okButtonText
            val leaveActionText = this.backButtonText
            // The back-button text goes into titleText, which serves as the underlined, bold
            // "leave" link below.
            binding.titleText.text = leaveActionText
            binding.titleText.apply {
                setTypeface(null, Typeface.BOLD)
                // Inside apply, this is titleText; or-ing the flag adds the underline while
                // keeping its other paint flags.
                paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        binding.toolbar.layoutToolbar.also {
            it.title = getString(R.string.action_bar_title_cancellation)
            it.setTitleTextColor(ResourceColors.getColor(resources, R.color.white))
            ToolbarUtils.setupToolbar(this, it)
        }

        binding.tintButton.setOnClickListener {
            // The result arrives only through viewModel.state, handled in the collector below.
            viewModel.getDeskLink()
        }

        binding.titleText.setOnClickListener {
            // Both calls are null-safe, so a missing flow or screen-click object just skips
            // tracking.
            cancellationFlow?.cancellationScreenClicks()?.cancelationScreenAbandoning()
            onBackPressed()
        }

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collectLatest {
                when (it) {
                    is Result.Loading -> {
                        showLoading()
                    }
                    is Result.Success -> {
                        hideLoading()
                        val callback = FinishActivityCallback(this@ScheduledCancellationActivity)
                        val bundle = Bundle()
                        // The dialog gets the same dialogContent and searchBanner that this screen
                        // received, so it can show matching content.
                        bundle.putParcelable("dialogContent", dialogContent)
                        bundle.putBoolean("searchBanner", searchBanner)
                        val dialog = GiveUpCancellationDialog()
                        dialog.callback = callback
                        dialog.arguments = bundle
                        showDialogFragment(dialog, null as Bundle?)
                    }
                    is Result.Error -> {
                        hideLoading()
                        showGenericErrorMessage()
                        // Returns the state to Idle after the error message, and the Idle branch
                        // does nothing.
                        viewModel.mutableState.value = Result.Idle
                    }
                    Result.Idle -> {}
                }
            }
        }

    }

    /**
     * A null banner puts a null "dialogContent" extra, and "searchBanner" is the negation of
     * isHomeFlow, e.g. isHomeFlow true gives false.
     */
    companion object {
        /** Opens this screen for a cancellation banner: from home, or else from the job search. */
        fun getIntent(context: Context, banner: ScheduledCancellationBanner?, isHomeFlow: Boolean): Intent =
            Intent(context, ScheduledCancellationActivity::class.java)
                .putExtra("dialogContent", banner?.actionPage)
                .putExtra("searchBanner", !isHomeFlow)
    }
}
