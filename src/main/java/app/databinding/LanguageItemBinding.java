/*
 * Binds one language row to typed references in the superclass. The row is a RelativeLayout with a
 * name-and-skill text, an edit icon and a divider. The constructor then tags the root with this
 * binding and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LanguageItemBinding extends SeparatorIconBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3; the RelativeLayout root takes slot 0.
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.language_name_and_skill, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.language_edit, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.language_divider, 3);
    }

    public LanguageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private LanguageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The divider in slot 3 is cast only to View, so any view type works there, while slots 1
        // and 2 must be a TextView and an ImageView.
        super(bindingComponent, root, (View) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
