/*
 * Lets the user pick a state and then a city for a job filter. onCreate reads the last state and
 * two flags from the intent, builds a state spinner wrapped in NothingSelectedSpinnerAdapter and a
 * city autocomplete kept hidden until a state is chosen, then asks the presenter for the states.
 * Choosing a state clears the presenter's cities and regions, then requests the cities and, unless
 * DISABLE_REGIONS is set, the regions. The go-back button is shown and wired only when the state
 * selector is not disabled.
 */
package com.melratra.app.feature.job.view

import adapters.CitiesAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import app.base.BaseActivity2
import br.com.melratra.app.vagas.empregos.R
import app.callbacks.ConsumerDispatcher
import app.callbacks.LambdaAdapter
import app.callbacks.ScopedActionHandler
import app.callbacks.ScopedHandler
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.ScreenClickDispatcher
import com.melratra.app.api.observable.ResultActions
import com.melratra.app.feature.location.domain.Location
import com.melratra.app.feature.location.domain.State
import app.databinding.AbstractJobFilterCitiesBinding
import fonts.nunitoBold
import app.home.menu.ConsumerAdapter
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.TypefaceUtils
import app.competitiveness2.CityItemClickListener
import app.job.presenter.LoadErrorHandler2
import app.job.presenter.CitiesLoadedHandler
import app.job.presenter.CityFilterTask
import app.job.presenter.JobFilterCitiesPresenter
import app.job.presenter.ErrorLogHandler2
import app.job.presenter.RegionsLoadedHandler
import app.job.presenter.ThrowableHandler
import app.job.presenter.StatesLoadedHandler
import app.startup.ResultCallback
import app.ui.spinner.NothingSelectedSpinnerAdapter

class JobFilterCitiesActivity : BaseActivity2<JobFilterCitiesPresenter>() {

    /**
     * Assigned in onCreate as an anonymous subclass, so it must not be read before onCreate runs.
     */
    lateinit var stateAdapter: CitySpinnerAdapter

    /** The dispatchers' name for stateAdapter. */
    val statesAdapter: CitySpinnerAdapter
        get() = stateAdapter
    var selectedState: State? = null
    private var disableStateSelector: Boolean = false
    private var disableRegions: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_job_filter_cities
    lateinit var citiesAdapter: CitiesAdapter<Location>
    /**
     * Spinner position of the last selection, counted in the wrapping adapter. The dropdown
     * compares it with position - 1, so selectedPosition 3 bolds row 2 of stateAdapter.
     */
    var selectedPosition = 0
    lateinit var binding10: AbstractJobFilterCitiesBinding

    override fun createPresenter(): JobFilterCitiesPresenter {
        return JobFilterCitiesPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding10 = binding as AbstractJobFilterCitiesBinding
        setTransparentStatusBar(false)

        val intent = intent
        if (intent != null) {
            selectedState = (intent.getSerializableExtra("JobFilterFragment.LAST_STATE") as State?)
            disableStateSelector = intent.getBooleanExtra("DISABLE_STATE_SELECTOR", false)
            disableRegions = intent.getBooleanExtra("DISABLE_REGIONS", false)
        }

        stateAdapter = object : CitySpinnerAdapter(this, R.layout.dropdown_bold_item) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                // Every dropdown row is first reset to the regular font, so a recycled convertView
                // that was bold does not stay bold.
                view.typeface = TypefaceUtils.load(resources.assets, CalligraphyConfig.Builder().setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf").setFontAttrId(R.attr.fontPath).build().fontPath)
                if (position == selectedPosition - 1) view.typeface = nunitoBold
                return view
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: TextView = super.getView(position, convertView, parent) as TextView
                // The closed spinner always shows its text in bold.
                view.typeface = nunitoBold
                return view
            }
        }
        val spinnerArrayAdapter = NothingSelectedSpinnerAdapter(stateAdapter, this)
        binding10.stateSpinner.setAdapter(spinnerArrayAdapter)
        binding10.stateSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
                selectedPosition = position
                // Only selections with a non-negative id load cities and regions; any other
                // selection leaves the screen unchanged.
                if (id >= 0) {
                    binding10.citiesAutocomplete.setVisibility(View.VISIBLE)
                    binding10.citiesAutocomplete.setEnabled(true)
                    val citiesPresenter = presenter
                    val state = adapterView.getItemAtPosition(position) as State
                    val withoutRegions = disableRegions
                    citiesPresenter.onView(CityFilterTask(citiesPresenter, 0))
                    // Both lists are reset before the new requests, so data from a previously
                    // chosen state is not kept.
                    citiesPresenter.cities = null
                    citiesPresenter.regions = null
                    citiesPresenter.observe(
                        citiesPresenter.locationRepository.getCities(state.id.toLong()),
                        ScopedHandler(6, CitiesLoadedHandler(citiesPresenter)),
                        ConsumerAdapter(8, LoadErrorHandler2(citiesPresenter))
                    )
                    if (!withoutRegions) {
                        citiesPresenter.observe(
                            citiesPresenter.locationRepository.getRegions(state.id.toLong()),
                            ConsumerDispatcher(10, RegionsLoadedHandler(citiesPresenter)),
                            ScopedActionHandler(8, ErrorLogHandler2(citiesPresenter))
                        )
                    } else {
                        // With regions disabled, no regions request is made. An empty list is set
                        // and publishLocations is called at once instead.
                        citiesPresenter.regions = ArrayList<Any>()
                        citiesPresenter.publishLocations()
                    }
                    // The go-back button only appears after a selection when the state selector is
                    // enabled.
                    if (!disableStateSelector) {
                        binding10.goBackButton.setEnabled(true)
                        binding10.goBackButton.setVisibility(View.VISIBLE)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
                binding10.citiesAutocomplete.setVisibility(View.GONE)
                binding10.goBackButton.setEnabled(false)
                binding10.goBackButton.setVisibility(View.GONE)
            }
        })
        // With the selector disabled, the button stays hidden and gets no click listener.
        if (disableStateSelector) {
            binding10.goBackButton.setVisibility(View.GONE)
        } else {
            binding10.goBackButton.setVisibility(View.VISIBLE)
            binding10.goBackButton.setOnClickListener(ClickDispatcher2(9, this))
        }

        citiesAdapter = CitiesAdapter(this)
        binding10.citiesAutocomplete.setVisibility(View.GONE)
        binding10.citiesAutocomplete.setAdapter(citiesAdapter)
        // The dropdown is as wide as the screen in pixels.
        binding10.citiesAutocomplete.setDropDownWidth(this.getResources().getDisplayMetrics().widthPixels)
        // The vertical offset is 2dp in pixels; for example, density 2.75 gives 5.5, which rounds
        // to 6.
        val pixels = getResources().getDisplayMetrics().density * 2.0f
        // The remaining setup, including the item listeners and the states request, runs only in
        // this branch. A NaN result throws instead.
        if (!java.lang.Float.isNaN(pixels)) {
            binding10.citiesAutocomplete.setDropDownVerticalOffset(Math.round(pixels))
            binding10.citiesAutocomplete.setOnItemClickListener(CityItemClickListener(this))
            binding10.anchor.setOnClickListener(ScreenClickDispatcher(12, this))
            val citiesPresenter = presenter
            // The view action is queued before the states are observed, so it runs before the
            // states handler.
            citiesPresenter.onView(ResultActions(4, citiesPresenter))
            citiesPresenter.observe(
                citiesPresenter.locationRepository.getStates(),
                ResultCallback(11, StatesLoadedHandler(citiesPresenter)),
                LambdaAdapter(10, ThrowableHandler(citiesPresenter))
            )
        } else {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
    }

    /** The state spinner's adapter. */
    open class CitySpinnerAdapter(context: android.content.Context, resource: Int) : ArrayAdapter<State>(context, resource)

    companion object {

        /**
         * Shared constant; nothing in this class reads it.
         */
        const val DEFAULT_RESULT_CODE = 0
    }
}
