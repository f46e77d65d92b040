/*
 * Binds the password recovery screen, whose root includes a toolbar layout with its own binding.
 * The static setup places that included binding at index 1 and five form views at indices 2 to 6,
 * and the constructor registers the included binding as contained in this one. Every lifecycle
 * call passes down to it: invalidateAll marks both, hasPendingBindings checks both, and
 * executeBindings clears this flag and then runs the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.cathocustominput.MelratraCustomInput;

public final class RecoverPasswordBindingImpl extends ConfirmationBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;
    static {
        IncludedLayouts layouts = new IncludedLayouts(7);
        includedLayouts = layouts;
        // The include sits under the view at index 0 and its binding goes to index 1;
        // IncludedLayouts(7) sizes the array for indices 0 to 6.
        layouts.setIncludes(0, new String[]{"toolbar_back"}, new int[]{1}, new int[]{R.layout.toolbar_back});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.recover_password_title, 2);
        sparseIntArray.put(R.id.recover_password_text_1, 3);
        sparseIntArray.put(R.id.recover_password_text_2, 4);
        sparseIntArray.put(R.id.recover_password_email, 5);
        sparseIntArray.put(R.id.recover_password_submit, 6);
    }

    public RecoverPasswordBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 7, includedLayouts, viewIds));
    }

    private RecoverPasswordBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view, (MelratraCustomInput) os[5], (Button) os[6], (TextView) os[3], (TextView) os[4], (TextView) os[2], (CloseButtonBinding) os[1]);
        ((ConstraintLayout) os[0]).setTag(null);
        // The included toolbar binding is contained in this one
        ViewDataBinding viewDataBinding = this.buttonsInclude;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The dirty value here is 2 rather than 1. Only zero versus nonzero matters, since
            // executeBindings writes no view.
            this.mDirtyFlags = 2;
        }
        this.buttonsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // This runs after this binding's own flag is cleared, so the included toolbar is bound in
        // the same pass.
        executeBindingsOn(this.buttonsInclude);
    }
}
