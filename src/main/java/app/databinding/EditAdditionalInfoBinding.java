/*
 * Binds a form screen whose root holds a toolbar, an input field and an included bottom-button
 * layout, and keeps the included binding in step with its own. Invalidation, the pending check and
 * execution each act on this binding's dirty flag first and then forward to the included binding,
 * so a rebind of the parent also refreshes the buttons.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

import br.com.melratra.app.vagas.empregos.R;

public final class EditAdditionalInfoBinding extends InputToolbarBinding {
    /**
     * Declares that the root (slot 0) contains one include, form_bottom_buttons, whose binding
     * goes into slot 1; the 4 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        (includes = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[] { "form_bottom_buttons" }, new int[] { 1 }, new int[] { R.layout.form_bottom_buttons });
        (viewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        // The ids take slots 2 and 3 because slot 1 is reserved for the include.
        EditAdditionalInfoBinding.viewsWithIds.put(R.id.edit_additional_info_input, 3);
    }

    public EditAdditionalInfoBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, EditAdditionalInfoBinding.includes, EditAdditionalInfoBinding.viewsWithIds));
    }

    private EditAdditionalInfoBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, final Object[] array) {
        // Slot 1 holds a ButtonBarBinding rather than a view, because mapBindings creates its own
        // binding for each include.
        super(bindingComponent, view, (MelratraCustomInput)array[3], (ButtonBarBinding)array[1], (Toolbar)array[2]);
        this.dirtyFlags = -1L;
        final ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            // Makes this binding the parent of the included one, so the child's rebind requests
            // are routed through this binding.
            setContainedBinding(includedBinding);
        }
        ((RelativeLayout)array[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included buttons also counts as pending here, so
        // executePendingBindings on the parent covers both.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The child is invalidated before requestRebind, so the single scheduled pass finds both
        // bindings dirty.
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the included binding's pending work as part of this pass; this does nothing when
        // the child has none.
        executeBindingsOn(this.includedBinding);
    }
}
