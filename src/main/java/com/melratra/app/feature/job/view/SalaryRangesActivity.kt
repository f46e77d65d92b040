/*
 * Offers a list of salary ranges and returns the chosen one to the caller through setResult under
 * SALARY_RANGE_EXTRA. The four open hooks (toolbar, selected range, list wiring, list display) let
 * a subclass change the look and the selection behaviour. onCreate runs in a fixed order: binding,
 * toolbar, restoring state, list wiring, then loading the ranges from ConfigRepository through the
 * presenter. SalaryRangeArgs builds the launch bundle and checks a returned Intent against
 * REQUEST_CODE.
 */
package com.melratra.app.feature.job.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity2
import app.callbacks.ConsumerAdapter
import app.callbacks.LambdaAdapter
import app.config2.ConfigRepository
import app.databinding.ToolbarListBinding
import app.job.presenter.HideLoadingErrorHandler
import app.job.presenter.SalaryRangePresenter
import app.job.presenter.SalaryRangesHandler
import app.jobs.adapters.SalaryRangeAdapter
import app.jobs.adapters.SalaryRangeListener
import app.di.ServiceLocator
import app.toolbar.ToolbarUtils
import br.com.melratra.app.vagas.empregos.R
import com.melratra.app.api.observable.DispatchCallback
import com.melratra.app.feature.config.domain.SalaryRange

open class SalaryRangesActivity : BaseActivity2<SalaryRangePresenter>() {

    lateinit var binding: ToolbarListBinding
    /**
     * Set in onCreate from saved state first, then from the intent; stays null when neither
     * carries a range.
     */
    var initialRange: SalaryRange? = null
    var hideIndifferentOption: Boolean = false
    private val adapter: SalaryRangeAdapter = SalaryRangeAdapter()

    override fun getLayoutId(): Int = R.layout.activity_salary_ranges

    final override fun createPresenter(): SalaryRangePresenter = SalaryRangePresenter()

    open fun setupToolbar() {
        binding.toolbar.run {
            ToolbarUtils.setUpToolbarWithNavigation(this@SalaryRangesActivity, this)
        }
        setTransparentStatusBar(false)
    }

    /**
     * The base returns only the starting range; onSaveInstanceState persists whatever this
     * returns, so an override decides what survives recreation.
     */
    open fun getSelectedRange(): SalaryRange? {
        return initialRange
    }

    open fun setupRecycler() {
        binding.list.adapter = adapter
        // Choosing a row ends the screen at once with RESULT_OK and the range, which may be null,
        // under SALARY_RANGE_EXTRA.
        adapter.listener = object : SalaryRangeListener {
            override fun onSalaryRangeSelected(salaryRange: SalaryRange?) {
                this@SalaryRangesActivity.run {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("SALARY_RANGE_EXTRA", salaryRange)
                    })
                    finish()
                }
            }
        }
    }

    open fun showSalaryRanges(salaryRanges: List<SalaryRange>) {
        // With no selected range, -2L is used as selectedId. The old list is cleared, selectedId
        // is set and the new list added, then a single notifyDataSetChanged redraws all rows.
        val id = getSelectedRange()?.id ?: -2L
        adapter.run {
            this.salaryRanges.run {
                clear()
                selectedId = id
                addAll(salaryRanges)
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding() as ToolbarListBinding
        setupToolbar()
        // A range in saved state takes precedence over the intent extra, so a recreated screen
        // keeps what it last stored.
        when {
            (savedInstanceState?.get("SALARY_RANGE_EXTRA")) != null -> {
                initialRange = savedInstanceState.get("SALARY_RANGE_EXTRA") as SalaryRange
            }
            intent != null && intent.hasExtra("SALARY_RANGE_EXTRA") -> {
                initialRange = intent.getSerializableExtra("SALARY_RANGE_EXTRA") as SalaryRange
            }
        }
        // Any saved state wins, and getBoolean gives false if the key is absent; the intent extra
        // is read only on first creation.
        hideIndifferentOption = when {
            savedInstanceState != null -> {
                savedInstanceState.getBoolean("HIDE_INDIFFERENT_SALARY_OPTION")
            }
            intent != null && intent.hasExtra("HIDE_INDIFFERENT_SALARY_OPTION") -> {
                intent.getBooleanExtra("HIDE_INDIFFERENT_SALARY_OPTION", false)
            }
            else -> false
        }
        setupRecycler()
        // The flag is copied before the presenter calls so the success handler gets a fixed value.
        // Loaded ranges go to SalaryRangesHandler and errors to HideLoadingErrorHandler.
        presenter.run {
            val hideIndifferent = hideIndifferentOption
            runGuarded(DispatchCallback(12, this))
            val salaryRanges = ServiceLocator.get(ConfigRepository::class.java).getSalaryRanges()
            subscribeMaybe(
                salaryRanges,
                LambdaAdapter(13, SalaryRangesHandler(this, hideIndifferent)),
                ConsumerAdapter(12, HideLoadingErrorHandler(this))
            )
        }
    }

    /**
     * This method is final, so subclasses change what is saved only through getSelectedRange. The
     * Boolean is written with putSerializable and read back with getBoolean in onCreate.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable("SALARY_RANGE_EXTRA", getSelectedRange())
            putSerializable("HIDE_INDIFFERENT_SALARY_OPTION", hideIndifferentOption)
        }
        super.onSaveInstanceState(outState)
    }

    object SalaryRangeArgs {
        /**
         * A result counts only when the request code matches and the Intent holds a non-null
         * range; otherwise this returns false.
         */
        fun hasSalaryRangeResult(data: Intent?, requestCode: Int): Boolean {
            return requestCode == REQUEST_CODE &&
                data != null &&
                data.hasExtra("SALARY_RANGE_EXTRA") &&
                data.getSerializableExtra("SALARY_RANGE_EXTRA") != null
        }

        /**
         * A null range is left out of the bundle, so onCreate's hasExtra check fails and
         * initialRange stays null.
         */
        fun newArguments(defaultRange: SalaryRange?, hideIndifferentOption: Boolean): Bundle =
            Bundle().apply {
                if (defaultRange != null) {
                    putSerializable("SALARY_RANGE_EXTRA", defaultRange)
                }
                putSerializable("HIDE_INDIFFERENT_SALARY_OPTION", hideIndifferentOption)
            }
    }

    companion object {
        const val REQUEST_CODE = 1113
    }
}
