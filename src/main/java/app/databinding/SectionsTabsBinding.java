/*
 * Concrete binding for a tabbed sections layout with a CoordinatorLayout root, a collapsing
 * toolbar, a title text, a TabLayout and a ViewPager. Each located view is only type-checked and
 * then dropped. The rest is the shared dirty-flag lifecycle: invalidateAll sets the flags to 1 and
 * executeBindings sets them back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import br.com.melratra.app.vagas.empregos.R;

public final class SectionsTabsBinding extends PolicyBaseBinding {

    public static final SparseIntArray viewIdsMap;
    public long dirtyFlags;

    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.collapsingToolbar, 1);
        viewIdsMap.put(R.id.messages_title, 2);
        viewIdsMap.put(R.id.tabs, 3);
        viewIdsMap.put(R.id.sections, 4);
    }

    public SectionsTabsBinding(View itemView, androidx.databinding.DataBindingComponent component) {
        this(itemView, component, ViewDataBinding.mapBindings(component, itemView, 5, null, viewIdsMap));
    }

    private SectionsTabsBinding(View itemView, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, itemView);
        // views without a field; the casts only check their types
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        TextView messagesTitle = (TextView) bindings[2];
        ViewPager sections = (ViewPager) bindings[4];
        TabLayout tabs = (TabLayout) bindings[3];

        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 1.
        dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so the binding can be looked up from its root view.
        itemView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
