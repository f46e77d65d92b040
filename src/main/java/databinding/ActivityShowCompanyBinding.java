/*
 * Holds the three views of the company list layout, which mapBindings finds by id and places in
 * slots 1 to 3, with the root in slot 0. The dirty flag is set to 1 by invalidateAll and cleared
 * by executeBindings. Because the layout has no variables, a rebind only clears the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.melratra.app.vagas.empregos.R;

/**
 * Binding for activity_show_company (the company list): a LinearLayout root with the back button,
 * the total title and the company list.
 */
public final class ActivityShowCompanyBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.btnBack, 1);
        VIEW_IDS.put(R.id.txvTotalCompanyTitle, 2);
        VIEW_IDS.put(R.id.rvCompanies, 3);
    }

    public final ImageButton btnBack;
    public final TextView txvTotalCompanyTitle;
    public final RecyclerView rvCompanies;
    private long dirtyFlags = -1L;

    public ActivityShowCompanyBinding(DataBindingComponent component, View root) {
        // Four slots: the root plus the three ids above.
        this(component, root, mapBindings(component, root, 4, null, VIEW_IDS));
    }

    private ActivityShowCompanyBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        btnBack = (ImageButton) bindings[1];
        txvTotalCompanyTitle = (TextView) bindings[2];
        rvCompanies = (RecyclerView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores the binding on the root, so a later binding lookup on this view returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
