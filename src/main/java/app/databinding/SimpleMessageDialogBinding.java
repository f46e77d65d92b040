/*
 * Binds a message dialog whose LinearLayout root includes a top bar layout with its own binding,
 * followed by a scrolling message and a button row. mapBindings uses INCLUDES to create the top
 * bar's binding in slot 1, and the superclass keeps it as bannerBinding. This binding registers
 * the top bar binding as a child and forwards invalidation, pending checks and execution to it, so
 * the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class SimpleMessageDialogBinding extends LinearContentBinding {

    /**
     * Sized 5 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_ID_MAP;

    public long dirtyFlags = -1;

    static {
        // The include sits directly in the root (slot 0) and its binding goes to slot 1, so the
        // mapped ids start at 2.
        INCLUDES.setIncludes(0, new String[]{"dialog_default_top_bar"},
                new int[]{1}, new int[]{R.layout.dialog_default_top_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.dialogMessageContainer, 2);
        VIEW_ID_MAP.put(R.id.dialogMessage, 3);
        VIEW_ID_MAP.put(R.id.simpleMessageDialogButtons, 4);
    }

    public SimpleMessageDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEW_ID_MAP));
    }

    private SimpleMessageDialogBinding(View view, DataBindingComponent bindingComponent, Object[] os) {
        super(bindingComponent, view,
                (TextView) os[3],
                (LinearLayout) os[4],
                (CloseRowBinding) os[1]);

        final ScrollView dialogMessageContainer = (ScrollView) os[2];
        final LinearLayout dialogMessageOnly = (LinearLayout) os[0];
        dialogMessageOnly.setTag(null);
        // Link the included top bar binding back to this one
        if (bannerBinding != null) {
            // Makes the top bar binding route its rebind requests through this binding.
            setContainedBinding(bannerBinding);
        }

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock and the child only outside it; pending
            // work in either makes this return true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is set here; any nonzero value counts as pending.
            dirtyFlags = 0x2L;
        }
        // Invalidating the child too makes the next pass refresh the top bar as well as this
        // binding.
        bannerBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after this binding's flags are cleared.
        executeBindingsOn(bannerBinding);
    }
}
