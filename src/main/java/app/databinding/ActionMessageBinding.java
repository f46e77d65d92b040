/*
 * Binds a layout whose root ConstraintLayout holds a TintButton, an HTMLTextView and an
 * AppCompatTextView, and passes those three views to the superclass. The public constructor maps
 * the view tree once into a four-slot array. The private constructor casts the slots, tags the
 * root with this binding and calls invalidateAll, which schedules a rebind. No layout variables
 * exist, so a rebind only clears mDirtyFlags, and hasPendingBindings reports on that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.htmlinput.HTMLTextView;
import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

public final class ActionMessageBinding extends TintButtonHtmlBinding {
    /**
     * Gives each view id its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnAction, 1);
        viewIds.put(R.id.txvMessage, 2);
        viewIds.put(R.id.txvTitle, 3);
    }

    public ActionMessageBinding(View root, DataBindingComponent bindingComponent) {
        // The 4 is the array size: the root plus the three views in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ActionMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TintButton) bindings[1], (HTMLTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Nonzero from the start, so the binding already counts as pending before invalidateAll
        // runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever tested, so any nonzero value marks pending work.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views take values from variables, so clearing the flag is all a rebind does.
            this.mDirtyFlags = 0L;
        }
    }
}
