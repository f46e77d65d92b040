/*
 * Binds the home layout to typed references in the superclass. The layout has a DrawerLayout root
 * with a bottom navigation bar and a drawer holding a header, icon, title, list and version label.
 * Construction maps nine slots, clears the drawer's tag, attaches this binding to the root and
 * schedules the first pass. The only state is a dirty flag: invalidateAll raises it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeBinding extends MainNavigationBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Ids get slots 1 to 8; slot 0 is left for the DrawerLayout root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.container_home, 1);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_container, 2);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.bottom_navigation, 3);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_drawer_header, 4);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_drawer_icon, 5);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_drawer_title, 6);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_drawer_recyclerView, 7);
        viewsWithIds.put(br.com.melratra.app.vagas.empregos.R.id.home_drawer_app_version, 8);
    }

    public HomeBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots, one root plus eight ids, matching the indexes read by the private
        // constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private HomeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout, so this binding only fits a layout whose root is a
        // drawer; any other root type throws ClassCastException.
        super(bindingComponent, root, (BottomNavigationView) bindings[3], (TextView) bindings[8],
                (ImageView) bindings[5], (DrawerLayout) bindings[0], (RecyclerView) bindings[7]);
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        root.setTag(br.com.melratra.app.vagas.empregos.R.id.dataBinding, this);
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
            // Nothing is bound from data here, so clearing the flag completes the pass.
            dirtyFlags = 0;
        }
    }
}
