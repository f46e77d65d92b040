/*
 * Binds a profile interest form in a RelativeLayout root: a toolbar, five MelratraCustomInput
 * fields, a MelratraSwitch and an included bottom button bar. mapBindings fills eleven slots, and
 * the included form_bottom_buttons layout arrives in slot 1 as its own ButtonBarBinding. Each
 * override also reaches that nested binding: invalidateAll invalidates it, executeBindings runs it
 * through executeBindingsOn, and hasPendingBindings returns its answer when this binding's own
 * dirtyFlags is clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public final class ProfileEditInterestBinding extends FormSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray idToIndex;

    static {
        // The include table is sized to the same eleven slots; setIncludes on slot 0 says the root
        // holds one include, tagged form_bottom_buttons, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        idToIndex = new SparseIntArray();
        includes.setIncludes(0, new String[]{"form_bottom_buttons"}, new int[]{1},
                new int[]{R.layout.form_bottom_buttons});
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.profileEditInterest, 3);
        idToIndex.put(R.id.profileType, 4);
        idToIndex.put(R.id.profileEditInterestRole, 5);
        idToIndex.put(R.id.interest_section_profile, 6);
        idToIndex.put(R.id.interest_section_acting_area, 7);
        idToIndex.put(R.id.interest_section_hierarchical_level, 8);
        idToIndex.put(R.id.interest_section_salary_range, 9);
        idToIndex.put(R.id.profile_edit_interest_show_salary_pretension_in_job_apply, 10);
    }

    public long dirtyFlags;

    public ProfileEditInterestBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, idToIndex));
    }

    private ProfileEditInterestBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The five inputs follow the superclass's parameter order, slots 7, 8, 6, 9 and 5, not
        // idToIndex order; the switch is slot 10 and the toolbar slot 2.
        super(bindingComponent, root, (ButtonBarBinding) objs[1], (MelratraCustomInput) objs[7],
                (MelratraCustomInput) objs[8], (MelratraCustomInput) objs[6], (MelratraCustomInput) objs[9],
                (MelratraCustomInput) objs[5], (MelratraSwitch) objs[10], (Toolbar) objs[2]);
        // Type-checks views that have no field in the binding.
        LinearLayout interestLayout = (LinearLayout) objs[3];
        TextView profileType = (TextView) objs[4];
        // Links the included button bar back to this binding.
        ViewDataBinding binding = buttonBar;
        if (binding != null) {
            // Registering the included binding as contained makes its rebind requests go through
            // this binding.
            setContainedBinding(binding);
        }
        ((RelativeLayout) objs[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        dirtyFlags = -1L;
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return buttonBar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work, which is all hasPendingBindings checks before
            // asking the button bar.
            dirtyFlags = 2;
        }
        buttonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(buttonBar);
    }

}
