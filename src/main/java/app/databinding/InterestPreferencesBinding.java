/*
 * Binds a LinearLayout of interest preferences, with a title and a value text view each for
 * position, wage claim, salary visibility, professional area and hierarchical level, using 11
 * slots from mapBindings. Six of the text views go to SixTextViewBinding, and the others are cast
 * in the constructor. As in the other bindings, dirtyFlags is read and written only under the
 * instance lock, and no values are bound into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class InterestPreferencesBinding extends SixTextViewBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        // Titles and values alternate: odd slots hold titles and even slots the matching values;
        // for example slot 3 is the wage claim title and slot 4 the wage claim.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.interest_position_title, 1);
        VIEW_ID_MAP.put(R.id.interest_position_role, 2);
        VIEW_ID_MAP.put(R.id.interest_wage_claim_title, 3);
        VIEW_ID_MAP.put(R.id.interest_wage_claim, 4);
        VIEW_ID_MAP.put(R.id.interest_show_salary_pretension_title, 5);
        VIEW_ID_MAP.put(R.id.interest_show_salary_pretension, 6);
        VIEW_ID_MAP.put(R.id.interest_professional_area_title, 7);
        VIEW_ID_MAP.put(R.id.interest_professional_area, 8);
        VIEW_ID_MAP.put(R.id.interest_hierarchical_level_title, 9);
        VIEW_ID_MAP.put(R.id.interest_hierarchical_level, 10);
    }

    public InterestPreferencesBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_ID_MAP));
    }

    private InterestPreferencesBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        // The superclass receives slots 10, 9, 2, 8, 6 and 4 in that order, which is its own
        // parameter order.
        super(bindingComponent, view,
                (TextView) os[10],
                (TextView) os[9],
                (TextView) os[2],
                (TextView) os[8],
                (TextView) os[6],
                (TextView) os[4]);

        final TextView professionalAreaTitle = (TextView) os[7];
        final TextView showSalaryPretensionTitle = (TextView) os[5];
        final TextView professionalHierarchicalLevelTitle = (TextView) os[9];
        final TextView savedSearchPositions = (TextView) os[1];
        final TextView wageClaimTitle = (TextView) os[3];
        final LinearLayout container = (LinearLayout) os[0];

        // Clears the tag through which mapBindings placed the root in slot 0.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, because the field starts at -1
            // and invalidateAll sets it to 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
