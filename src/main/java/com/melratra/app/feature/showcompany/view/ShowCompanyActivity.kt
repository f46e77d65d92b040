/*
 * Shows a scrollable list of companies backed by ShowCompanyViewModel. Five LiveData streams are
 * observed, each through a handler object that gets this activity, so data, loading, error, total
 * count and empty state all update the screen from outside this class. Tapping a company either
 * opens a confidential-company dialog or starts JobsCompanyActivity with that company's name. An
 * analytics event is tracked on every creation and another only when the activity finishes.
 */
package com.melratra.app.feature.showcompany.view

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.melratra.app.vagas.empregos.R

import injection.ViewModelInjection

import databinding.ActivityShowCompanyBinding

import listeners.ActionClickListener

import showcompany.CompaniesHandler
import showcompany.CompaniesScrollListener
import showcompany.CompanyAdapter
import showcompany.ConfidentialCompanyDialog
import showcompany.EmptyStateHandler
import showcompany.ErrorHandler
import showcompany.LoadingHandler
import showcompany.TotalCompaniesHandler

import viewmodel.ShowCompanyViewModel

import base.BaseActivity

class ShowCompanyActivity : BaseActivity() {
    private lateinit var binding: ActivityShowCompanyBinding

    /**
     * The view model is resolved on first access. NONE mode skips locking, which holds as long as
     * every access stays on the main thread, as the lifecycle callbacks here do.
     */
    private val viewModelLazy: Lazy<ShowCompanyViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInjection.resolveViewModel(this, ShowCompanyViewModel::class)
    }

    fun getViewModel(): ShowCompanyViewModel {
        return viewModelLazy.value
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_company
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyStatusBarColor(R.color.blue_800, true)
        // The binding must be set before the list and button setup below reads it. The cast fails
        // if getBinding returns another binding type.
        binding = getBinding() as ActivityShowCompanyBinding

        // Observers are tied to this activity's lifecycle, so handlers get no updates after it is
        // destroyed.
        getViewModel().companies.observe(
            this,
            Observer(CompaniesHandler(this))
        )

        getViewModel().loading.observe(
            this,
            Observer(LoadingHandler(this))
        )

        getViewModel().error.observe(
            this,
            Observer(ErrorHandler(this))
        )

        getViewModel().totalCompanies.observe(
            this,
            Observer(TotalCompaniesHandler(this))
        )

        getViewModel().emptyState.observe(
            this,
            Observer(EmptyStateHandler(this))
        )

        // companyAdapter is declared further down, but property initializers run when the activity
        // is constructed, so it already exists when onCreate runs.
        binding.rvCompanies.adapter = companyAdapter
        // This assumes the list already has a LinearLayoutManager. Any other manager, or none,
        // makes the cast throw.
        binding.rvCompanies.addOnScrollListener(
            CompaniesScrollListener(binding.rvCompanies.layoutManager as LinearLayoutManager, this)
        )
        binding.btnBack.setOnClickListener(
            ActionClickListener(24, this)
        )
        binding.txvTotalCompanyTitle.apply {
            setTypeface(null, Typeface.BOLD)
        }

        // This runs on every onCreate, including recreation after a configuration change, unlike
        // the back event in onDestroy.
        getViewModel().eventsRepository.trackEvents(
            "ct_Transparencia_Seu-CV-no-radar",
            null,
            null,
            null,
            "transparencia_seu-cv-esta-no-radar-das-empresas"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs on every destruction of the activity, so this back event is only sent
        // when the activity is finishing, not on configuration changes or system destruction.
        if (isFinishing) {
            getViewModel().eventsRepository.trackEvents(
                "ct_Transparencia_Seu-CV-no-radar_Voltar-tela-anterior",
                "transparencia_seu-cv-esta-no-radar-das-empresas",
                "clique:voltar-a-tela-anterior",
                null
            )
        }
    }

    /**
     * Each click receives the tapped item, and isConfidential alone picks between the dialog and
     * the jobs screen.
     */
    private val companyAdapter = CompanyAdapter { item ->
        if (item.isConfidential) {
            openFragment(ConfidentialCompanyDialog(), null)
        } else {
            startActivity(
                Intent(this, JobsCompanyActivity::class.java).apply {
                    putExtra("companyName", item.name)
                }
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
