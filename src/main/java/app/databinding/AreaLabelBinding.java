/*
 * Builds the binding for a layout with a relative-layout root, two text views and an image view.
 * mapBindings walks the root into a four-slot array, and the constructor hands those slots to the
 * base class and marks the binding dirty. The dirty flag is the only state: invalidateAll sets it,
 * and executeBindings clears it without binding any data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.melratra.app.vagas.empregos.R;

public final class AreaLabelBinding extends RelativeCardBinding {
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.labelProfessionalArea, 1);
        viewsWithIds.put(R.id.currentAreasSelectedTag, 2);
        viewsWithIds.put(R.id.ic_chevron, 3);
    }
    public long dirtyFlags = -1L;
    public AreaLabelBinding(View root, DataBindingComponent bindings) {
        // Slot 0 receives the root and slots 1 to 3 the views whose ids are in viewsWithIds; 4 is
        // the slot count.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, viewsWithIds));
    }

    private AreaLabelBinding(DataBindingComponent bindings, View root, Object[] binds) {
        // The base constructor receives slots 0, 2, 3 and 1 in that order, not in slot order, and
        // each cast must match the view type in the layout.
        super(bindings, root, (RelativeLayout) binds[0], (TextView) binds[2], (ImageView) binds[3],
                (TextView) binds[1]);
        this.rootLayout.setTag(null);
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
