/*
 * Binds a layout whose DrawerLayout root contains a fragment container, a header, an icon, a
 * RecyclerView and a version TextView, mapped by id into a six-slot array. The superclass receives
 * the version text, the icon, the drawer and the list. The constructor tags the root with this
 * binding and calls invalidateAll. No layout variables exist, so executeBindings only resets
 * mDirtyFlags, which is what hasPendingBindings reads.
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

import br.com.melratra.app.vagas.empregos.R;

public final class HomeDrawerBinding extends DrawerBinding {
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragment_container, 1);
        viewIds.put(R.id.home_drawer_header, 2);
        viewIds.put(R.id.home_drawer_icon, 3);
        viewIds.put(R.id.home_drawer_recyclerView, 4);
        viewIds.put(R.id.home_drawer_app_version, 5);
    }

    public HomeDrawerBinding(View root, DataBindingComponent bindingComponent) {
        // The 6 covers slot 0 for the root plus the five ids in viewIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private HomeDrawerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The DrawerLayout at slot 0 is the root view itself, passed as the drawer argument.
        super(bindingComponent, root, (TextView) bindings[5], (ImageView) bindings[3], (DrawerLayout) bindings[0], (RecyclerView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((DrawerLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind asks the library to run executeBindings later, not immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Returns false once executeBindings has reset the flag.
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
