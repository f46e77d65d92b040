/*
 * Binds the professional profile form inside a NestedScrollView: a label, inputs for intended
 * role, salary range and address, a container with a switch and a single-choice selector, a
 * consent view and a continue button. Eight views go to the parent binding in its own parameter
 * order. The register_ppd_container slot is mapped but not passed on. With no variables,
 * mDirtyFlags only marks whether a rebind is pending, so executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.MelratraSingleChoiceSelector;
import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.consentsview.ConsentView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ProfessionalProfileBinding extends BaseConsentBinding {
    /**
     * Slots 1 to 9; slot 0 is the NestedScrollView root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_professional_profile, 1);
        sViewsWithIds.put(R.id.professionalRoleIntended, 2);
        sViewsWithIds.put(R.id.professionalRoleSalaryRange, 3);
        sViewsWithIds.put(R.id.professionalProfileAddress, 4);
        sViewsWithIds.put(R.id.register_ppd_container, 5);
        sViewsWithIds.put(R.id.register_ppd_switch, 6);
        sViewsWithIds.put(R.id.register_ppd, 7);
        sViewsWithIds.put(R.id.info_consent, 8);
        sViewsWithIds.put(R.id.professionalProfileBtnContinue, 9);
    }

    public ProfessionalProfileBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ProfessionalProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // By slot the order is consent (8), label (1), address (4), continue button (9), intended
        // role (2), salary range (3), selector (7) and switch checkbox (6). The three
        // MelratraCustomInput slots share a type, so swapping them would compile and run but bind
        // the wrong inputs.
        super(bindingComponent, root, (ConsentView) bindings[8],
                (AppCompatTextView) bindings[1],
                (MelratraCustomInput) bindings[4],
                (TintButton) bindings[9],
                (MelratraCustomInput) bindings[2],
                (MelratraCustomInput) bindings[3],
                (MelratraSingleChoiceSelector) bindings[7],
                (AppCompatCheckBox) bindings[6]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Scheduled outside the lock; the flag returns to 0 when executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
