/*
 * Binds a six-slot plans table to PolicyBaseBinding, which receives only the binding component and
 * root. The row, the name text and the three plan icons are resolved and type-checked. Its state
 * is one lock-guarded dirty word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public final class SubscriptionPlansBinding extends PolicyBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;
    static {
        // Slot 0 is the root TableLayout; list_binding, a TableRow, takes slot 1, txt_name slot 2,
        // and the three icons slots 3 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.list_binding, 1);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.txt_name, 2);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.ic_free, 3);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.ic_basic, 4);
        viewIdMap.put(br.com.melratra.app.vagas.empregos.R.id.ic_pro, 5);
    }

    public SubscriptionPlansBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private SubscriptionPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views mapped by the layout but not kept as fields
        AppCompatImageView basicIcon = (AppCompatImageView) bindings[4];
        AppCompatImageView freeIcon = (AppCompatImageView) bindings[3];
        AppCompatImageView proIcon = (AppCompatImageView) bindings[5];
        TableRow row = (TableRow) bindings[1];
        TextView nameView = (TextView) bindings[2];
        ((TableLayout) bindings[0]).setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
        // Moves dirtyFlags from its initial -1 to 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 held before invalidateAll first runs, counts as
            // pending.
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
