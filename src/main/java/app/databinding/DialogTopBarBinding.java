/*
 * Binds a dialog top bar, a title text and a close button, onto CloseRowBinding fields, with no
 * variables to bind. The public constructor maps the views and the private one passes them up,
 * clears the root tag, stores this binding on the view and calls invalidateAll. After that,
 * hasPendingBindings reports true until executeBindings clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class DialogTopBarBinding extends CloseRowBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dialogTopBarTitle, 1);
        viewsWithIds.put(R.id.dialogTopBarClose, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public DialogTopBarBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots are mapped: slot 0 for the root cast to LinearLayout, and slots 1 and 2 for
        // the title and close ids from viewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private DialogTopBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // In this call the button from slot 2 comes before the title from slot 1.
        super(bindingComponent, view, (ImageButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
