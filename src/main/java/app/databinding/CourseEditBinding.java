/*
 * Binds the course edit form: a toolbar, four custom inputs in a LinearLayout container, and an
 * included bottom buttons layout with its own binding. The constructor maps eight slots, uses
 * includes to build the child binding in slot 2, and links it as a contained binding.
 * invalidateAll, hasPendingBindings and executeBindings all forward to the child. It is
 * invalidated, checked and run after this binding's own flags reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public final class CourseEditBinding extends CustomInputsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Sized to the same eight slots that mapBindings fills.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 hosts one include tagged form_bottom_buttons; its binding is built
        // from that layout and stored in slot 2.
        includes.setIncludes(1, new String[]{"form_bottom_buttons"}, new int[]{2}, new int[]{br.com.melratra.app.vagas.empregos.R.layout.form_bottom_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.review_app_toolbar, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.profileEditCourseCompsName, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.profileEditCourseCompsInstitution, 5);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.profileEditCourseCompsDuration, 6);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.profileEditCourseCompsConclusion, 7);
    }

    public CourseEditBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private CourseEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 holds the included binding, not a view, which is why it is cast to
        // ButtonBarBinding; the inputs are passed from slot 7 down to slot 4.
        super(bindingComponent, root, (ButtonBarBinding) bindings[2], (LinearLayout) bindings[1],
                (MelratraCustomInput) bindings[7], (MelratraCustomInput) bindings[6], (MelratraCustomInput) bindings[5],
                (MelratraCustomInput) bindings[4], (Toolbar) bindings[3]);
        this.dirtyFlags = -1L;
        // Registers this binding as the container of the included bottom buttons binding
        ViewDataBinding binding = includedToolbarBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // inputContainer also has its mapping tag cleared, not just the root.
        this.inputContainer.setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so callers see the state of
        // the whole form.
        if(includedToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value reads as pending; only executeBindings writes it back to 0.
            dirtyFlags = 2;
        }
        includedToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(this.includedToolbarBinding);
    }
}
