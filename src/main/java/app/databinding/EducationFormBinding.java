/*
 * Binds a form layout. Its root LinearLayout holds a toolbar, a MelratraSwitch, five
 * MelratraCustomInput fields and an inner LinearLayout that includes a button-bar layout. The
 * mapped array has ten slots: 0 for the root, 1 for the inner layout, 2 for the included
 * ButtonBarBinding, and 3 to 9 for the views in viewIds. The included binding is kept as
 * toolbarContent, and invalidation, pending checks and execution all pass through to it. This
 * binding counts as pending while either side has dirty work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;
import com.melratra.app.ui.components.melratra.cathoswitch.MelratraSwitch;

public final class EducationFormBinding extends SettingsFormBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view at slot 1, and its ButtonBarBinding is stored at slot 2.
        includes.setIncludes(1, new String[]{"form_bottom_buttons"}, new int[]{2}, new int[]{R.layout.form_bottom_buttons});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.education_level_list, 4);
        viewIds.put(R.id.name_of_course_input, 5);
        viewIds.put(R.id.school_name_input, 6);
        viewIds.put(R.id.current_course, 7);
        viewIds.put(R.id.start_date_input, 8);
        viewIds.put(R.id.end_date_input, 9);
    }

    public EducationFormBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private EducationFormBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the superclass parameter order: for example, slot 7, the switch,
        // comes first and slot 3, the toolbar, comes last.
        super(bindingComponent, root, (MelratraSwitch) bindings[7], (LinearLayout) bindings[1], (MelratraCustomInput) bindings[4], (MelratraCustomInput) bindings[9], (ButtonBarBinding) bindings[2], (MelratraCustomInput) bindings[5], (MelratraCustomInput) bindings[6], (MelratraCustomInput) bindings[8], (Toolbar) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the included layout's binding back to this one.
        if (this.toolbarContent != null) {
            setContainedBinding(this.toolbarContent);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters, so the value 2 marks pending work just as 1 would.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the included binding here keeps the two dirty together.
        this.toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this form.
        if (this.toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Executes the included binding after this binding's own flags are reset.
        executeBindingsOn(this.toolbarContent);
    }
}
