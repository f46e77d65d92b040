/*
 * Concrete binding for the city filter layout. Six slots are mapped, the root plus five ids. Four
 * views are passed to AbstractJobFilterCitiesBinding, and the view in slot 1 is only type-checked.
 * The root is then tagged with this binding and a rebind is scheduled, and a single flag word
 * stays non-zero until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

import br.com.melratra.app.vagas.empregos.R;

public final class JobFilterCitiesBinding extends AbstractJobFilterCitiesBinding {

    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.job_filter_cities_anchor, 1);
        viewIdsMap.put(R.id.job_filter_cities_go_back, 2);
        viewIdsMap.put(R.id.job_filter_cities_state_spinner, 3);
        viewIdsMap.put(R.id.job_filter_cities_state_select, 4);
        viewIdsMap.put(R.id.job_filter_cities_autocomplete, 5);
    }

    public JobFilterCitiesBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 6, null, viewIdsMap));
    }

    private JobFilterCitiesBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Passes slots 5, 2, 4 and 3 to the citiesAutocomplete, anchor, goBackButton and
        // stateSpinner parameters respectively; the id behind each slot is set in the static
        // block.
        super(component, itemView,
                (ClearableAutoCompleteTextView) bindings[5],
                (View) bindings[2],
                (Button) bindings[4],
                (AppCompatSpinner) bindings[3]);
        // view without a field; the cast only checks its type
        LinearLayout anchorLayout = (LinearLayout) bindings[1];

        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        itemView.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1 and asks for a rebind on the next frame.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
