/*
 * Binds a layout with a linear-layout root holding a close image button and two tint buttons, but
 * passes none of those views to PolicyBaseBinding, which receives only the root. Its only state is
 * a dirty flag, which invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melratra.app.ui.components.melratra.tintbutton.TintButton;

import br.com.melratra.app.vagas.empregos.R;

public final class PcdDialogBinding extends PolicyBaseBinding
         {
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.dialog_pcd_close, 1);
        viewsWithIds.put(R.id.dialog_pcd_cancel, 2);
        viewsWithIds.put(R.id.dialog_back_go_to_site, 3);
    }
    /**
     * The initial all-ones value is replaced by 0x1 in the constructor's invalidateAll call;
     * either way hasPendingBindings reports true until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    public PcdDialogBinding(View root, DataBindingComponent bindings) {
        // Four slots: the root at 0 and the close, cancel and go-to-site ids at 1, 2 and 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, viewsWithIds));
    }

    private PcdDialogBinding(DataBindingComponent bindings, View root, Object[] binds) {
        super(bindings, root);
        // the bound views are only type-checked, not handed to the base binding
        TintButton goToSiteButton = (TintButton) binds[3];
        TintButton cancelButton = (TintButton) binds[2];
        ImageButton closeButton = (ImageButton) binds[1];
        ((LinearLayout) binds[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }
}
