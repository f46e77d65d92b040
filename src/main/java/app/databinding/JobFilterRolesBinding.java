/*
 * Binds a role-filter screen of a go-back view, a ClearableAutoCompleteTextView and an apply
 * Button in a LinearLayout root, with no data variables. mapBindings fills four slots, and the
 * private constructor passes the three views to the superclass in the order button, input, back
 * view. dirtyFlags under the instance lock is shared by invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

import com.melratra.app.ui.components.melratra.ClearableAutoCompleteTextView;

public final class JobFilterRolesBinding extends SearchFormBinding {

    public static final SparseIntArray idToIndex;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.job_filter_roles_go_back, 1);
        idToIndex.put(R.id.job_filter_roles_autocomplete, 2);
        idToIndex.put(R.id.job_filter_roles_apply, 3);
    }

    public long dirtyFlags;

    public JobFilterRolesBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
    }

    private JobFilterRolesBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The go-back view is cast only to View, so its layout element may be any view type; the
        // other two casts throw ClassCastException on a type mismatch.
        super(bindingComponent, root, (Button) objs[3], (ClearableAutoCompleteTextView) objs[2],
                (View) objs[1]);
        ((LinearLayout) objs[0]).setTag(null);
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
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
