/*
 * Screen where the user picks a state and then a city from a list. createPresenter builds the
 * presenter from intent extras. onCreate wires the views and starts the presenter on the state to
 * show, restored or from the presenter. updateLocations and setSearchVisible are the entry points
 * that change the list and the search field. The last picked state lives in lastState and is saved
 * across recreation under the same key the intent uses.
 */
package com.melratra.app.feature.location.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.melratra.app.vagas.empregos.R;

import app.base.BaseActivity2;
import app.ui.clicks.ScreenClicks2;
import app.ui.clicks.ScreenClickDispatcher;
import app.ui.clicks.ScreenClickRouter;
import com.melratra.app.analytics.domain.CreateAccountFlow;
import com.melratra.app.feature.location.domain.City;
import com.melratra.app.feature.location.domain.Location;
import com.melratra.app.feature.location.domain.State;
import app.databinding.SearchResultsBinding2;
import app.di.ServiceLocator;
import app.network.ScreenActions;
import app.location.LocationSelectionPresenter;
import app.location.LocationStateUpdater;
import app.location.picker.CityStateAdapter;
import app.location.picker.OnLocationSelectedListener;
import app.storage.KeyValueStore;

import java.util.List;

public class LocationSelectionActivity extends BaseActivity2<LocationSelectionPresenter> {

    public static final int INITIAL_VALUE = 0;

    public CreateAccountFlow createAccountFlow;
    public SearchResultsBinding2 binding15;
    public State lastState;

    /** The dispatchers' name for lastState (the state picked last). */
    public final State getSelectedState() {
        return lastState;
    }

    public final void setSelectedState(State state) {
        lastState = state;
    }

    /**
     * Resolved from ServiceLocator at field initialisation, before onCreate runs, so the store
     * must be registered by then.
     */
    public final KeyValueStore analytics = ServiceLocator.get(KeyValueStore.class);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_location_selection;
    }

    /**
     * A missing key yields null or false, so lastState and lastCity can be null even when extras
     * exist; without extras all three take those defaults.
     */
    @Override
    public final LocationSelectionPresenter createPresenter() {
        Bundle extras = getIntent().getExtras();
        State lastState;
        City lastCity;
        boolean shouldSearchAllStateLocations;

        if (extras != null) {
            lastState = (State) extras.getSerializable("KEY_LOCATION_SELECTION_LAST_STATE");
            lastCity = (City) extras.getSerializable("KEY_LOCATION_SELECTION_LAST_CITY");
            shouldSearchAllStateLocations = extras.getBoolean(
                    "KEY_LOCATION_SELECTION_SHOULD_SEARCH_ALL_STATE_LOCATIONS", false);

        } else {
            lastState = null;
            lastCity = null;
            shouldSearchAllStateLocations = false;
        }
        return new LocationSelectionPresenter(shouldSearchAllStateLocations, lastState, lastCity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding15 is assigned only here, so setSearchVisible and updateLocations would fail if
        // called before onCreate.
        binding15 = (SearchResultsBinding2) getBinding();

        setStatusBarColor(R.color.new_ui_blue, true);

        // Each listener gets a number and this activity; the search input passes 15 to both its
        // click listener and its text-update listener.
        binding15.emptyImage.setOnClickListener(new ScreenClickRouter(17, this));
        binding15.selector.setHint(R.string.location_selection_select_state);
        binding15.selector.setOnClickListener(new ScreenClickDispatcher(22, this));
        binding15.searchInput.setOnClickListener(new ScreenClicks2(15, this));
        binding15.searchInput.setHint(getString(R.string.location_selection_type_city_name));
        binding15.searchInput.setOnTextUpdateListener(new ScreenActions(15, this));

        binding15.resultsList.setLayoutManager(new LinearLayoutManager(this));
        // updateLocations casts the adapter back to CityStateAdapter, so it must stay this type.
        binding15.resultsList.setAdapter(new CityStateAdapter());

        // A state from the saved instance state wins over the presenter's selectedState. This
        // local shadows the field, which changes only through setSelectedState.
        State lastState;
        if (savedInstanceState != null)
            lastState = (State) savedInstanceState.getSerializable("KEY_LOCATION_SELECTION_LAST_STATE");
        else
            lastState = null;

        lastState = lastState == null ? getPresenter().selectedState : lastState;
        getPresenter().runGuarded(new LocationStateUpdater(lastState, getPresenter(), getPresenter().selectedCity));

        createAccountFlow = (CreateAccountFlow) analytics.get("create_account_events");
    }

    public final void setSearchVisible(boolean visible) {
        binding15.searchInput.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Uses the same key as the intent extra; onCreate reads it back from savedInstanceState
        // and prefers it over the presenter's state.
        outState.putSerializable("KEY_LOCATION_SELECTION_LAST_STATE", lastState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces rather than appends: the list is cleared before the new locations are added, every
     * row is redrawn, and the view scrolls back to the top. hidesAll is stored as the adapter's
     * showAllCitiesOption.
     */
    public final void updateLocations(boolean hidesAll, List<? extends Location> locations,
                                      OnLocationSelectedListener listener) {
        CityStateAdapter adapter = (CityStateAdapter) binding15.resultsList.getAdapter();
        adapter.showAllCitiesOption = hidesAll;
        adapter.listener = listener;
        adapter.locations.clear();
        adapter.locations.addAll(locations);
        adapter.notifyDataSetChanged();
        binding15.resultsList.scrollToPosition(0);
    }
}
