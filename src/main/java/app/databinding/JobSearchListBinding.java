/*
 * Binds a job search list screen, a Toolbar above a RecyclerView, onto ListToolbarBinding fields,
 * with no variables. The public constructor maps three slots and delegates to the private one.
 * That constructor passes the list and toolbar up, clears the tag on the LinearLayout root, stores
 * this binding on the view and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

public final class JobSearchListBinding extends ListToolbarBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.job_search_list, 2);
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

    public JobSearchListBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: slot 0 for the root, slot 1 for R.id.toolbar and slot 2 for the list.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewsWithIds));
    }

    // Receives the views already mapped from the layout.
    private JobSearchListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The RecyclerView from slot 2 is passed before the Toolbar from slot 1.
        super(bindingComponent, view, (RecyclerView) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks work as pending, and hasPendingBindings reports it until
            // executeBindings sets the flag back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
