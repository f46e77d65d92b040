/*
 * Concrete binding for a delete-saved-search dialog layout. It finds the close button, role,
 * salary, cities and two action buttons by id and hands them to FilterChipsBinding. It has no
 * variables, so its dirty flag only records that a rebind was requested, and executeBindings just
 * clears it.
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

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;
import com.google.android.flexbox.FlexboxLayout;

public final class DialogDeleteSavedSearchBinding extends FilterChipsBinding {

    public static final SparseIntArray sViewIds;

    public long mDirtyFlags;

    static {
        // Slot 0 is the root and slots 1 to 7 are the id-mapped views, giving the eight slots
        // requested below.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.dialog_delete_saved_search_close, 1);
        sViewIds.put(R.id.saved_search_role, 2);
        sViewIds.put(R.id.saved_search_salary, 3);
        sViewIds.put(R.id.saved_search_salary_not_informed, 4);
        sViewIds.put(R.id.saved_search_cities, 5);
        sViewIds.put(R.id.delete_saved_search, 6);
        sViewIds.put(R.id.cancel_delete_saved_search, 7);
    }

    public DialogDeleteSavedSearchBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private DialogDeleteSavedSearchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow FilterChipsBinding's parameter order, not slot order: slots 7 and 6 are
        // TintButtons, 1 is the ImageButton, 5 is the FlexboxLayout, and 2 to 4 are TextViews.
        super(bindingComponent, root, (TintButton) bindings[7], (TintButton) bindings[6],
                (ImageButton) bindings[1], (FlexboxLayout) bindings[5], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is written into views; clearing the flags makes hasPendingBindings false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
}
