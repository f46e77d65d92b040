/*
 * Base binding for a city filter layout: a clearable autocomplete text view, an anchor view, a
 * go-back button and a state spinner. Subclasses decide which located view goes into each field.
 * This class only stores them and ignores variables and field changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

public abstract class AbstractJobFilterCitiesBinding extends ViewDataBinding {
    public final ClearableAutoCompleteTextView citiesAutocomplete;
    public final View anchor;
    public final Button goBackButton;
    public final AppCompatSpinner stateSpinner;

    public AbstractJobFilterCitiesBinding(Object component, View root, ClearableAutoCompleteTextView citiesAutocomplete, View anchor,
                                             Button goBackButton, AppCompatSpinner stateSpinner) {
        // 0 here means no observable-field listeners are created.
        super(component, root, 0);
        this.citiesAutocomplete = citiesAutocomplete;
        this.anchor = anchor;
        this.goBackButton = goBackButton;
        this.stateSpinner = stateSpinner;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
